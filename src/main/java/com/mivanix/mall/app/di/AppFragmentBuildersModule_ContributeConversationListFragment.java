/*
 * Dagger module that registers an injector subcomponent for JPushConversationListFragment. It
 * binds the subcomponent's builder into the support-fragment injector map under that class key.
 */
package com.mivanix.mall.app.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import jiguang.chat.activity.fragment.JPushConversationListFragment;

@Module(subcomponents = AppFragmentBuildersModule_ContributeConversationListFragment.JPushConversationListFragmentSubcomponent.class)
public abstract class AppFragmentBuildersModule_ContributeConversationListFragment {
  /**
   * Private constructor: the module is only read through its annotations.
   */
  private AppFragmentBuildersModule_ContributeConversationListFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(JPushConversationListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      JPushConversationListFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent installs no modules of its own, so injection relies on bindings from the
   * enclosing components.
   */
  @Subcomponent
  public interface JPushConversationListFragmentSubcomponent extends AndroidInjector<JPushConversationListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<JPushConversationListFragment> {}
  }
}
