/*
 * Registers FriendConversationFragment with dagger.android: the fragment's class keys a map entry
 * whose value is the builder of its subcomponent.
 */
package com.mivanix.mall.im.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.im.ui.contacts.FriendConversationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChatFragmentBuildersModule_ContributeFriendConversationFragment.FriendConversationFragmentSubcomponent.class)
public abstract class ChatFragmentBuildersModule_ContributeFriendConversationFragment {
  private ChatFragmentBuildersModule_ContributeFriendConversationFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(FriendConversationFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
    FriendConversationFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface FriendConversationFragmentSubcomponent extends AndroidInjector<FriendConversationFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FriendConversationFragment> {}
  }
}
