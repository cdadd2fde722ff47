/*
 * Implements Dagger's MembersInjector for `MediaChooseFragment`, setting its view model factory
 * field from a provider. `create` builds an injector around the provider, and `injectMembers`
 * assigns the field on a fragment that is passed in. The static helper assigns the same field
 * without creating an injector.
 */
package com.mivanix.mall.ui;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaChooseFragment_MembersInjector
        implements MembersInjector<MediaChooseFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public MediaChooseFragment_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<MediaChooseFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new MediaChooseFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(MediaChooseFragment instance) {
        // Rejects null with an explicit exception before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }

    public static void injectViewModelFactory(
            MediaChooseFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
