/*
 * Holds the UserRepository that SettingFragment uses for logout, supplied through the injected
 * constructor and kept in a package-private final field.
 */
package com.mivanix.mall.user.ui.setting;

import android.arch.lifecycle.ViewModel;

import com.mivanix.mall.user.repository.UserRepository;

import javax.inject.Inject;

public class SettingViewModel extends ViewModel {

    final UserRepository userRepository;

    @Inject
    public SettingViewModel(UserRepository userRepository) {
        this.userRepository = userRepository;
    }
}
