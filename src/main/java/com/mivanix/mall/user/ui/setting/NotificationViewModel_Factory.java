/*
 * Each get call builds a new NotificationViewModel from the BlogRepository its provider supplies.
 * It then runs the members injector on that instance before returning it. create only wraps the
 * constructor.
 */
package com.mivanix.mall.user.ui.setting;

import com.mivanix.mall.user.repository.BlogRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final MembersInjector<NotificationViewModel> notificationViewModelMembersInjector;

  private final Provider<BlogRepository> blogRepositoryProvider;

  public NotificationViewModel_Factory(
      MembersInjector<NotificationViewModel> notificationViewModelMembersInjector,
      Provider<BlogRepository> blogRepositoryProvider) {
    this.notificationViewModelMembersInjector = notificationViewModelMembersInjector;
    this.blogRepositoryProvider = blogRepositoryProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Nothing is cached here: two get calls return two separate view models, each with its own
    // triggers and results.
    return MembersInjectors.injectMembers(notificationViewModelMembersInjector, new NotificationViewModel(blogRepositoryProvider.get()));
  }

  public static Factory<NotificationViewModel> create(
      MembersInjector<NotificationViewModel> notificationViewModelMembersInjector,
      Provider<BlogRepository> blogRepositoryProvider) {
    return new NotificationViewModel_Factory(notificationViewModelMembersInjector, blogRepositoryProvider);
  }
}
