/*
 * Lets ChatActivity be injected through dagger.android. The map entry ties the ChatActivity class
 * key to a subcomponent builder, and that subcomponent installs ChatFragmentBuildersModule, so the
 * fragment injectors it lists live inside each ChatActivity graph.
 */
package com.mivanix.mall.im.di;

import android.app.Activity;

import com.mivanix.mall.im.ChatActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      ChatActivityModule_ContributeChatActivity.ChatActivitySubcomponent.class
)
public abstract class ChatActivityModule_ContributeChatActivity {
  private ChatActivityModule_ContributeChatActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ChatActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
    ChatActivitySubcomponent.Builder builder);

  /**
   * This subcomponent is a child of the component that installs this module, so it inherits that
   * component's bindings.
   */
  @Subcomponent(modules = ChatFragmentBuildersModule.class)
  public interface ChatActivitySubcomponent extends AndroidInjector<ChatActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChatActivity> {}
  }
}
