package com.mivanix.mall.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import com.mivanix.mall.domain.SystemRegion;

import java.util.List;

/**
 * Read access to the preinstalled region tree in reserve.db. Rows are written by
 * PreInstalledContext only.
 */
@Dao
public interface SystemRegionDao {

    /** Children of one region, e.g. the provinces of the country or the districts of a city. */
    @Query("select * from system_region where pid=?")
    LiveData<List<SystemRegion>> getArea(String pid);

    @Query("select * from  system_region limit 2")
    LiveData<List<SystemRegion>> getArea();

    @Query("select * from system_region where adcode=?")
    LiveData<SystemRegion> amap(String amapCode);

    @Query("select * from system_region where id=?")
    SystemRegion findAreaById(String id);

    /** The region with this AMap adcode, or null. Blocking; call off the main thread. */
    @Query("select * from system_region where adcode=?")
    SystemRegion findAreaByAmap(String amapCode);
}
