/*
 * Registers ChatDetailFragment, from this app's ui.detail package, with dagger.android: its class
 * key maps to a subcomponent builder that injects that fragment.
 */
package com.mivanix.mall.im.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.im.ui.detail.ChatDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChatFragmentBuildersModule_ContributeChatDetailFragment.ChatDetailFragmentSubcomponent.class)
public abstract class ChatFragmentBuildersModule_ContributeChatDetailFragment {
  private ChatFragmentBuildersModule_ContributeChatDetailFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ChatDetailFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
    ChatDetailFragmentSubcomponent.Builder builder);

  /**
   * This subcomponent has no modules, so anything ChatDetailFragment injects must already be bound
   * in the parent graph, or the graph fails to build.
   */
  @Subcomponent
  public interface ChatDetailFragmentSubcomponent extends AndroidInjector<ChatDetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChatDetailFragment> {}
  }
}
