/*
 * Runs an identity check screen. It launches capture activities for the ID card and the face,
 * passes the returned image paths to FaceViewModel, and reacts to the five LiveData results the
 * view model publishes by updating text, toggling the confirm button and moving currentStep.
 * Control loops between onActivityResult, which starts OCR or a compress-then-compare job, and the
 * observers. On a face match the observers start the image upload, on upload success they submit
 * the certificate, and after that succeeds the activity finishes. The loading bar's visibility
 * doubles as a busy flag, and camera and storage permission must be granted first or the screen
 * closes.
 */
package com.mivanix.mall.user.ui.certificate;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mivanix.mall.app.detect.FaceDetectActivity;
import com.mivanix.mall.app.detect.OcrIdCardActivity;
import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.common.util.Compressor;
import com.mivanix.mall.common.util.RegexUtils;
import com.mivanix.mall.common.util.TextFormat;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.databinding.FaceFragmentBinding;
import com.mivanix.mall.user.vo.face.Card;
import com.mivanix.mall.user.vo.face.FaceCompare;
import com.mivanix.mall.vo.Resource;
import com.mivanix.mall.vo.Size;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Drives identity verification through currentStep: 0 front of ID card, 1 back, 2 face capture, 3
 * image upload, 4 certificate submit. Retry re-runs the current step and confirm runs the next
 * one, or re-runs the current step from step 3 on.
 */
public class FaceFragment extends BaseFragment<FaceFragmentBinding> implements Injectable {

    /**
     * Request codes let onActivityResult tell a card capture from a face capture. Both card sides
     * share REQUEST_CODE_OCR and are told apart by the "general" extra that comes back with the
     * result.
     */
    private static final int REQUEST_CODE_OCR = 103;
    private static final int REQUEST_CODE_FACE = 104;

    /**
     * Stays true until the first capture returns RESULT_OK. While it is true, a cancelled capture
     * closes the whole activity, so backing out of the first camera screen leaves verification.
     * Later cancels keep what was already collected.
     */
    private boolean directFinish = true;
    //当前步骤
    private int currentStep;

    /**
     * Must be injected before processBusiness, which builds the view model from it.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Scoped to this fragment through ViewModelProviders. All observers and steps read and write
     * results through it.
     */
    FaceViewModel faceViewModel;
    /**
     * Holds the face image compression subscription so onDestroy can dispose it and its callbacks
     * stop touching the fragment.
     */
    CompositeDisposable compressDisposables = new CompositeDisposable();

    private TextView frontText;
    private TextView backText;
    private Button retryButton;
    private Button confirmButton;
    private ProgressBar loading;

    /**
     * Receives the auth status returned by a successful certificate submit, just before the
     * activity finishes.
     */
    @Inject
    AccountRepository accountRepository;

