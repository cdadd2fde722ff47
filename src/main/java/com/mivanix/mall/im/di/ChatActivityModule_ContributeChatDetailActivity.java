/*
 * Lets ChatDetailActivity from the jiguang chat package be injected through dagger.android by
 * keying its class to the builder of a subcomponent in the activity injector map.
 */
package com.mivanix.mall.im.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import jiguang.chat.activity.ChatDetailActivity;

@Module(
  subcomponents =
      ChatActivityModule_ContributeChatDetailActivity.ChatDetailActivitySubcomponent.class
)
public abstract class ChatActivityModule_ContributeChatDetailActivity {
  private ChatActivityModule_ContributeChatDetailActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ChatDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
    ChatDetailActivitySubcomponent.Builder builder);

  /**
   * It declares no modules, so an injected ChatDetailActivity can draw only on the parent graph's
   * bindings and its own seeded instance.
   */
  @Subcomponent
  public interface ChatDetailActivitySubcomponent extends AndroidInjector<ChatDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChatDetailActivity> {}
  }
}
