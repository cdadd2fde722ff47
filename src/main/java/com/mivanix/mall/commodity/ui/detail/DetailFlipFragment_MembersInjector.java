/*
 * Fills the three injected fields of a DetailFlipFragment (view-model factory, global repository
 * and chat manager) from stored Provider objects. injectMembers rejects a null fragment, then
 * calls each provider's get once and writes the result straight into the package-visible field.
 * Each call fetches again, so whether two fragments share an object depends on the provider. The
 * static inject methods each set a single field from a provider passed in.
 */
package com.mivanix.mall.commodity.ui.detail;

import android.arch.lifecycle.ViewModelProvider;

import com.mivanix.mall.facade.ChatManager;
import com.mivanix.mall.repository.GlobalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailFlipFragment_MembersInjector
    implements MembersInjector<DetailFlipFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<ChatManager> chatManagerProvider;

  /**
   * Stores the providers only; nothing is resolved until injectMembers or a static inject method
   * runs.
   */
  public DetailFlipFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<ChatManager> chatManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  public static MembersInjector<DetailFlipFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<ChatManager> chatManagerProvider) {
    return new DetailFlipFragment_MembersInjector(
        viewModelFactoryProvider, globalRepositoryProvider, chatManagerProvider);
  }

  @Override
  public void injectMembers(DetailFlipFragment instance) {
    // Failing here keeps a null fragment from reaching any provider's get.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment order has no effect, since each field is independent of the others.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.globalRepository = globalRepositoryProvider.get();
    instance.chatManager = chatManagerProvider.get();
  }

  public static void injectViewModelFactory(
      DetailFlipFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectGlobalRepository(
      DetailFlipFragment instance, Provider<GlobalRepository> globalRepositoryProvider) {
    instance.globalRepository = globalRepositoryProvider.get();
  }

  public static void injectChatManager(
      DetailFlipFragment instance, Provider<ChatManager> chatManagerProvider) {
    instance.chatManager = chatManagerProvider.get();
  }
}
