/*
 * Registers LinkTabFragment's injector by putting its subcomponent builder into the map keyed by
 * support Fragment class, read when that fragment is injected.
 */
package com.mivanix.mall.user.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.user.ui.link.LinkTabFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Registers an injector for LinkTabFragment. With no modules listed, the subcomponent uses only
 * ancestor bindings.
 */
@Module(
  subcomponents = UserFragmentBuildersModule_ContributeLinkTabFragment.LinkTabFragmentSubcomponent.class
)
public abstract class UserFragmentBuildersModule_ContributeLinkTabFragment {
  /**
   * Abstract bindings only, so no instance is ever made.
   */
  private UserFragmentBuildersModule_ContributeLinkTabFragment() {}

  /**
   * Exact-class key: a subclass of LinkTabFragment needs its own entry.
   */
  @Binds
  @IntoMap
  @FragmentKey(LinkTabFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(LinkTabFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface LinkTabFragmentSubcomponent extends AndroidInjector<LinkTabFragment> {
    /**
     * Builds the subcomponent with the fragment bound as its seed.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LinkTabFragment> {}
  }
}