    public static FaceFragment getFragment() {
        return new FaceFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.face_fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {

        // Obtained first because every observer registered below hangs off this view model.
        faceViewModel = ViewModelProviders.of(this, viewModelFactory).get(FaceViewModel.class);

        ImageView imageView = binding.picture;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        // Height is 9/16 of the screen width, with integer division. For example, 1080 px wide
        // gives 9720 / 16 = 607 px.
        int height = screenWidth * 9 / 16;//按格式定高
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        imageView.setLayoutParams(layoutParams);

        frontText = binding.frontResult;
        backText = binding.backResult;
        retryButton = binding.retry;
        confirmButton = binding.confirm;
        loading = binding.loading;

        (binding.warning).setText("请确认信息无误且身份证拍摄完整,否则会被驳回");
        // Runs after the buttons are read from the binding, because it registers listeners on the
        // retryButton and confirmButton fields; called earlier, those fields would still be null.
        subscribeFaceEvent();

        //Ocr 正面识别回调结果
        faceViewModel.ocrFrontResult.observe(this, resource -> {
            // In every observer, LOADING shows the loading bar, which also makes execStep ignore
            // taps until SUCCESS or ERROR hides it.
            switch (resource.status) {
                case LOADING:
                    loading.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    loading.setVisibility(View.GONE);
                    if (Resource.checkNotNull(resource)) {
                        boolean result = resource.data.isSuccessful();
                        if (result) {
                            Card card = resource.data.data;
                            // OCR can read either side of the card, so only a result reporting
                            // "front" fills the front text. Any other side disables confirm and
                            // asks for the front.
                            if ("front".equals(card.side)) {
                                String message = "姓名:" + card.name + "\n" +
                                        "民族:" + card.race + "\n" +
                                        "生日:" + TextFormat.formatTime(card.birthday) + "\n" +
                                        "住址:" + card.address + "\n" +
                                        "身份证号:" + card.id_card_number;
                                frontText.setText(message);
                                // Confirm is enabled only if the recognised number passes
                                // RegexUtils.isIDNumber. Otherwise the user must retake, and retry
                                // reopens the front capture because currentStep is still 0.
                                if (RegexUtils.isIDNumber(card.id_card_number)) {
                                    confirmButton.setEnabled(true);
                                } else {
                                    Toast.makeText(getContext(), "识别度较低,请重新拍摄", Toast.LENGTH_SHORT).show();
                                    confirmButton.setEnabled(false);
                                }
                            } else {
                                confirmButton.setEnabled(false);
                                Toast.makeText(getContext(), "请拍摄身份证正面", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            Toast.makeText(getContext(), "无法识别,请重新拍摄", Toast.LENGTH_SHORT).show();
                            confirmButton.setEnabled(false);
                        }
                    }
                    break;
                case ERROR:
                    loading.setVisibility(View.GONE);
                    Toast.makeText(getContext(), "无法识别,请重新拍摄", Toast.LENGTH_SHORT).show();
                    confirmButton.setEnabled(false);
                    break;
            }
        });
        //Ocr 反面识别回调结果
        faceViewModel.ocrBackResult.observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    loading.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    loading.setVisibility(View.GONE);
                    if (Resource.checkNotNull(resource)) {
                        boolean result = resource.data.isSuccessful();
                        if (result) {
                            Card card = resource.data.data;
                            // The back side has no field check. Any result reporting "back"
                            // enables confirm.
                            if ("back".equals(card.side)) {
                                String message =
                                        "签发机关:" + card.issued_by + "\n" +
                                                "有效日期:" + card.valid_date;
                                backText.setText(message);
                                confirmButton.setEnabled(true);
                            } else {
                                confirmButton.setEnabled(false);
                                Toast.makeText(getContext(), "请拍摄身份证反面", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            Toast.makeText(getContext(), "无法识别,请重新拍摄", Toast.LENGTH_SHORT).show();
                            confirmButton.setEnabled(false);
                        }
                    }
                    break;
                case ERROR:
                    loading.setVisibility(View.GONE);
                    Toast.makeText(getContext(), "无法识别,请重新拍摄", Toast.LENGTH_SHORT).show();
                    confirmButton.setEnabled(false);
                    break;
            }
        });
        //人脸识别回调结果
        faceViewModel.faceCompareResult.observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    loading.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    loading.setVisibility(View.GONE);
                    if (resource.data.isSuccessful()) {
                        FaceCompare faceCompare = resource.data.data;
                        // The match must be strictly above 60. A confidence of 60.0 fails, while
                        // 72.5 moves to step 3.
                        if (faceCompare.confidence > 60.0F) {
                            //人脸相似度大于60,视为同一人
                            currentStep = 3;
                            // From step 3 on retry is hidden and confirm reruns the current step
                            // instead of advancing, so the relabelled confirm button acts as a
                            // re-upload.
                            retryButton.setVisibility(View.GONE);
                            confirmButton.setText("重新上传");
                            // Image upload starts right away on a match. At step 3, confirm runs
                            // the image upload again.
                            faceViewModel.uploadSeriesImages(getContext());
                        } else {
                            // currentStep stays 2 here, so retry reopens the face capture.
                            Toast.makeText(getContext(), "检测失败,请重新拍摄", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        // The server's own message is shown when the comparison call reports
                        // failure.
                        Toast.makeText(getContext(), resource.data.msg, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case ERROR:
                    loading.setVisibility(View.GONE);
                    Toast.makeText(getContext(), "检测失败,请重新拍摄", Toast.LENGTH_SHORT).show();
                    break;
            }
        });

        // imageMediator is filled by the view model's IntervalUpload. On success the flow moves to
        // step 4 and submits the certificate, which builds its image lists from the view model's
        // seriesImages.
        faceViewModel.imageMediator.observe(this,resource -> {
            switch (resource.status) {
                case LOADING:
                    loading.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    loading.setVisibility(View.GONE);
                    Toast.makeText(getContext(), "上传...", Toast.LENGTH_SHORT).show();
                    // Set before submitting, so if the submit fails, confirm reruns only the
                    // submit and not the image upload.
                    currentStep = 4;
                    faceViewModel.uploadCertificate();
                    break;
                case ERROR:
                    loading.setVisibility(View.GONE);
                    Toast.makeText(getContext(), "上传失败", Toast.LENGTH_SHORT).show();
                    break;
            }

        });

        //上传实名认证
        faceViewModel.certificateResult.observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    loading.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    loading.setVisibility(View.GONE);
                    Toast.makeText(getContext(), "上传成功", Toast.LENGTH_SHORT).show();
                    // authStatus is narrowed to int before it is stored. The host activity then
                    // closes, ending verification.
                    accountRepository.setAuthStatus((int) (resource.data.data.authStatus));
                    getActivity().finish();
                    break;
                case ERROR:
                    loading.setVisibility(View.GONE);
                    Toast.makeText(getContext(), "上传失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        });

        //申请必要权限
        (binding.title).setText("身份证正面");
        // Starts at step 0, so granting permission opens the front-of-card capture first.
        currentStep = 0;
        // Camera and storage are requested together. RxPermissions emits true only when every
        // permission is granted. Denial and a stream error both show the same message and close
        // the activity.
        new RxPermissions(getActivity())
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(b -> {
                    if (b) {
                        //执行当前步骤
                        execStep();
                    } else {
                        // The placeholder in permission_denied is filled with the names of the two
                        // permissions, camera and storage.
                        String remind = getResources().getString(com.mivanix.mall.common.R.string.permission_denied, "相机,存储");
                        Toast.makeText(getContext(), remind, Toast.LENGTH_SHORT).show();
                        getActivity().finish();
                    }

                }, e -> {
                    String remind = getResources().getString(com.mivanix.mall.common.R.string.permission_denied, "相机,存储");
                    Toast.makeText(getContext(), remind, Toast.LENGTH_SHORT).show();
                    getActivity().finish();
                });
    }

    /**
     * The fragment itself is the click handler for back, retry and confirm. onClick tells them
     * apart by view id.
     */
    private void subscribeFaceEvent() {
        binding.back.setOnClickListener(this);
        retryButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Retry reruns the current step and clears that side's OCR text. At step 2 it reopens the
        // face capture. The text is cleared after execStep, which only launches an activity, so
        // the capture has not returned yet.
        if (v.getId() == R.id.retry) {
            execStep(currentStep);
            if (currentStep == 0) {
                frontText.setText(null);
            } else if (currentStep == 1) {
                backText.setText(null);
            }
        } else if (v.getId() == R.id.confirm) {
            // currentStep is not changed here; onActivityResult and the observers update it. For
            // example, step 1 gives execStep(2), which opens the face capture, while step 3 gives
            // execStep(3), which uploads again, and step 4 resubmits.
            execStep(currentStep >= 3 ? currentStep : currentStep + 1);
        } else if (v.getId() == R.id.back) {
            getActivity().finish();
        }
    }

    /**
     * Any step requested while loading is visible is dropped, so a second tap cannot start a
     * duplicate request.
     */
    private void execStep(int step) {
        if (loading.getVisibility() == View.VISIBLE) {
            //loading时阻止点击事件执行
            return;
        }
        // Steps 0 to 2 launch activities whose results return through onActivityResult. Steps 3
        // and 4 call the view model directly and report through the observers. Any other value
        // does nothing.
        switch (step) {
            case 0:
                Intent front = new Intent(getActivity(), OcrIdCardActivity.class);
                front.putExtra("title", "身份证正面");
                // The "general" value is read back from the result to decide which OCR call to
                // make.
                front.putExtra("general", "IDCardFront");
                startActivityForResult(front, REQUEST_CODE_OCR);
                break;
            case 1:
                Intent backward = new Intent(getActivity(), OcrIdCardActivity.class);
                backward.putExtra("title", "身份证反面");
                backward.putExtra("general", "IDCardBack");
                startActivityForResult(backward, REQUEST_CODE_OCR);
                break;
            case 2:
                Intent faceIntent = new Intent(getActivity(), FaceDetectActivity.class);
                faceIntent.putExtra("title", "人脸认证");
                startActivityForResult(faceIntent, REQUEST_CODE_FACE);
                break;
            case 3:
                //上传
                faceViewModel.uploadSeriesImages(getContext());
                break;
            case 4:
                //上传
                faceViewModel.uploadCertificate();
                break;
            default:
                break;
        }
    }

    private void execStep() {
        execStep(currentStep);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // The first successful capture turns off close-on-cancel for the rest of this
            // fragment's life.
            directFinish = false;
            switch (requestCode) {
                case REQUEST_CODE_OCR:
                    String imagePath = data.getStringExtra("imagePath");
                    //获取OCR拍摄的照片
                    Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                    ImageView imageView = binding.picture;
                    imageView.setImageBitmap(bitmap);

                    String general = data.getStringExtra("general");
                    if ("IDCardFront".equals(general)) {
                        (binding.title).setText("身份证正面");
                        faceViewModel.ocrFrontCard(imagePath);
                        // currentStep follows the side that came back, not the step that was
                        // launched, so a later confirm moves on to the next step.
                        currentStep = 0;
                    } else if ("IDCardBack".equals(general)) {
                        (binding.title).setText("身份证反面");
                        faceViewModel.ocrBackCard(imagePath);
                        currentStep = 1;
                    }
                    break;
                case REQUEST_CODE_FACE:
                    // Set before the count check, so even a face result that is ignored below
                    // leaves the flow at step 2.
                    currentStep = 2;
                    List<String> facePaths = data.getStringArrayListExtra("facePaths");
                    // Only exactly two face images go on to compression. Any other count does
                    // nothing and shows no message.
                    if (facePaths.size() == 2) {
                        Size size = new Size(1920, 1080, 600);
                        // Compression runs on the io scheduler and its result is handled on the
                        // main thread. The subscription is tracked so onDestroy can dispose it.
                        compressDisposables.add(Compressor.compressImage(getContext(), size, facePaths)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(list -> {
                                    // The comparison runs only if both images survive compression.
                                    // A compression error shows the retake message instead.
                                    if (list.size() == 2) {
                                        faceViewModel.compareFace(list);
                                    }
                                }, e -> Toast.makeText(getContext(), "检测失败,请重新拍摄", Toast.LENGTH_SHORT).show()));
                    }
                    break;
                default:
                    break;
            }
        } else {
            // A cancel, or any result that is not OK, closes the activity only before the first
            // successful capture.
            if (directFinish) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Disposed before super.onDestroy so a pending compression cannot call back into a
        // destroyed fragment.
        compressDisposables.dispose();
        super.onDestroy();
    }
}
