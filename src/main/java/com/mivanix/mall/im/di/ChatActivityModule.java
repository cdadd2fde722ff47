package com.mivanix.mall.im.di;

import com.mivanix.mall.im.ChatActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import jiguang.chat.activity.ChatDetailActivity;

@Module
public abstract class ChatActivityModule {
    /**
     * ChatActivity's subcomponent installs ChatFragmentBuildersModule, so the fragments listed
     * there get their injectors through ChatActivity.
     */
    @ContributesAndroidInjector(modules = ChatFragmentBuildersModule.class)
    public abstract ChatActivity contributeChatActivity();

    /**
     * Declares no modules, so ChatDetailActivity gets only the parent graph's bindings and none of
     * the fragment injectors.
     */
    @ContributesAndroidInjector
    public abstract ChatDetailActivity contributeChatDetailActivity();

    /**
     * The chat screen of one conversation; it gets only the parent graph's bindings.
     */
    @ContributesAndroidInjector
    public abstract jiguang.chat.activity.ChatActivity contributeJChatActivity();
}
