/*
 * Wires lef.db into Room: createOpenHelper builds an open helper whose delegate creates, drops,
 * checks and opens the user table, and the database hands out one lazily made AccountDao. Room
 * calls createAllTables for a new file. On an upgrade it runs the registered migrations and then
 * validateMigration, and it calls onOpen on every open. The invalidation tracker watches user, so
 * observing queries rerun after writes.
 */
package com.mivanix.mall.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.mivanix.mall.dao.AccountDao;
import com.mivanix.mall.dao.AccountDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The user schema here must match the User entity at version 6 and the end state of the
 * migrations in CommonModule (username, password, isValid and isProductManager as nullable TEXT).
 * The identity hash is the MD5 of the CREATE TABLE statement below; it only has to agree between
 * createAllTables and the RoomOpenHelper arguments.
 */
@SuppressWarnings("unchecked")
public class AppDB_Impl extends AppDB {
  /**
   * Volatile so a DAO built under the lock in accountDao is seen whole by threads that read it
   * without the lock.
   */
  private volatile AccountDao _accountDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 6 becomes the file's SQLite user version; a file at 5 runs the 5→6 migration and then
    // validateMigration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each column's type and NOT NULL flag must stay in step with validateMigration, or
        // upgraded installs throw there while new installs still work.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` TEXT NOT NULL, `username` TEXT, `password` TEXT, `nickname` TEXT, `truename` TEXT, `avatarUrl` TEXT, `phone` TEXT, `sex` INTEGER NOT NULL, `birthday` INTEGER NOT NULL, `signature` TEXT, `authStatus` INTEGER NOT NULL, `lastLoginTime` INTEGER NOT NULL, `isValid` TEXT, `isProductManager` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE on the fixed id keeps a single hash row, which Room compares on open with the
        // hash given to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"c37c257724733dd9136cc1518b62c492\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when Room rebuilds the file destructively, and followed by createAllTables;
        // room_master_table is left in place and its row is rewritten.
        _db.execSQL("DROP TABLE IF EXISTS `user`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when the builder added no callback.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Set before the tracker starts, because the tracker works on this connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(14);
        // The last argument is the primary-key position: 1 for id, 0 for every other column.
        _columnsUser.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsUser.put("username", new TableInfo.Column("username", "TEXT", false, 0));
        _columnsUser.put("password", new TableInfo.Column("password", "TEXT", false, 0));
        _columnsUser.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0));
        _columnsUser.put("truename", new TableInfo.Column("truename", "TEXT", false, 0));
        _columnsUser.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0));
        _columnsUser.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsUser.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0));
        _columnsUser.put("birthday", new TableInfo.Column("birthday", "INTEGER", true, 0));
        _columnsUser.put("signature", new TableInfo.Column("signature", "TEXT", false, 0));
        _columnsUser.put("authStatus", new TableInfo.Column("authStatus", "INTEGER", true, 0));
        _columnsUser.put("lastLoginTime", new TableInfo.Column("lastLoginTime", "INTEGER", true, 0));
        _columnsUser.put("isValid", new TableInfo.Column("isValid", "TEXT", false, 0));
        _columnsUser.put("isProductManager", new TableInfo.Column("isProductManager", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        // Equality covers column names, types, NOT NULL flags and key positions, so a migration
        // that adds isProductManager as INTEGER fails here with both shapes printed.
        if (! _infoUser.equals(_existingUser)) {
          throw new IllegalStateException("Migration didn't properly handle user(com.mivanix.mall.domain.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
      }
    }, "c37c257724733dd9136cc1518b62c492", "4a485ae87de7a6934eb11e37000f6dce");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "user");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves WAL pages into the main file before VACUUM shrinks it; SQLite rejects
      // VACUUM inside a transaction, so it is skipped while a caller's outer transaction is open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AccountDao accountDao() {
    // Double-checked: the unlocked read skips the lock once the DAO exists, and the second check
    // under the lock stops two threads from each building one.
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        if(_accountDao == null) {
          _accountDao = new AccountDao_Impl(this);
        }
        return _accountDao;
      }
    }
  }
}
