/*
 * Builds a ContactViewModel on request: get() pulls a ChatRepository and an AppExecutors from
 * their providers, constructs the view model, then passes it through the members injector before
 * returning it. Each get() yields a new instance with freshly provided dependencies, and create()
 * is a static shortcut for the constructor.
 */
package com.mivanix.mall.im.ui.contacts;

import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.im.repository.ChatRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContactViewModel_Factory implements Factory<ContactViewModel> {
  private final MembersInjector<ContactViewModel> contactViewModelMembersInjector;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public ContactViewModel_Factory(
      MembersInjector<ContactViewModel> contactViewModelMembersInjector,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.contactViewModelMembersInjector = contactViewModelMembersInjector;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public ContactViewModel get() {
    // MembersInjectors.injectMembers runs the injector on the new instance and returns that same
    // instance.
    return MembersInjectors.injectMembers(
        contactViewModelMembersInjector,
        new ContactViewModel(chatRepositoryProvider.get(), appExecutorsProvider.get()));
  }

  public static Factory<ContactViewModel> create(
      MembersInjector<ContactViewModel> contactViewModelMembersInjector,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new ContactViewModel_Factory(
        contactViewModelMembersInjector, chatRepositoryProvider, appExecutorsProvider);
  }
}
