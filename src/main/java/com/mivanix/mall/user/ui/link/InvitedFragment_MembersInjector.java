/*
 * Fills InvitedFragment's viewModelFactory field by calling the held provider's get on each
 * injection.
 */
package com.mivanix.mall.user.ui.link;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitedFragment_MembersInjector implements MembersInjector<InvitedFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public InvitedFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<InvitedFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new InvitedFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(InvitedFragment instance) {
        // Rejects a null fragment. The static injectViewModelFactory below has no such check and
        // sets only this one field.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }

    public static void injectViewModelFactory(InvitedFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
