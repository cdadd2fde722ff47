package com.mivanix.mall.dao;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.mivanix.mall.domain.User;

/**
 * The logged-in user in lef.db.
 */
@Dao
public interface AccountDao {

    /**
     * The most recently saved user, or null when there is none. A REPLACE gives the row a new
     * rowid, so the highest rowid is the last save.
     */
    @Query("select * from user order by rowid desc limit 1")
    LiveData<User> findRecentUser();

    /**
     * Saving a user with an existing id overwrites that row.
     */
    @Insert(onConflict = REPLACE)
    void saveUser(User user);

    @Query("delete from user")
    void removeUser();
}
