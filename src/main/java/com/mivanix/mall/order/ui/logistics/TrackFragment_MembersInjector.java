/*
 * Sets a TrackFragment's viewModelFactory field from a provider. injectMembers rejects a null
 * fragment, while the static injectViewModelFactory sets the field without that check.
 */
package com.mivanix.mall.order.ui.logistics;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackFragment_MembersInjector implements MembersInjector<TrackFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public TrackFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<TrackFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new TrackFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(TrackFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on each injection, not once in the constructor, so every
        // fragment gets whatever it returns at that moment.
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }

    public static void injectViewModelFactory(TrackFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
