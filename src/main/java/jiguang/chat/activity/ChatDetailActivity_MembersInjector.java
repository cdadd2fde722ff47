/*
 * Fills the detailService and accountRepository fields of a ChatDetailActivity from two Dagger
 * providers. The constructor or create stores the providers. Each injectMembers call then asks
 * each provider for a value once, detail service first, and writes the results straight into the
 * activity's fields. The static inject methods each set one field and skip the null check.
 */
package jiguang.chat.activity;

import com.mivanix.mall.im.api.DetailService;
import com.mivanix.mall.repository.AccountRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatDetailActivity_MembersInjector implements MembersInjector<ChatDetailActivity> {
  private final Provider<DetailService> detailServiceProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public ChatDetailActivity_MembersInjector(
      Provider<DetailService> detailServiceProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.detailServiceProvider = detailServiceProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<ChatDetailActivity> create(
      Provider<DetailService> detailServiceProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ChatDetailActivity_MembersInjector(
        detailServiceProvider, accountRepositoryProvider);
  }

  @Override
  public void injectMembers(ChatDetailActivity instance) {
    // A null activity fails fast here, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.detailService = detailServiceProvider.get();
    instance.accountRepository = accountRepositoryProvider.get();
  }

  /**
   * A null instance is not checked here, so the field assignment itself throws.
   */
  public static void injectDetailService(ChatDetailActivity instance,
      Provider<DetailService> detailServiceProvider) {
    instance.detailService = detailServiceProvider.get();
  }

  public static void injectAccountRepository(ChatDetailActivity instance,
      Provider<AccountRepository> accountRepositoryProvider) {
    instance.accountRepository = accountRepositoryProvider.get();
  }
}
