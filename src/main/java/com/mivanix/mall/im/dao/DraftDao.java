/*
 * Declares the Room data access for Draft rows: insert with replace on conflict, delete a given
 * Draft, and look up the drafts for a list of conversation ids.
 */
package com.mivanix.mall.im.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.mivanix.mall.im.domain.Draft;

import java.util.List;

@Dao
public abstract class DraftDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveDraft(Draft draft);

    @Delete
    public abstract void removeDraft(Draft draft);

    @Query("select * from draft where conversationId in (:conversationIds)")
    public abstract List<Draft> findManyDraft(List<String> conversationIds);
}
