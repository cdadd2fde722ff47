/*
 * Dagger module that registers an injector subcomponent for UserFragment. It binds the
 * subcomponent's builder into the support-fragment injector map under that class key.
 */
package com.mivanix.mall.app.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.user.ui.personal.UserFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppFragmentBuildersModule_ContributeUserFragment.UserFragmentSubcomponent.class)
public abstract class AppFragmentBuildersModule_ContributeUserFragment {
  private AppFragmentBuildersModule_ContributeUserFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(UserFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      UserFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent has no modules of its own; the fragment is injected from bindings of the
   * enclosing components.
   */
  @Subcomponent
  public interface UserFragmentSubcomponent extends AndroidInjector<UserFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserFragment> {}
  }
}
