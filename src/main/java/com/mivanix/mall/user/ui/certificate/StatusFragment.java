/*
 * Shows the current user's verification state and lets them start verification. processBusiness
 * takes the injected view model and the bound views, and renders the user that AccountRepository
 * already holds. After that it renders again through updateUser each time the repository's
 * userResult LiveData emits. Tapping either noCertificate or certificate runs goCertificate, which
 * asks for camera and storage permission and then routes to the user/face screen, or shows a
 * denial toast. The injected fields must be filled before processBusiness runs.
 */
package com.mivanix.mall.user.ui.certificate;

import android.Manifest;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.domain.User;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.databinding.StatusFragmentBinding;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

public class StatusFragment extends BaseFragment<StatusFragmentBinding> implements Injectable {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    AccountRepository accountRepository;

    FaceViewModel faceViewModel;

    TextView statusText;
    TextView certificate;
    ImageView noCertificate;

    /**
     * Stores the given bundle as the fragment's arguments; nothing in this class reads those
     * arguments back.
     */
    public static StatusFragment getFragment(Bundle options) {
        StatusFragment fragment = new StatusFragment();
        fragment.setArguments(options);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.status_fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        // The view model is scoped to this fragment, so the same instance lasts for as long as the
        // fragment does, across configuration changes.
        faceViewModel = ViewModelProviders.of(this, viewModelFactory).get(FaceViewModel.class);
        statusText = binding.statusText;
        certificate = binding.certificate;
        noCertificate = binding.noCertificate;

        User user = accountRepository.getUser();

        binding.back.setOnClickListener(v->getActivity().onBackPressed());

        // Renders from the cached user at once, so the screen is filled before userResult emits
        // anything.
        updateUser(user);

        // The fragment is the lifecycle owner, so updates stop once it is destroyed; each new User
        // goes through the same updateUser path as the first render.
        accountRepository.userResult.observe(this,this::updateUser);

        noCertificate.setOnClickListener(this::goCertificate);
        certificate.setOnClickListener(this::goCertificate);
    }

    /**
     * Maps authStatus to the status text, whether noCertificate can be tapped and whether
     * certificate is shown. Values outside 0 to 4 match no case and leave those views as they are.
     * Cases 1 and 2 touch only some of the views, so earlier state carries over: going from 3 to 2
     * keeps certificate visible.
     */
    private void updateUser(User user) {
        switch (user.authStatus) {
            case 0: //未认证
                statusText.setText("点击去认证");
                noCertificate.setEnabled(true);
                certificate.setVisibility(View.VISIBLE);
                break;
            case 1: //已认证
                certificate.setVisibility(View.GONE);
                break;
            case 2: //认证中
                noCertificate.setEnabled(false);
                statusText.setText("认证中...");
                break;
            case 3: //失败
                noCertificate.setEnabled(true);
                statusText.setText("认证失败");
                certificate.setVisibility(View.VISIBLE);
                break;
            case 4: //过期
                noCertificate.setEnabled(true);
                statusText.setText("认证过期");
                certificate.setVisibility(View.VISIBLE);
                break;
        }
        // Uses nickname whenever truename is null or empty.
        if (!TextUtils.isEmpty(user.truename)) {
            binding.name.setText(user.truename);
        } else {
            binding.name.setText(user.nickname);
        }
        binding.setUser(user);
        // Applies the bound layout expressions now instead of on the next frame.
        binding.executePendingBindings();
    }

    /**
     * isGaranted is true only when both permissions are granted. An error from the permission
     * stream shows the same toast as a refusal.
     */
    public void goCertificate(View view) {
        new RxPermissions(getActivity())
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA)
                .subscribe(isGaranted->{
                    if(isGaranted) {
                        RouteManager.getInstance().build("user", "face").navigation();
                    }else {
                        String text = getResources().getString(com.mivanix.mall.common.R.string.permission_denied, "相机,存储");
                        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
                    }
                },throwable -> {
                    String text = getResources().getString(com.mivanix.mall.common.R.string.permission_denied, "相机,存储");
                    Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
