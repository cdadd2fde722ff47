/*
 * Lets a user report a statement passed in the arguments, with written testimony and optional
 * images and videos. processBusiness reads the statement and sets up two UploadMediaAdapter grids,
 * type 3 for images and 4 for videos. Picked media are compressed or thumbnailed off the main
 * thread, then added to the matching adapter and uploaded by AttendViewModel; uploadResult then
 * refreshes the affected node. Submit checks the text, the rules checkbox and that every picked
 * file has a remote path before sending the report form, and reportResult drives the loading view
 * and the closing dialog.
 */
package com.mivanix.mall.commodity.ui.attend;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.mivanix.mall.base.StrictFragment;
import com.mivanix.mall.commodity.R;
import com.mivanix.mall.commodity.databinding.AttendReportFragmentBinding;
import com.mivanix.mall.common.util.Compressor;
import com.mivanix.mall.common.util.MathUtils;
import com.mivanix.mall.common.util.MatisseUtils;
import com.mivanix.mall.common.util.TextFormat;
import com.mivanix.mall.common.util.ViewUtils;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.vo.QueryFormData;
import com.mivanix.mall.vo.Size;
import com.mivanix.mall.vo.common.commodity.trace.TraceStatement;
import com.mivanix.mall.widget.ItemDecorationFactory;
import com.zhihu.matisse.Matisse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class AttendReportFragment extends StrictFragment<AttendReportFragmentBinding> implements Injectable, UploadMediaAdapter.OnInteractiveListener {

    /**
     * These request codes tell image picks from video picks in onActivityResult; they only need to
     * differ from each other.
     */
    private static final int REQUEST_IMAGE_SELECT = 411;
    private static final int REQUEST_VIDEO_SELECT = 413;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * The uploadResult observer dereferences imageAdapter and videoAdapter, which exist only after
     * processBusiness has created them.
     */
    AttendViewModel attendViewModel;
    UploadMediaAdapter imageAdapter;
    UploadMediaAdapter videoAdapter;
    /**
     * Read from the "statement" argument; its itemId becomes declareItemId in the submitted form.
     */
    TraceStatement statement;
    /**
     * Holds the compression subscriptions so that onDestroy can dispose of them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Callers must put a Parcelable TraceStatement under "statement", because processBusiness
     * reads it without a null check.
     */
    public static AttendReportFragment getFragment(Bundle bundle) {
        AttendReportFragment fragment = new AttendReportFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.attend_report_fragment;
    }

    @Override
    public void onRestoreState(@NonNull Bundle savedInstanceState) {

    }


    @Override
    public void onSaveState(Bundle outState) {

    }

    @Override
    public void onCreateViewModel() {
        // The view model is obtained through the injected factory, so viewModelFactory must
        // already be injected when this runs.
        attendViewModel = ViewModelProviders.of(this, viewModelFactory).get(AttendViewModel.class);
        // Each upload update arrives as a MediaNode, and its type selects the adapter to refresh;
        // other types are ignored.
        attendViewModel.uploadResult.observe(this, node -> {
            // 3: image node, 4: video node
            switch (node.type) {
                case 3:
                    imageAdapter.notifyChangeWithPtr(node);
                    break;
                case 4:
                    videoAdapter.notifyChangeWithPtr(node);
                    break;
            }
        });
        attendViewModel.reportResult.observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    binding.loading.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    binding.loading.setVisibility(View.GONE);
                    // resource.data is the count of earlier reports of the item. With 0, only the
                    // follow-up notice is shown; with 3, for example, the message says 3 users
                    // reported it before this user.
                    int approveCount = resource.data;
                    String text = approveCount == 0 ? "我们的客服会在2个工作日内联系您，请保证手机的畅通。" : "在您之前有" + resource.data + "位用户也举报该商品,我们尽快处理您的举报,我们的客服会在2个工作日内联系您，请保证手机的畅通。";
                    new AlertDialog.Builder(getContext())
                            .setTitle("举报成功")
                            .setMessage(text)
                            .setPositiveButton("确定", (dialog, which) -> {
                                // Confirming the dialog leaves the screen by going back.
                                getActivity().onBackPressed();
                            })
                            .create().show();
                    break;
                case ERROR:
                    binding.loading.setVisibility(View.GONE);
                    // Showing the error is left to the exception's own handler.
                    resource.appException.handler(getContext());
                    break;
            }
        });
    }

    @Override
    public void processBusiness() {
        // Pan mode shifts the window so that the focused testimony field stays visible, instead of
        // resizing the layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        statement = getArguments().getParcelable("statement");
        binding.statement.setText(statement.itemContent);
        binding.statementTitle.setText(statement.itemTitle);

        RecyclerView imageRecycler = binding.imageRecycler;
        int va = MathUtils.screenWidth / MathUtils.dp2px(110);
        // Both grids have three columns. Each adapter gets its media code (3 or 4), the same codes
        // that uploadFile and the uploadResult observer switch on.
        imageRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        imageRecycler.addItemDecoration(ItemDecorationFactory.margin(4));
        imageAdapter = new UploadMediaAdapter(dataBindingComponent, 3, this);
        imageRecycler.setAdapter(imageAdapter);

        RecyclerView videoRecycler = binding.videoRecycler;
        videoRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        videoRecycler.addItemDecoration(ItemDecorationFactory.margin(4));
        videoAdapter = new UploadMediaAdapter(dataBindingComponent, 4, this);
        videoRecycler.setAdapter(videoAdapter);

        // All three buttons go to onClick, which tells them apart by view id.
        binding.back.setOnClickListener(this);
        binding.link.setOnClickListener(this);
        binding.submit.setOnClickListener(this);
    }

    @Override
    public void retryUpload(MediaNode node) {
        attendViewModel.upload(node, true);
    }

    @Override
    public void uploadFile(int type) {
        switch (type) {
            case 3:
                MatisseUtils.choosePictureWithPermission(this, REQUEST_IMAGE_SELECT, imageAdapter.getLave());
                break;
            case 4:
                MatisseUtils.chooseVideoWithPermission(this, REQUEST_VIDEO_SELECT, videoAdapter.getLave());
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden first on every click, including back.
        ViewUtils.dismissKeyboard(getContext(), v.getWindowToken());
        int id = v.getId();
        if (id == R.id.back) {
            getActivity().onBackPressed();
        } else if (id == R.id.submit) {
            String testimony = binding.testimony.getText().toString();
            // The checks run in a fixed order: testimony present, at least 10 characters, rules
            // checkbox ticked, all media uploaded. The first failure shows a toast and stops
            // submission.
            if (TextUtils.isEmpty(testimony)) {
                Toast.makeText(getContext(), "请填写你的证词", Toast.LENGTH_SHORT).show();
                return;
            } else if (testimony.length() < 10) {
                Toast.makeText(getContext(), R.string.testimony_hint, Toast.LENGTH_SHORT).show();
                return;
            }

            if (!binding.ruleCheck.isChecked()) {
                Toast.makeText(getContext(), "请先勾选举报须知", Toast.LENGTH_SHORT).show();
                return;
            }
            // type 9 is the "add" placeholder node
            boolean allUpload = true;
            for (MediaNode node : imageAdapter.nodes) {
                if (node.type != 9 && !TextUtils.isEmpty(node.filePath) && TextUtils.isEmpty(node.remotePath)) {
                    allUpload = false;
                    break;
                }
            }

            for (MediaNode node : videoAdapter.nodes) {
                if (node.type != 9 && !TextUtils.isEmpty(node.filePath) && TextUtils.isEmpty(node.remotePath)) {
                    allUpload = false;
                    break;
                }
            }

            if (!allUpload) {
                Toast.makeText(getContext(), "当前有未完成的操作,请删除未上传,再提交", Toast.LENGTH_LONG).show();
                return;
            }
            // The remote paths of each adapter are joined into one string. A null result leaves
            // that field out of the form.
            String picPath = TextFormat.joinPath(imageAdapter.nodes, node -> node.remotePath);
            String videoPath = TextFormat.joinPath(videoAdapter.nodes, node -> node.remotePath);

            QueryFormData data = new QueryFormData();
            data.put("declareItemId", statement.itemId);
            data.put("reportContent", testimony);

            if (picPath != null) {
                data.put("picList", picPath);
            }
            if (videoPath != null) {
                data.put("videoList", videoPath);
            }
            // The outcome arrives through reportResult, which is observed in onCreateViewModel.
            attendViewModel.report(data);
        } else if (id == R.id.link) {
            // Opens the report rules page through the generic web route.
            RouteManager.getInstance().build("main/oneshot").putString("url", "https://www.shop.example/service/declare/report.html").navigation();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_IMAGE_SELECT) {
            List<String> strings = Matisse.obtainPathResult(data);
            if (strings != null && !strings.isEmpty()) {
                // Images are compressed against a Size built from 1920, 1080 and 1024. The work
                // runs on the io scheduler and results arrive on the main thread, where the
                // adapter is changed.
                Size size = new Size(1920, 1080, 1024);
                disposables.add(Compressor.compressImage(getContext(), size, strings)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        results -> {
                            // addImage returns only the newly added nodes, so only those are
                            // uploaded.
                            List<MediaNode> nodes = imageAdapter.addImage(results);
                            attendViewModel.upload(nodes);
                        }, throwable -> Toast.makeText(getContext(), "图片处理失败", Toast.LENGTH_SHORT).show()
                ));
            }
        } else if (requestCode == REQUEST_VIDEO_SELECT) {
            List<String> strings = Matisse.obtainPathResult(data);
            if (strings != null && !strings.isEmpty()) {
                // For videos only thumbnails are made. The original paths and the thumbnails go to
                // addVideo together, and the returned nodes are uploaded.
                disposables.add(Compressor.createVideoThumbnail(getContext(), strings, new Size(320, 320, 100))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(results -> {
                    List<MediaNode> nodes = videoAdapter.addVideo(strings, results);
                    attendViewModel.uploadVideo(getContext(), nodes);
                }, throwable -> Toast.makeText(getContext(), "视频处理失败", Toast.LENGTH_SHORT).show()));
            }
        }
    }

    @Override
    public void onDestroy() {
        // Clearing disposes of pending compression work, so its callbacks cannot touch the
        // adapters after destruction.
        disposables.clear();
        super.onDestroy();
    }
}
