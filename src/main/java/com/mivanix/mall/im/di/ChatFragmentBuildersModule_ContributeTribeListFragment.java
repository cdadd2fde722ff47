/*
 * Registers a Dagger subcomponent that injects TribeListFragment and puts its builder into the
 * fragment injector map, so dagger.android finds it by the fragment's class.
 */
package com.mivanix.mall.im.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.im.ui.tribe.TribeListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        ChatFragmentBuildersModule_ContributeTribeListFragment.TribeListFragmentSubcomponent.class)
public abstract class ChatFragmentBuildersModule_ContributeTribeListFragment {

    /**
     * Members-injects one TribeListFragment; its Builder is the factory that the map entry hands
     * out.
     */
    @Subcomponent
    public interface TribeListFragmentSubcomponent extends AndroidInjector<TribeListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TribeListFragment> {

        }
    }

    private ChatFragmentBuildersModule_ContributeTribeListFragment() {}

    /**
     * Keyed by TribeListFragment.class; a second binding with the same key in this map fails the
     * Dagger build.
     */
    @Binds
    @IntoMap
    @FragmentKey(TribeListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(TribeListFragmentSubcomponent.Builder builder);

}
