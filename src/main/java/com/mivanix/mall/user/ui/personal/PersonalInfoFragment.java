/*
 * Shows and edits the signed-in user's profile. It fills the bound layout from the account
 * repository and opens a date picker for the birthday. Nickname, signature and sex edits go to a
 * "modifyInfo" screen through the activity's controller, and a new avatar is picked, cropped and
 * uploaded. Edited values come back on the "user:personal" MQ channel, and every change goes
 * through UserViewModel.modifyUser, whose modifyResult and uploadImageResult LiveData drive the
 * loading view and toasts. processBusiness reads accountRepository, viewModelFactory and binding,
 * so it needs injection and layout binding done first.
 */
package com.mivanix.mall.user.ui.personal;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.common.util.MatisseUtils;
import com.mivanix.mall.common.util.TextFormat;
import com.mivanix.mall.common.util.ViewUtils;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.domain.User;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.user.CropImageActivity;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.UserActivity;
import com.mivanix.mall.user.databinding.PersonalInfoFragmentBinding;
import com.mivanix.mall.user.ui.UserController;
import com.mivanix.mall.vo.Event;
import com.mivanix.mall.vo.ImageReceipt;
import com.mivanix.mall.vo.Resource;
import com.zhihu.matisse.Matisse;

import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class PersonalInfoFragment extends BaseFragment<PersonalInfoFragmentBinding> implements Injectable {

    /**
     * These request codes let onActivityResult tell the avatar picker's result apart from the crop
     * screen's result.
     */
    private static final int REQUEST_CODE_CHOOSE_AVATAR = 411;
    private static final int REQUEST_CODE_CROP_IMAGE = 414;

    @Inject
    AccountRepository accountRepository;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * The view model is scoped to the host activity, so any fragment of the same activity that
     * asks for UserViewModel gets this same instance.
     */
    UserViewModel userViewModel;
    UserController controller;
    TextView birthdayText;
    Calendar calendar;
    /**
     * 日期选择弹窗；
     */
    DatePickerDialog datePickerDialog;
    /**
     * Set to true only when accountRepository.userResult emits; onStop reads it to decide whether
     * to broadcast an update.
     */
    boolean notifyChange;
    /**
     * Holds the MQ subscription made in processBusiness; it is disposed in onDestroyView because
     * its handler writes to binding views.
     */
    Disposable disposable;
    /**
     * Set when an avatar is picked and cleared after a successful upload; while it is null, an
     * upload success does nothing.
     */
    private Uri photoUri;

    @Override
    public int getLayoutResId() {
        return R.layout.personal_info_fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        userViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(UserViewModel.class);
        // The cast needs the host to be a UserActivity, or it throws ClassCastException.
        controller = ((UserActivity) getActivity()).controller;

        // The birthday click handler reads datePickerDialog only when clicked, so it can be wired
        // here before the dialog is built below.
        subscribeInoEvent();
        birthdayText = binding.birthday;

        User user = accountRepository.getUser();
        updateUser(user);

        calendar = Calendar.getInstance();
        // The stored birthday seeds both the shown text and the calendar, so the dialog opens on
        // the current birthday.
        Date date = new Date(user.birthday);
        birthdayText.setText(TextFormat.formatDate(date));
        calendar.setTime(date);
        // The chosen date is read from the picker in the positive button handler below, so this
        // listener has no work.
        datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {

            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // This button only closes the dialog, leaving the text and calendar unchanged.
        datePickerDialog.setButton(datePickerDialog.BUTTON_NEGATIVE, "取消", (dialogInterface, i) -> {

        });
        datePickerDialog.setButton(datePickerDialog.BUTTON_POSITIVE, "确定", (dialogInterface, i) -> {
            DatePicker datePicker = datePickerDialog.getDatePicker();
            int year = datePicker.getYear();
            int month = datePicker.getMonth();
            int day = datePicker.getDayOfMonth();

            // DatePicker months are zero-based like Calendar's, so they pass straight through:
            // picking 5 March gives month 2, which formats back to March.
            calendar.set(year, month, day);
            String date1 = TextFormat.formatDate(calendar.getTime());
            birthdayText.setText(date1);
            // The text is updated before the server answers; a failure arrives later through
            // modifyResult's ERROR branch.
            userViewModel.modifyUser(new ModifyReceipt("birthday", date1));

        });

        // Each emission rebinds the layout and marks the profile as changed for onStop.
        accountRepository.userResult.observe(PersonalInfoFragment.this, user1 -> {
            notifyChange = true;
            updateUser(user1);
        });

        // LOADING shows the spinner; SUCCESS and ERROR both hide it, and ERROR passes the error to
        // its own handler for display.
        userViewModel.modifyResult.observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    binding.loading.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    binding.loading.setVisibility(View.GONE);
                    Toast.makeText(getContext(), "保存成功", Toast.LENGTH_SHORT).show();
                    break;
                case ERROR:
                    binding.loading.setVisibility(View.GONE);
                    resource.appException.handler(getContext());
                    break;
            }

        });

        userViewModel.uploadImageResult.observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    binding.loading.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    binding.loading.setVisibility(View.GONE);
                    // LiveData replays its latest value to a new observer, and photoUri is cleared
                    // after use, so a replayed SUCCESS does not save the avatar a second time.
                    if (photoUri == null) {
                        break;
                    }
                    if (Resource.checkNotNull(resource)) {
                        Timber.i("" + photoUri.getPath());
                        photoUri = null;
                        // The remote and local paths of the uploaded image are saved together
                        // under "avatarPath".
                        userViewModel.modifyUser(new ModifyReceipt("avatarPath", resource.data.remote, resource.data.local));
                    } else {
                        Toast.makeText(getContext(), "上传失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case ERROR:
                    binding.loading.setVisibility(View.GONE);
                    Toast.makeText(getContext(), "上传失败", Toast.LENGTH_SHORT).show();
                    break;
            }

        });

        // The modify screen answers with a bundle whose "action" names the field. Each handled
        // action sets key and value, and an unknown action returns before anything is sent. For
        // "sex", 0 shows the man icon and any other value the woman icon, and the number is sent
        // as text, e.g. "0".
        disposable = MQ.declare("user:personal").subscribe(bundle -> {
            String key = "";
            String action = bundle.getString("action", "");
            String value;
            switch (action) {
                case "nickname":
                    key = "nickname";
                    value = bundle.getString("text");
                    binding.nickName.setText(value);
                    break;
                case "signature":
                    key = "signature";
                    value = bundle.getString("text");
                    binding.signature.setText(value);
                    break;
                case "sex":
                    key = "sex";
                    int s = bundle.getInt("sex");
                    binding.gender.setImageResource(s == 0 ? R.drawable.u_man : R.drawable.u_woman);
                    value = String.valueOf(s);
                    break;
                default:
                    return;
            }

            userViewModel.modifyUser(new ModifyReceipt(key, value));
        });
    }

    /**
     * executePendingBindings makes the views show the new user right away rather than on the next
     * frame.
     */
    private void updateUser(User user) {
        binding.setUser(user);
        binding.executePendingBindings();
    }

    public void subscribeInoEvent() {
        // The keyboard is hidden before the picker opens so it does not stay over the next screen.
        binding.line2.setOnClickListener(v -> {
            ViewUtils.dismissKeyboard(getActivity(), v.getWindowToken());
            MatisseUtils.choosePictureWithPermission(this, REQUEST_CODE_CHOOSE_AVATAR, 1);
        });
        binding.back.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });
        binding.line4.setOnClickListener(v -> {
            // Each edit screen gets an "action" matching a case in the MQ handler, plus the
            // current value to prefill.
            Bundle bundle = new Bundle();
            bundle.putString("action", "sex");
            bundle.putInt("sexChecked", binding.getUser().sex);
            controller.to("modifyInfo", bundle);
        });
        binding.nicknameLayout.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("action", "nickname");
            bundle.putString("text", binding.nickName.getText().toString());
            controller.to("modifyInfo", bundle);
        });
        binding.signatureLayout.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("action", "signature");
            bundle.putString("text", binding.signature.getText().toString());
            controller.to("modifyInfo", bundle);
        });
        binding.birthdayLayout.setOnClickListener(v -> datePickerDialog.show());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so photoUri keeps whatever it last held.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHOOSE_AVATAR:
                    List<Uri> images = Matisse.obtainResult(data);
                    if (images != null && !images.isEmpty()) {
                        // Only the first chosen image is used, and it is remembered so the later
                        // upload success can be matched to this pick.
                        photoUri = images.get(0);
                        CropImageActivity.startCropActivityForResult(PersonalInfoFragment.this, photoUri, true);
                    }
                    break;
                case REQUEST_CODE_CROP_IMAGE:
                    String imagePath = data.getStringExtra("imagePath");
                    final ImageReceipt img = new ImageReceipt();
                    // The cropped file is shown as a circular avatar at once, before the upload
                    // finishes.
                    RequestOptions options = RequestOptions.circleCropTransform()
                            .dontAnimate();
                    Glide.with(PersonalInfoFragment.this)
                            .load(imagePath)
                            .apply(options)
                            .into(binding.avatar)
                    ;
                    img.type = "10";
                    img.local = imagePath;
                    userViewModel.uploadAvatar(img);
                    break;
            }
        }
    }

    @Override
    public void onStop() {
        // The update event goes out only if the repository's user changed while this screen was
        // shown.
        if (notifyChange) {
            MQ.bindUser().onNext(Event.create("user:personal:update"));
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
