/*
 * Room data-access interface for the block table: an insert replaces a conflicting row, delete
 * clears every row, and findAll returns the rows ordered by create_date as observable LiveData.
 */
package com.mivanix.mall.commodity.dao;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.mivanix.mall.commodity.domain.Block;

import java.util.List;

@Dao
public interface BlockDao {

    @Insert(onConflict = REPLACE)
    void insert(Block block);

    @Query("delete from block")
    int delete();

    @Query("select * from block order by create_date")
    LiveData<List<Block>> findAll();
}
