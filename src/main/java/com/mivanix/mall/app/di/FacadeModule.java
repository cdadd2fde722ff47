/*
 * Dagger module that provides the app-wide ChatManager.
 */
package com.mivanix.mall.app.di;

import android.app.Application;

import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.facade.ChatManager;
import com.mivanix.mall.im.dao.ChatDB;
import com.mivanix.mall.im.facade.ChatManagerImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Binds the app-wide facades to the modules that implement them.
 */
@Module
public class FacadeModule {

    @Provides
    @Singleton
    public ChatManager provideMessageManager(Application application, ChatDB chatDB, AppExecutors appExecutors) {
        return new ChatManagerImpl(chatDB, appExecutors);
    }
}
