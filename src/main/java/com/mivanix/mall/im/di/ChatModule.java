/*
 * Supplies the chat feature's singletons: three Retrofit service interfaces and the Room database.
 * It also pulls in the view model bindings from ChatViewModelModule.
 */
package com.mivanix.mall.im.di;

import android.app.Application;
import android.arch.persistence.room.Room;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.mivanix.mall.config.Configuration;
import com.mivanix.mall.im.api.ChatService;
import com.mivanix.mall.im.api.DetailService;
import com.mivanix.mall.im.api.LiveService;
import com.mivanix.mall.im.dao.ChatDB;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module(includes = ChatViewModelModule.class)
public class ChatModule {

    @Provides
    @Singleton
    public ChatService provideChatService(Retrofit retrofit) {
        // Uses the shared Retrofit injected from elsewhere, so this service gets that instance's
        // base URL and adapters.
        return retrofit.create(ChatService.class);
    }

    @Provides
    @Singleton
    public DetailService provideDetailService(OkHttpClient client) {
        // Unlike the other two services, this one builds its own Retrofit on the injected
        // OkHttpClient, fixed to Configuration.HOST, with Gson conversion and RxJava2 call
        // adapters.
        Retrofit.Builder retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(Configuration.HOST)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return retrofit.build().create(DetailService.class);
    }

    @Provides
    @Singleton
    public LiveService provideLiveService(Retrofit retrofit) {
        return retrofit.create(LiveService.class);
    }

    @Provides
    @Singleton
    public ChatDB provideReserveDb(Application app) {
        // Opens the file chat.db; because the binding is a singleton, one database instance serves
        // the whole component.
        return Room.databaseBuilder(app, ChatDB.class, "chat.db").build();
    }
}
