/*
 * Makes UnverifiedListFragment injectable through dagger.android: a component that includes this
 * module gains a child subcomponent, whose builder is keyed by that fragment class.
 */
package com.mivanix.mall.user.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.user.ui.verify.UnverifiedListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Registers an injector for UnverifiedListFragment. With no modules listed, the subcomponent uses only
 * ancestor bindings.
 */
@Module(
  subcomponents = UserFragmentBuildersModule_ContributeUnVerifyListFragment.UnverifiedListFragmentSubcomponent.class
)
public abstract class UserFragmentBuildersModule_ContributeUnVerifyListFragment {
  private UserFragmentBuildersModule_ContributeUnVerifyListFragment() {}

  /**
   * The dispatching injector looks up the injected fragment's concrete class, so only
   * UnverifiedListFragment itself matches this entry.
   */
  @Binds
  @IntoMap
  @FragmentKey(UnverifiedListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(UnverifiedListFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface UnverifiedListFragmentSubcomponent extends AndroidInjector<UnverifiedListFragment> {
    /**
     * create(fragment) seeds the instance before build, letting bindings in the subcomponent use
     * UnverifiedListFragment itself.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UnverifiedListFragment> {}
  }
}
