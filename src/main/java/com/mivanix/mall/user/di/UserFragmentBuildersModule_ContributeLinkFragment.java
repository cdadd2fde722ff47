/*
 * Gives LinkFragment its injector: a subcomponent whose builder is stored under LinkFragment's
 * class in the map that support fragment injection reads.
 */
package com.mivanix.mall.user.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.user.ui.link.LinkFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Registers an injector for LinkFragment. With no modules listed, the subcomponent uses only
 * ancestor bindings.
 */
@Module(
  subcomponents = UserFragmentBuildersModule_ContributeLinkFragment.LinkFragmentSubcomponent.class
)
public abstract class UserFragmentBuildersModule_ContributeLinkFragment {
  private UserFragmentBuildersModule_ContributeLinkFragment() {}

  /**
   * Only a component that includes this module carries this entry; a LinkFragment injected through
   * a component without it finds no factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(LinkFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(LinkFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface LinkFragmentSubcomponent extends AndroidInjector<LinkFragment> {
    /**
     * The fragment instance being injected is passed in as the seed.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LinkFragment> {}
  }
}
