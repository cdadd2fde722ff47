/*
 * Supplies a ChatManager on request by handing the current Application, ChatDB and AppExecutors to
 * FacadeModule.provideMessageManager. Each call to get pulls all three dependencies from their
 * providers again and passes them straight to the module. The factory keeps no instance between
 * calls and turns a null result into an error.
 */
package com.mivanix.mall.app.di;

import android.app.Application;

import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.facade.ChatManager;
import com.mivanix.mall.im.dao.ChatDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FacadeModule_ProvideMessageManagerFactory implements Factory<ChatManager> {
  private final FacadeModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ChatDB> chatDBProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public FacadeModule_ProvideMessageManagerFactory(
      FacadeModule module,
      Provider<Application> applicationProvider,
      Provider<ChatDB> chatDBProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.chatDBProvider = chatDBProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public ChatManager get() {
    // Throws NullPointerException with this message if the module method returns null, so a caller
    // of get never receives null.
    return Preconditions.checkNotNull(
        module.provideMessageManager(
            applicationProvider.get(), chatDBProvider.get(), appExecutorsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut that does the same as the constructor.
   */
  public static Factory<ChatManager> create(
      FacadeModule module,
      Provider<Application> applicationProvider,
      Provider<ChatDB> chatDBProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new FacadeModule_ProvideMessageManagerFactory(
        module, applicationProvider, chatDBProvider, appExecutorsProvider);
  }
}
