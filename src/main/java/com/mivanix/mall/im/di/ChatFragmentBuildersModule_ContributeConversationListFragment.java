/*
 * Registers ConversationListFragment from the ui.conversation package with dagger.android. Its
 * class is the key, so it does not clash with JPushConversationListFragment, which has its own
 * entry.
 */
package com.mivanix.mall.im.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.im.ui.conversation.ConversationListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChatFragmentBuildersModule_ContributeConversationListFragment.ConversationListFragmentSubcomponent.class)
public abstract class ChatFragmentBuildersModule_ContributeConversationListFragment {
  private ChatFragmentBuildersModule_ContributeConversationListFragment() {}

  /**
   * The builder supplied here is what the fragment injector map returns for
   * ConversationListFragment; creating it with a fragment instance produces that fragment's
   * injector.
   */
  @Binds
  @IntoMap
  @FragmentKey(ConversationListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
    ConversationListFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ConversationListFragmentSubcomponent extends AndroidInjector<ConversationListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConversationListFragment> {}
  }
}
