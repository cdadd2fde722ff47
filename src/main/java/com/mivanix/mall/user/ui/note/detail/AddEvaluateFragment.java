/*
 * Lets the user write a comment on a note with a star rating and pictures. Picked images are
 * compressed off the main thread, appended to images and the grid adapter, and handed to
 * NoteDetailViewModel for upload; submit then collects their remote addresses into a form and
 * calls talk. The loading bar doubles as a busy flag, and while it is visible image picking and
 * submission are ignored. On a successful post the screen closes and a refresh event is published
 * on the user queue.
 */
package com.mivanix.mall.user.ui.note.detail;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.common.util.AutoClearedValue;
import com.mivanix.mall.common.util.Compressor;
import com.mivanix.mall.common.util.MatisseUtils;
import com.mivanix.mall.common.util.ViewUtils;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.ui.GridImageAdapter;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.databinding.NoteAddEvaluateFragmentBinding;
import com.mivanix.mall.user.vo.NoteDetail;
import com.mivanix.mall.vo.Event;
import com.mivanix.mall.vo.ImageReceipt;
import com.mivanix.mall.vo.QueryFormData;
import com.mivanix.mall.vo.Size;
import com.mivanix.mall.widget.ItemDecorationFactory;
import com.zhihu.matisse.Matisse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddEvaluateFragment extends BaseFragment<NoteAddEvaluateFragmentBinding> implements Injectable{
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    NoteDetailViewModel detailViewModel;
    NoteDetail noteDetail;
    /**
     * List shown by the grid adapter; items are appended on the main thread in onActivityResult
     * and their remote values are read at submit.
     */
    List<ImageReceipt> images;
    AutoClearedValue<GridImageAdapter> autoImageAdapter;
    /**
     * Its visibility is the busy flag checked by chooseImage handling and by submit.
     */
    ProgressBar loading;
    /**
     * disposable holds the event-queue subscription until onDestroy, while compressDisposables
     * holds compression jobs and is cleared in onDestroyView because their results touch views.
     */
    Disposable disposable;
    private final CompositeDisposable compressDisposables = new CompositeDisposable();

    public static AddEvaluateFragment getFragment(Bundle args){
        AddEvaluateFragment fragment = new AddEvaluateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.note_add_evaluate_fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        detailViewModel = ViewModelProviders.of(this, viewModelFactory).get(NoteDetailViewModel.class);
        loading = binding.loading;
        images = new ArrayList<>();
        // Requires a Parcelable under "noteDetail" in the arguments; its id becomes the noteId of
        // the submitted form.
        noteDetail = getArguments().getParcelable("noteDetail");
        binding.setDetail(noteDetail);
        RecyclerView uploadRecycler = binding.uploadRecycler;
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        // The adapter emits the "user:noteEvaluate:chooseImage" event, which
        // subscribeEvaluateEvent accepts by its "user:noteEvaluate" prefix and handles on the
        // "chooseImage" point.
        GridImageAdapter adapter = new GridImageAdapter(dataBindingComponent, "user:noteEvaluate:chooseImage");
        uploadRecycler.setLayoutManager(layoutManager);
        uploadRecycler.addItemDecoration(ItemDecorationFactory.margin(4));
        uploadRecycler.setAdapter(adapter);
        autoImageAdapter = new AutoClearedValue<>(this, adapter);
        adapter.replace(images);
        subscribeEvaluateEvent();
    }

    private void subscribeEvaluateEvent() {
        // Only events on the order queue whose name starts with "user:noteEvaluate" reach the
        // switch; others are dropped by the filter.
        disposable = MQ.bindOrder()
                .filter(event ->  event.name.startsWith("user:noteEvaluate"))
                .subscribe(event -> {
                    switch (event.getPoint()){
                        case "chooseImage":
                            // Picking is ignored while an upload or submission is running.
                            if (loading.getVisibility() == View.VISIBLE) break;
                            // The picker is limited to 8 minus the images already held, e.g. 3
                            // held allows 5 more; the selection comes back through
                            // onActivityResult.
                            MatisseUtils.choosePictureWithPermission(this, 411, 8-images.size());
                            break;
                    }
                });
        binding.back.setOnClickListener(v->getActivity().onBackPressed());
        // Upload progress only toggles the indicator; an upload error shows no message here.
        detailViewModel.imageMediator.observe(this, resource -> {
            switch (resource.status){
                case LOADING:
                    loading.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                case ERROR:
                    loading.setVisibility(View.GONE);
                    break;
            }
        });
        detailViewModel.talkResult.observe(this, resource -> {
            switch (resource.status){
                case LOADING:
                    loading.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    // Closes the screen first, then publishes "user:noteDetail:refresh" on the
                    // user queue for listeners of that event.
                    getActivity().onBackPressed();
                    MQ.bindUser().onNext(Event.create("user:noteDetail:refresh"));
                    break;
                case ERROR:
                    // On failure the busy flag is cleared so the user can retry, and a toast
                    // reports that posting the comment failed.
                    loading.setVisibility(View.GONE);
                    Toast.makeText(getContext(), "发表评论失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        });
        binding.submit.setOnClickListener(v->{
            // Taps are ignored while a request is running, which stops duplicate posts.
            if (loading.getVisibility() == View.VISIBLE) return;
            String content = binding.content.getText().toString();
            if (TextUtils.isEmpty(content)){
                Toast.makeText(getContext(), "请先填写评论吧!", Toast.LENGTH_SHORT).show();
                return;
            }
            ViewUtils.dismissKeyboard(getContext(), v.getWindowToken());
            QueryFormData map = new QueryFormData();
            map.put("noteId", noteDetail.id);
            map.put("comment", content);
            // The rating bar's float is truncated, e.g. 3.5 is sent as "3".
            map.put("star", String.valueOf((int)binding.rating.getRating()));
            StringBuilder builder = new StringBuilder();
            // Images without a remote value are skipped.
            for (ImageReceipt image : images){
                if (image.remote != null) {
                    builder.append(image.remote);
                    builder.append(",");
                }
            }
            // Drops the trailing comma, e.g. remotes a and b give "a,b"; when no image has a
            // remote value imgList is left out of the form.
            if (builder.length() > 1)
                map.put("imgList", builder.toString().substring(0, builder.length()-1));
            detailViewModel.talk(map);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked here; the selected paths are read with
        // Matisse.obtainPathResult and an empty selection does nothing.
        if (resultCode == Activity.RESULT_OK){
            List<String> strings = Matisse.obtainPathResult(data);
            if (!strings.isEmpty()) {
                Size size = new Size(1920, 1080, 1024);
                // Compression runs on the io scheduler and results arrive on the main thread,
                // where images and the adapter are updated.
                compressDisposables.add(Compressor.compressImage(getContext(), size, strings)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(locals -> {
                            // New receipts go at the old end of the list, e.g. with 2 images held,
                            // 3 new ones take positions 2 to 4.
                            int position = images.size();
                            List<ImageReceipt> receipts = new ArrayList<>();
                            for (String local : locals){
                                ImageReceipt receipt = new ImageReceipt();
                                receipt.type = "31";
                                receipt.local = local;
                                receipts.add(receipt);
                            }
                            images.addAll(receipts);
                            autoImageAdapter.get().addImages(position, receipts.size());
                            // The same receipt objects now held in images are passed to the
                            // upload.
                            detailViewModel.uploadEvaluateImage(receipts);
                        }, throwable -> Toast.makeText(getContext(), "图片压缩失败", Toast.LENGTH_SHORT).show()));
            }
        }
    }

    @Override
    public void onDestroyView() {
        // clear disposes pending compression jobs but leaves the container usable if the view is
        // created again.
        compressDisposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The event-queue subscription spans the fragment's lifetime rather than its view's.
        disposable.dispose();
        super.onDestroy();
    }
}
