package com.mivanix.mall.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import com.mivanix.mall.dao.AccountDao;
import com.mivanix.mall.domain.User;

/**
 * lef.db, the logged-in user. Version 6 is the end of the migration chain 2→3→4→5→6 registered in
 * CommonModule; a schema change needs a version bump and one more Migration there.
 */
@Database(entities = {User.class}, version = 6)
public abstract class AppDB extends RoomDatabase {

    public abstract AccountDao accountDao();
}
