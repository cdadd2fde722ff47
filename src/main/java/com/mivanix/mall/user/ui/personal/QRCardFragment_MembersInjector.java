/*
 * Implements Dagger's MembersInjector for QRCardFragment, holding one Provider for each of its two
 * @Inject fields. injectMembers rejects a null target with NullPointerException, then fills
 * viewModelFactory and chatManager from fresh get() calls. The static methods each fill a single
 * field from a Provider given by the caller, leaving the other field untouched.
 */
package com.mivanix.mall.user.ui.personal;

import android.arch.lifecycle.ViewModelProvider;

import com.mivanix.mall.facade.ChatManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QRCardFragment_MembersInjector
    implements MembersInjector<QRCardFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ChatManager> chatManagerProvider;

  public QRCardFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ChatManager> chatManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  public static MembersInjector<QRCardFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ChatManager> chatManagerProvider) {
    return new QRCardFragment_MembersInjector(viewModelFactoryProvider, chatManagerProvider);
  }

  @Override
  public void injectMembers(QRCardFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are written only after the null check passes, and get() runs once per injection.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.chatManager = chatManagerProvider.get();
  }

  public static void injectViewModelFactory(
      QRCardFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectChatManager(
      QRCardFragment instance, Provider<ChatManager> chatManagerProvider) {
    instance.chatManager = chatManagerProvider.get();
  }
}
