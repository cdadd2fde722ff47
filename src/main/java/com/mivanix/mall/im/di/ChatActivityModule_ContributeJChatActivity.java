package com.mivanix.mall.im.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import jiguang.chat.activity.ChatActivity;

/**
 * Installs the subcomponent of the conversation chat (jiguang.chat.activity.ChatActivity) as a
 * child of the including component.
 */
@Module(
  subcomponents =
      ChatActivityModule_ContributeJChatActivity.ChatActivitySubcomponent.class
)
public abstract class ChatActivityModule_ContributeJChatActivity {
  private ChatActivityModule_ContributeJChatActivity() {}

  /**
   * The lookup uses the exact runtime class of the activity, so a subclass of ChatActivity
   * finds no factory here.
   */
  @Binds
  @IntoMap
  @ActivityKey(ChatActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
    ChatActivitySubcomponent.Builder builder);

  /**
   * Has no modules, so fragments hosted in ChatActivity cannot be injected through this
   * subcomponent.
   */
  @Subcomponent
  public interface ChatActivitySubcomponent extends AndroidInjector<ChatActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChatActivity> {}
  }
}
