/*
 * Provides the commodity feature's shared services: two Retrofit API proxies, a Room database, and
 * its BlockDao. It also pulls in the view-model bindings through its include. Every provider here
 * is @Singleton, so within a component BlockDao comes from the single CommodityDB instance.
 */
package com.mivanix.mall.commodity.di;

import android.app.Application;
import android.arch.persistence.room.Room;

import com.mivanix.mall.commodity.api.AttendService;
import com.mivanix.mall.commodity.api.CommodityService;
import com.mivanix.mall.commodity.dao.BlockDao;
import com.mivanix.mall.commodity.db.CommodityDB;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module(includes = {
        CommodityViewModelModule.class
})
public class CommodityModule {
    @Singleton
    @Provides
    public CommodityService provideCommodityService(Retrofit retrofit) {
        return retrofit.create(CommodityService.class);
    }

    @Singleton
    @Provides
    public AttendService provideAttendService(Retrofit retrofit) {
        return retrofit.create(AttendService.class);
    }

    @Singleton
    @Provides
    public CommodityDB provideCommodityDb(Application app) {
        // The database file is commodity.db; fallbackToDestructiveMigration means a schema version
        // change with no migration drops and recreates the tables, discarding stored rows.
        return Room.databaseBuilder(app, CommodityDB.class, "commodity.db")
                .fallbackToDestructiveMigration()
                .build();
    }

    @Singleton
    @Provides
    public BlockDao provideBlockDao(CommodityDB db) {
        return db.blockDao();
    }
}
