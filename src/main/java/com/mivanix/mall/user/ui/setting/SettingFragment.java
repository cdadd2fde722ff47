/*
 * Shows the settings screen: app version, the user's verification state and bound phone, and
 * actions for logout, navigation, version check and back. processBusiness builds the view model,
 * borrows the host activity's controller, fills the labels, then calls initEvent to attach the
 * click handlers. The version check stores an isNewVersion flag in SharedPreferences, and the next
 * processBusiness reads that flag to show the newVersion badge.
 */
package com.mivanix.mall.user.ui.setting;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.common.util.ConstantUtils;
import com.mivanix.mall.common.util.ViewUtils;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.dto.Result;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.repository.GlobalRepository;
import com.mivanix.mall.service.DownloadService;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.UserActivity;
import com.mivanix.mall.user.databinding.SettingFragmentBinding;
import com.mivanix.mall.user.ui.UserController;
import com.mivanix.mall.vo.AppUpgrade;
import com.mivanix.mall.vo.Event;
import com.mivanix.mall.vo.Status;
import com.mivanix.mall.widget.AppConstants;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

public class SettingFragment extends BaseFragment<SettingFragmentBinding> implements Injectable {

    SettingViewModel settingViewModel;

    UserController controller;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    GlobalRepository globalRepository;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    AccountRepository accountRepository;

    public static SettingFragment getFragment() {
        SettingFragment fragment = new SettingFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.setting_fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        settingViewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingViewModel.class);
        // The cast requires a UserActivity host and throws ClassCastException otherwise; every
        // navigation click below uses this controller.
        controller = ((UserActivity)getActivity()).controller;
        String versionName = ConstantUtils.getVersionName(getContext());
        binding.version.setText(versionName);
        // When the stored flag is false nothing changes, so the badge keeps the visibility the
        // layout gives it.
        boolean isNewVersion = sharedPreferences.getBoolean("isNewVersion", false);
        if (isNewVersion) {
            binding.newVersion.setVisibility(View.VISIBLE);
        }
        // Null users are skipped; executePendingBindings pushes the new text to the views at once.
        accountRepository.userResult.observe(this, user -> {
            if (user != null) {
                binding.verifyState.setText(AppConstants.getAuthStatus(user.authStatus));
                binding.bindPhone.setText(user.phone);
                binding.executePendingBindings();
            }
        });
        initEvent();
    }

    private void initEvent() {
        //退出
        binding.logout.setOnClickListener(v -> {
            settingViewModel.userRepository.logout().observe(SettingFragment.this, it -> {
                switch (it.status) {
                    // ERROR has no break, so a failed logout still publishes the logout event and
                    // closes the screen.
                    case ERROR:

                    case SUCCESS:
                        MQ.bindUser().onNext(Event.create("user:personal:logout"));
                        getActivity().onBackPressed();
                        break;
                    case LOADING:
                        binding.loading.setVisibility(View.VISIBLE);
                        break;
                }
            });
        });

        //个人信息
        binding.personal.setOnClickListener(view -> {
            controller.to("personalInfo");
        });

        //认证
        binding.verifyBtn.setOnClickListener(v -> {
            controller.to("certificate");
        });

        //推送设置
        binding.line4.setOnClickListener(v -> {
            controller.to("pushSetting");
        });

        //检测新版本
        binding.checkVersionBtn.setOnClickListener(view -> {
            // Only SUCCESS is handled, so LOADING and ERROR give no feedback here.
            globalRepository.checkAppUpgrade(ConstantUtils.getVersionName(getContext()))
                    .observe(this, it -> {
                        if (Status.SUCCESS == it.status) {
                            // it.data is a Result wrapper whose own data field holds the upgrade
                            // payload, which may be null.
                            AppUpgrade data = ((Result<AppUpgrade>) it.data).data;
                            // Example: a payload with os 2 gives true; a null payload or any other
                            // os value gives false.
                            boolean isNewVersion = data != null && data.os == 2;
                            // Stored so the badge appears on the next screen open without a new
                            // request.
                            sharedPreferences.edit().putBoolean("isNewVersion", isNewVersion).apply();
                            if (isNewVersion) {
                                // level is set to 1 on the payload before the dialog receives it.
                                data.level = 1;
                                ViewUtils.getUpgradeDialog(getContext(), data, (dialog, which) -> {
                                    // The download starts only after the dialog's listener fires
                                    // and the storage write permission is granted; RxPermissions
                                    // emits one boolean for the requested permission.
                                    new RxPermissions(getActivity()).request("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(granted -> {
                                        if (granted) {
                                            Intent intent = new Intent(getContext(), DownloadService.class);
                                            intent.putExtra("url", data.url);
                                            intent.putExtra("mimeType", "apk");
                                            // Example: versionName 2.3.0 gives the name lef2.3.0.
                                            intent.putExtra("name", "lef" + data.versionName);
                                            getActivity().startService(intent);
                                        } else {
                                            // On refusal, permission_denied is formatted with the
                                            // storage label and shown briefly.
                                            String permissionTip = getResources().getString(com.mivanix.mall.common.R.string.permission_denied, "存储");
                                            Toast.makeText(getContext(), permissionTip, Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                });
                            } else {
                                Toast.makeText(getContext(), "已经是最新版本", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        });

        //返回
        binding.back.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });

    }
}
