/*
 * Fills the three injected fields of a DetailCommodityFragment (view-model factory, global
 * repository and chat manager) from Provider objects handed over at construction. The constructor
 * and create only store the providers, so no value is fetched until injection. injectMembers calls
 * each provider's get once per call, so a provider that returns new objects gives each fragment
 * its own instance. The static inject methods set one field from a provider passed in, for a
 * caller that injects fields one at a time.
 */
package com.mivanix.mall.commodity.ui.detail;

import android.arch.lifecycle.ViewModelProvider;

import com.mivanix.mall.facade.ChatManager;
import com.mivanix.mall.repository.GlobalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailCommodityFragment_MembersInjector
    implements MembersInjector<DetailCommodityFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<ChatManager> chatManagerProvider;

  public DetailCommodityFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<ChatManager> chatManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  public static MembersInjector<DetailCommodityFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<ChatManager> chatManagerProvider) {
    return new DetailCommodityFragment_MembersInjector(
        viewModelFactoryProvider, globalRepositoryProvider, chatManagerProvider);
  }

  @Override
  public void injectMembers(DetailCommodityFragment instance) {
    // A null target fails at once with an explicit message, before any provider's get is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, so they must be non-private and in the same package as this
    // class.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.globalRepository = globalRepositoryProvider.get();
    instance.chatManager = chatManagerProvider.get();
  }

  public static void injectViewModelFactory(
      DetailCommodityFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectGlobalRepository(
      DetailCommodityFragment instance, Provider<GlobalRepository> globalRepositoryProvider) {
    instance.globalRepository = globalRepositoryProvider.get();
  }

  public static void injectChatManager(
      DetailCommodityFragment instance, Provider<ChatManager> chatManagerProvider) {
    instance.chatManager = chatManagerProvider.get();
  }
}
