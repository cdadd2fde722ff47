/*
 * Dagger MembersInjector for ChooseMemberFragment that fills its two package-private injected
 * fields, viewModelFactory and chatManager, from their Providers. injectMembers sets both fields
 * and throws NullPointerException on a null fragment. The static injectViewModelFactory and
 * injectChatManager each set one field without a null check.
 */
package com.mivanix.mall.im.ui.tribe;

import android.arch.lifecycle.ViewModelProvider;

import com.mivanix.mall.facade.ChatManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseMemberFragment_MembersInjector implements MembersInjector<ChooseMemberFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ChatManager> chatManagerProvider;

  public ChooseMemberFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ChatManager> chatManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  public static MembersInjector<ChooseMemberFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ChatManager> chatManagerProvider) {
    // Only stores the providers; nothing is resolved until a fragment is injected.
    return new ChooseMemberFragment_MembersInjector(viewModelFactoryProvider, chatManagerProvider);
  }

  @Override
  public void injectMembers(ChooseMemberFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are queried on every call, so whether instances are shared depends on how
    // they are bound.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.chatManager = chatManagerProvider.get();
  }

  public static void injectViewModelFactory(
      ChooseMemberFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectChatManager(
      ChooseMemberFragment instance, Provider<ChatManager> chatManagerProvider) {
    instance.chatManager = chatManagerProvider.get();
  }
}
