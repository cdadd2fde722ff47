/*
 * Implements Dagger's Factory for `MediaViewModel`. Each `get` builds a new view model with its
 * no-argument constructor and runs the members injector on it before returning it. `create` wraps
 * a members injector in a new factory.
 */
package com.mivanix.mall.ui;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MediaViewModel_Factory implements Factory<MediaViewModel> {
    private final MembersInjector<MediaViewModel> mediaViewModelMembersInjector;

    public MediaViewModel_Factory(MembersInjector<MediaViewModel> mediaViewModelMembersInjector) {
        this.mediaViewModelMembersInjector = mediaViewModelMembersInjector;
    }

    @Override
    public MediaViewModel get() {
        return MembersInjectors.injectMembers(
                mediaViewModelMembersInjector, new MediaViewModel());
    }

    public static Factory<MediaViewModel> create(
            MembersInjector<MediaViewModel> mediaViewModelMembersInjector) {
        return new MediaViewModel_Factory(mediaViewModelMembersInjector);
    }
}
