/*
 * Maps NotificationFragment's class to the builder of its subcomponent in the support Fragment
 * injector map, read whenever that fragment asks to be injected.
 */
package com.mivanix.mall.user.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.user.ui.setting.NotificationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Registers an injector for NotificationFragment. With no modules listed, the subcomponent uses only
 * ancestor bindings.
 */
@Module(
  subcomponents = UserFragmentBuildersModule_ContributeMessageFragment.NotificationFragmentSubcomponent.class
)
public abstract class UserFragmentBuildersModule_ContributeMessageFragment {
  private UserFragmentBuildersModule_ContributeMessageFragment() {}

  /**
   * The key is NotificationFragment itself, so a subclass must be registered separately.
   */
  @Binds
  @IntoMap
  @FragmentKey(NotificationFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NotificationFragmentSubcomponent.Builder builder);

  /**
   * A new instance is built for each injection call.
   */
  @Subcomponent
  public interface NotificationFragmentSubcomponent extends AndroidInjector<NotificationFragment> {
    /**
     * Seeded with the fragment before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NotificationFragment> {}
  }
}
