/*
 * Declares the Room database with one entity, Block, at schema version 4, using AppTypeConverters
 * for column conversions, and exposes BlockDao to read and write it.
 */
package com.mivanix.mall.commodity.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.TypeConverters;

import com.mivanix.mall.commodity.dao.BlockDao;
import com.mivanix.mall.commodity.domain.Block;
import com.mivanix.mall.db.AppTypeConverters;

@Database(
        entities = {
                Block.class,
        },
        version = 4
)
@TypeConverters(AppTypeConverters.class)
public abstract class CommodityDB extends RoomDatabase {

    public abstract BlockDao blockDao();
}
