/*
 * Supplies app-wide singletons: two Room databases and their DAOs, a preferences file and
 * Retrofit-based HTTP services, and it also pulls in CommonViewModelModule. Both databases take
 * the Application as context. AccountDao comes from AppDB, and SystemRegionDao comes from
 * ReserveDB. The singleton OkHttpClient, with EncryptInterceptor and 30-second timeouts, backs the
 * Retrofit, CommonService and TemplateService bindings, which all adapt calls through
 * LiveDataCallAdapterFactory. RestfulService builds its own client instead, with
 * HttpLogInterceptor, 50-second timeouts and the RxJava2 call adapter.
 */
package com.mivanix.mall.di;

import android.app.Application;
import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.migration.Migration;
import android.content.Context;
import android.content.SharedPreferences;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.mivanix.mall.api.CommonService;
import com.mivanix.mall.api.RestfulService;
import com.mivanix.mall.api.TemplateService;
import com.mivanix.mall.common.util.EncryptInterceptor;
import com.mivanix.mall.common.util.HttpLogInterceptor;
import com.mivanix.mall.common.util.LiveDataCallAdapterFactory;
import com.mivanix.mall.config.Configuration;
import com.mivanix.mall.dao.AccountDao;
import com.mivanix.mall.dao.SystemRegionDao;
import com.mivanix.mall.db.AppDB;
import com.mivanix.mall.db.ReserveDB;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module(includes = CommonViewModelModule.class)
public class CommonModule {

    @Provides
    @Singleton
    public ReserveDB provideReserveDb(Application app) {
        // reserve.db registers no migrations. fallbackToDestructiveMigration makes Room drop and
        // recreate its tables when no migration path exists, so its stored rows are lost on a
        // schema version change.
        return Room.databaseBuilder(app, ReserveDB.class, "reserve.db")
                .fallbackToDestructiveMigration().build();
    }

    /**
     * Room chains migrations by version, so a lef.db at version 3 that opens with a higher schema
     * version runs MIGRATION_3_4 first, then MIGRATION_4_5, and so on.
     */
    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@android.support.annotation.NonNull SupportSQLiteDatabase database) {
            database.execSQL("alter table accessToken drop column token");
        }
    };

    static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@android.support.annotation.NonNull SupportSQLiteDatabase database) {
            // Columns added without a default read as null in existing user rows, for both
            // username and password.
            database.execSQL("alter table user add column username text;");
            database.execSQL("alter table user add column password text;");
        }
    };

    static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(@android.support.annotation.NonNull SupportSQLiteDatabase database) {
            database.execSQL("alter table user add column isValid text;");
        }
    };
    static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(@android.support.annotation.NonNull SupportSQLiteDatabase database) {
            database.execSQL("alter table user add column isProductManager text;");
        }
    };

    /**
     * lef.db has the four listed migrations and no destructive fallback. If an upgrade needs a
     * version step with no migration, Room throws rather than wiping data.
     */
    @Provides
    @Singleton
    public AppDB provideAppDB(Application app) {
        return Room.databaseBuilder(app, AppDB.class, "lef.db")
                .addMigrations(MIGRATION_2_3, MIGRATION_3_4,MIGRATION_4_5,MIGRATION_5_6).build();
    }

    /**
     * Because both this DAO and ReserveDB are singletons, every consumer shares the one ReserveDB
     * instance behind this DAO.
     */
    @Provides
    @Singleton
    public SystemRegionDao provideSystemRegionDao(ReserveDB reserveDB) {
        return reserveDB.systemRegionDao();
    }

    @Provides
    @Singleton
    public AccountDao provideAccountDao(AppDB db) {
        return db.accountDao();
    }


    /**
     * This shared client is injected into provideRetrofit, provideCommonService and
     * provideTemplateService. EncryptInterceptor is a network interceptor, so it sees each request
     * as it goes over the wire, including redirect hops.
     */
    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient() {
        return new OkHttpClient.Builder()
                .addNetworkInterceptor(new EncryptInterceptor())
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Private-mode preferences file named lef, shared as one instance across the graph.
     */
    @Provides
    @Singleton
    public SharedPreferences provideSharedPreferences(Application app) {
        return app.getSharedPreferences("lef", Context.MODE_PRIVATE);
    }

    /**
     * Base Retrofit on Configuration.HOST over the shared encrypted client, with
     * LiveDataCallAdapterFactory deciding which return types service methods may use.
     */
    @Provides
    @Singleton
    public Retrofit provideRetrofit(OkHttpClient client) {
        return generateRetrofit(Configuration.HOST, client, new LiveDataCallAdapterFactory());
    }


    /**
     * A plain helper, not a binding. It builds a Retrofit from the given base URL, client and call
     * adapter, and always adds a Gson converter so request and response bodies map to and from
     * JSON. provideRetrofit and provideRestfulService use it.
     */
    public Retrofit generateRetrofit(String url, OkHttpClient client, CallAdapter.Factory factory) {
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(url)
                .addCallAdapterFactory(factory)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Takes no injected client, so RestfulService requests skip EncryptInterceptor. They go
     * through a private client that logs with HttpLogInterceptor and allows 50 seconds for each of
     * connect, read and write.
     */
    @Provides
    @Singleton
    public RestfulService provideRestfulService() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addNetworkInterceptor(new HttpLogInterceptor())
                .connectTimeout(50, TimeUnit.SECONDS)
                .readTimeout(50, TimeUnit.SECONDS)
                .writeTimeout(50, TimeUnit.SECONDS)
                .build();
        // RxJava2CallAdapterFactory lets RestfulService methods return RxJava 2 types instead of
        // the types the LiveData adapter handles.
        Retrofit retrofit = generateRetrofit(Configuration.HOST, client, RxJava2CallAdapterFactory.create());
        return retrofit.create(RestfulService.class);
    }


    /**
     * Repeats provideRetrofit's setup instead of injecting the Retrofit binding, so CommonService
     * gets its own Retrofit on the shared client.
     */
    @Provides
    @Singleton
    public CommonService provideCommonService(OkHttpClient client) {
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(Configuration.HOST)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build()
                .create(CommonService.class);
    }

    /**
     * Built the same way as provideCommonService, giving TemplateService a separate Retrofit on
     * the shared client.
     */
    @Provides
    @Singleton
    public TemplateService provideTemplateService(OkHttpClient client) {
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(Configuration.HOST)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build()
                .create(TemplateService.class);
    }

}
