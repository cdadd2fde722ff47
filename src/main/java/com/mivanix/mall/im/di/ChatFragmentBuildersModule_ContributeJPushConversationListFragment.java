/*
 * Registers JPushConversationListFragment, a fragment from the jiguang chat package rather than
 * this app's ui packages, with dagger.android so it can be injected like the app's own fragments.
 */
package com.mivanix.mall.im.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import jiguang.chat.activity.fragment.JPushConversationListFragment;

@Module(subcomponents = ChatFragmentBuildersModule_ContributeJPushConversationListFragment.JPushConversationListFragmentSubcomponent.class)
public abstract class ChatFragmentBuildersModule_ContributeJPushConversationListFragment {
  private ChatFragmentBuildersModule_ContributeJPushConversationListFragment() {}

  /**
   * This class key is distinct from ConversationListFragment's, so the two conversation list
   * fragments each get their own entry and their own subcomponent.
   */
  @Binds
  @IntoMap
  @FragmentKey(JPushConversationListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
    JPushConversationListFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface JPushConversationListFragmentSubcomponent extends AndroidInjector<JPushConversationListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<JPushConversationListFragment> {}
  }
}
