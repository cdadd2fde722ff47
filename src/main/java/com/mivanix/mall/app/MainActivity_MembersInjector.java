/*
 * Sets MainActivity's four injected fields from Dagger providers. create wraps the providers once,
 * and injectMembers is then called with each new activity, taking one value from every provider.
 * The static inject methods each set a single field from its provider, so a caller can fill one
 * field alone.
 */
package com.mivanix.mall.app;

import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import com.mivanix.mall.facade.ChatManager;
import com.mivanix.mall.repository.GlobalRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are kept rather than values, so each injection asks the graph again; a scoped
   * binding yields the same object each time, an unscoped one a new object.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ChatManager> chatManagerProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ChatManager> chatManagerProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ChatManager> chatManagerProvider) {
    return new MainActivity_MembersInjector(dispatchingAndroidInjectorProvider,
        globalRepositoryProvider, sharedPreferencesProvider, chatManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fails at once with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly, so in MainActivity they must stay non-private; renaming or
    // hiding one breaks these assignments.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjectorProvider.get();
    instance.globalRepository = globalRepositoryProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.chatManager = chatManagerProvider.get();
  }

  /**
   * Same write as in injectMembers but for one field, and with no null check on instance, so a
   * null activity throws a bare NullPointerException here.
   */
  public static void injectDispatchingAndroidInjector(MainActivity instance,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjectorProvider.get();
  }

  public static void injectGlobalRepository(MainActivity instance,
      Provider<GlobalRepository> globalRepositoryProvider) {
    instance.globalRepository = globalRepositoryProvider.get();
  }

  public static void injectSharedPreferences(MainActivity instance,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectChatManager(MainActivity instance,
      Provider<ChatManager> chatManagerProvider) {
    instance.chatManager = chatManagerProvider.get();
  }
}
