/*
 * Lets the user pick one image, preview it with a selectable GPU filter, then capture the filtered
 * render, save it, upload it and hand the upload receipt to the next screen. processBusiness wires
 * the view model, the horizontal filter list and the upload observer, then asks for storage and
 * camera permissions and opens the picker with request code 411. onActivityResult passes the
 * chosen file path (or the "imagePath" extra for request 414) to designImage, which sizes the
 * preview to the screen width and loads a compressed copy off the main thread. The keep-on button
 * captures and saves the render on an io thread and calls uploadImage. lockUpload then hides the
 * spinner and either replaces the screen with "editorContent" or reports the error.
 */
package com.mivanix.mall.user.ui.note.editor;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.common.util.AutoClearedValue;
import com.mivanix.mall.common.util.Compressor;
import com.mivanix.mall.common.util.MathUtils;
import com.mivanix.mall.common.util.MatisseUtils;
import com.mivanix.mall.config.Configuration;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.user.CropImageActivity;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.UserActivity;
import com.mivanix.mall.user.databinding.ImageDesignFragmentBinding;
import com.mivanix.mall.user.ui.UserController;
import com.mivanix.mall.vo.ImageReceipt;
import com.mivanix.mall.vo.Size;
import com.mivanix.mall.widget.ItemDecorationFactory;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class ImageDesignFragment extends BaseFragment<ImageDesignFragmentBinding> implements Injectable {

    /**
     * Preview that the picked image is loaded into, that filters are applied to, and that is
     * captured when the user continues.
     */
    GPUImageView gpuImageView;

    TextView keepOn;

    /** 正在上传图片 */
    ProgressBar loading;
    /**
     * Holds the compression subscriptions started by designImage so onDestroy can stop any still
     * running.
     */
    CompositeDisposable compressDisposables = new CompositeDisposable();

    /**
     * First picked image. The crop button passes it on, and onActivityResult uses a null value to
     * decide that no image was ever chosen and the activity should close.
     */
    Uri imageUri;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    AppExecutors appExecutors;

    EditorViewModel viewModel;

    AutoClearedValue<FilterAdapter> autoFilterAdapter;

    FilterAdapter filterAdapter;

    /**
     * Taken from the host activity, so this fragment must be hosted by a UserActivity or the cast
     * in processBusiness fails.
     */
    UserController controller;

    /**
     * Creates the fragment with an empty arguments bundle, because it reads nothing from its
     * arguments.
     */
    public static ImageDesignFragment getFragment() {
        ImageDesignFragment fragment = new ImageDesignFragment();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.image_design_fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                                      .get(EditorViewModel.class);
        gpuImageView = binding.gpuImage;
        keepOn = binding.keepOn;
        controller = ((UserActivity) getActivity()).controller;
        loading = binding.loading;

        RecyclerView filterRecycler = binding.filterRecycler;
        filterRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,
                false));

        // A filter tapped in the list is set on the preview and re-rendered through the diskIO
        // executor, not directly in the click handler.
        filterAdapter = new FilterAdapter(dataBindingComponent, appExecutors, (filter) -> appExecutors.diskIO()
                .execute(() -> {
                    gpuImageView.setFilter(filter);
                    gpuImageView.requestRender();
                }));
        autoFilterAdapter = new AutoClearedValue<>(this, filterAdapter);
        filterRecycler.addItemDecoration(ItemDecorationFactory.margin(4));
        filterRecycler.setAdapter(filterAdapter);

        // CENTER_CROP fills the preview bounds set in designImage, cropping any part of the image
        // that does not match them.
        gpuImageView.getGPUImage().setScaleType(GPUImage.ScaleType.CENTER_CROP);

        // Statuses other than SUCCESS and ERROR are ignored, so the spinner stays visible while
        // the upload runs. The preview's current pixel size goes to the next screen with the
        // receipt.
        viewModel.lockUpload.observe(this, (resource) -> {
            switch (resource.status) {
                case SUCCESS:
                    loading.setVisibility(View.GONE);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("imageReceipt", resource.data);
                    bundle.putInt("imageWidth", gpuImageView.getWidth());
                    bundle.putInt("imageHeight", gpuImageView.getHeight());
                    controller.replace("editorContent", bundle);
                    break;
                case ERROR:
                    loading.setVisibility(View.GONE);
                    resource.appException.handler(getContext(), "上传图片失败");
                    break;
            }
        });

        subscribeDesignEvent();

        // The picker opens only when every requested permission is granted. A denial closes the
        // activity, while an error from the request only shows a toast.
        new RxPermissions(getActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                                        .subscribe((granted) -> {
                                            if (granted) {
                                                // Request code 411 is the one onActivityResult
                                                // matches for picker results.
                                                MatisseUtils.choosePictureWithPermission(ImageDesignFragment.this,
                                                        411, 1);
                                            } else {
                                                Toast.makeText(getContext(),
                                                        getString(R.string.permission_denied, "存储,相机"),
                                                        Toast.LENGTH_SHORT)
                                                     .show();
                                                getActivity().finish();
                                            }
                                        }, (throwable) -> Toast.makeText(getContext(),
                                                getString(R.string.permission_denied, "存储,相机"),
                                                Toast.LENGTH_SHORT)
                                                               .show());
    }

    private void subscribeDesignEvent() {
        // Starts cropping on the last picked uri.
        binding.crop.setOnClickListener((view) -> {
            CropImageActivity.startCropActivityForResult(ImageDesignFragment.this, imageUri);
        });
        keepOn.setOnClickListener((view) -> {
            // Ignores taps while a save or upload is in progress, so only one upload runs at a
            // time.
            if (loading.getVisibility() == View.VISIBLE) {
                return;
            }
            loading.setVisibility(View.VISIBLE);
            // Capturing and saving run on the io scheduler. The result comes back on the main
            // thread as the saved file path.
            Observable.create(emitter -> {
                Bitmap bitmap = gpuImageView.capture();
                emitter.onNext(Compressor.saveBitmap(getContext(), bitmap));
                emitter.onComplete();
            })
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe((target) -> {
                          ImageReceipt imageReceipt = new ImageReceipt();
                          // The local path of the saved capture is what uploadImage sends. The
                          // lockUpload observer clears the spinner afterwards.
                          imageReceipt.type = "20";
                          imageReceipt.local = ((String) target);
                          viewModel.uploadImage(imageReceipt);
                      }, (throwable) -> {
                          loading.setVisibility(View.GONE);
                          Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT)
                               .show();
                      });
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Configuration.timeline("image onActivityResult" + requestCode);
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Uses only the first selected uri and its path, and only when the picker returned
                // a non-empty list.
                case 411:
                    List<Uri> mSelected = Matisse.obtainResult(data);
                    if (mSelected != null && !mSelected.isEmpty()) {
                        imageUri = mSelected.get(0);
                        String imagePath = Matisse.obtainPathResult(data)
                                                  .get(0);
                        if (imagePath != null) {
                            designImage(imagePath);
                        }
                    }
                    break;
                // A 414 result carries the image to redesign as a file path in the "imagePath"
                // extra.
                case 414:
                    designImage(data.getStringExtra("imagePath"));
                    break;
            }
        } else {
            // A cancelled or failed result closes the activity only if no image has been chosen
            // yet. Otherwise the current image stays.
            if (imageUri == null) {
                getActivity().finish();
            }
        }
    }

    /**
     * Checks the file, sizes the preview from the image's aspect ratio, then loads a compressed
     * copy asynchronously.
     */
    private void designImage(String imagePath) {
        Configuration.timeline(imagePath);
        File file = new File(imagePath);
        if (!file.exists()) {
            Toast.makeText(getContext(), "文件不存在", Toast.LENGTH_SHORT)
                 .show();
            return;
        }
        // Decodes bounds only, so the width and height are read without allocating the bitmap.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        // Caps the compression width at 1080. A 4000-pixel-wide image compresses to width 1080,
        // and with a ratio of 1.5 the target height is 1080 / 1.5 = 720.
        int width = Math.min(options.outWidth, 1080);
        float aspectRation = MathUtils.getRecommendAspectRation(options.outWidth, options.outHeight);

        // The preview takes the full screen width, and its height is that width divided by the
        // ratio. A 1080 screen and a ratio of 0.75 give a height of 1440. The cast requires the
        // preview's parent to be a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) gpuImageView.getLayoutParams();
        layoutParams.width = MathUtils.screenWidth;
        layoutParams.height = ((int) (MathUtils.screenWidth / aspectRation));

        gpuImageView.setLayoutParams(layoutParams);

        compressDisposables.add(Compressor.compressImage(getContext(), new Size(width, (int) (width / aspectRation), 500),
                imagePath)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe((target) -> {
                      // The compressor emits the compressed file's path, which is loaded into the
                      // preview as a file uri.
                      gpuImageView.setImage(Uri.fromFile(new File(target)));
                  }, (throwable) -> Toast.makeText(getContext(), "图片处理失败", Toast.LENGTH_SHORT)
                                         .show()));
    }


    @Override
    public void onDestroy() {
        // Disposing stops pending compressions, so their callbacks cannot touch the preview after
        // the fragment is destroyed.
        compressDisposables.dispose();
        super.onDestroy();
    }
}
