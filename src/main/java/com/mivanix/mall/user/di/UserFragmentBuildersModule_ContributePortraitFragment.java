/*
 * Makes PortraitFragment injectable through dagger.android: a component that includes this module
 * gains a child subcomponent, whose builder becomes the factory for that class.
 */
package com.mivanix.mall.user.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.user.ui.personal.PortraitFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Registers an injector for PortraitFragment. With no modules listed, the subcomponent uses only
 * ancestor bindings.
 */
@Module(
  subcomponents = UserFragmentBuildersModule_ContributePortraitFragment.PortraitFragmentSubcomponent.class
)
public abstract class UserFragmentBuildersModule_ContributePortraitFragment {
  private UserFragmentBuildersModule_ContributePortraitFragment() {}

  /**
   * Files the builder in the multibound map keyed by PortraitFragment, which the dispatching
   * injector reads.
   */
  @Binds
  @IntoMap
  @FragmentKey(PortraitFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PortraitFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PortraitFragmentSubcomponent extends AndroidInjector<PortraitFragment> {
    /**
     * Seeding the fragment first lets bindings inside the subcomponent depend on the
     * PortraitFragment instance itself.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PortraitFragment> {}
  }
}
