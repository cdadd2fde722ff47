package com.mivanix.mall.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import com.mivanix.mall.dao.SystemRegionDao;
import com.mivanix.mall.domain.SystemRegion;

/**
 * reserve.db, read-only reference data shipped with the app (the region tree), filled by
 * PreInstalledContext. It is opened with a destructive fallback, so a version bump simply drops
 * the rows and PreInstalledContext fills them again.
 */
@Database(entities = {SystemRegion.class}, version = 1)
public abstract class ReserveDB extends RoomDatabase {

    public abstract SystemRegionDao systemRegionDao();
}
