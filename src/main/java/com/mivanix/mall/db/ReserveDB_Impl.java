/*
 * Wires reserve.db into Room for the single system_region table at schema version 1, handing out
 * one lazily made SystemRegionDao. PreInstalledContext opens it with a destructive fallback and
 * registers no migrations. A version change therefore makes Room call dropAllTables then
 * createAllTables, and the emptied table is refilled from the asset on the next start.
 */
package com.mivanix.mall.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.mivanix.mall.dao.SystemRegionDao;
import com.mivanix.mall.dao.SystemRegionDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The system_region schema here must match the SystemRegion entity, the columns SystemRegionDao_Impl
 * reads and the insert in PreInstalledContext. The identity hash is the MD5 of the CREATE TABLE
 * statement below; it only has to agree between createAllTables and the RoomOpenHelper arguments.
 */
@SuppressWarnings("unchecked")
public class ReserveDB_Impl extends ReserveDB {
  /**
   * Volatile for the unlocked first read in systemRegionDao.
   */
  private volatile SystemRegionDao _systemRegionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 with no migrations registered: a file at any other version takes the destructive
    // path, so validateMigration is not reached.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns follow the order in which PreInstalledContext binds them; an asset row with an
        // empty id is bound as NULL, breaks the NOT NULL on id and rolls back the whole fill.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `system_region` (`id` TEXT NOT NULL, `norm` TEXT, `alias` TEXT, `letter` TEXT, `code` TEXT, `pid` TEXT, `aname` TEXT, `adcode` TEXT, `citycode` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // If this stored hash and the one passed to RoomOpenHelper differ, opening the file
        // throws.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"e3714d436268e3d26a97a2fe8f482be1\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // After the drop the table is recreated empty, so countRegions returns 0 and fillRegions
        // inserts every asset row again.
        _db.execSQL("DROP TABLE IF EXISTS `system_region`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Assigned before the tracker starts, since the tracker uses this connection.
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
        final HashMap<String, TableInfo.Column> _columnsSystemRegion = new HashMap<String, TableInfo.Column>(9);
        // Primary-key position 1 marks id as the key; 0 on the rest means they are not part of it.
        _columnsSystemRegion.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsSystemRegion.put("norm", new TableInfo.Column("norm", "TEXT", false, 0));
        _columnsSystemRegion.put("alias", new TableInfo.Column("alias", "TEXT", false, 0));
        _columnsSystemRegion.put("letter", new TableInfo.Column("letter", "TEXT", false, 0));
        _columnsSystemRegion.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsSystemRegion.put("pid", new TableInfo.Column("pid", "TEXT", false, 0));
        _columnsSystemRegion.put("aname", new TableInfo.Column("aname", "TEXT", false, 0));
        _columnsSystemRegion.put("adcode", new TableInfo.Column("adcode", "TEXT", false, 0));
        _columnsSystemRegion.put("citycode", new TableInfo.Column("citycode", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSystemRegion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSystemRegion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSystemRegion = new TableInfo("system_region", _columnsSystemRegion, _foreignKeysSystemRegion, _indicesSystemRegion);
        final TableInfo _existingSystemRegion = TableInfo.read(_db, "system_region");
        // Only an exact match of names, types, NOT NULL flags and key positions passes.
        if (! _infoSystemRegion.equals(_existingSystemRegion)) {
          throw new IllegalStateException("Migration didn't properly handle system_region(com.mivanix.mall.domain.SystemRegion).\n"
                  + " Expected:\n" + _infoSystemRegion + "\n"
                  + " Found:\n" + _existingSystemRegion);
        }
      }
    }, "e3714d436268e3d26a97a2fe8f482be1", "cdad2ce052ad43181d4ecbaca40f8938");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Region observers are notified only for writes to this table.
    return new InvalidationTracker(this, "system_region");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Emptying is undone on the next PreInstalledContext.init, which finds a count of 0 and
      // inserts the asset rows again.
      _db.execSQL("DELETE FROM `system_region`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction remains open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SystemRegionDao systemRegionDao() {
    if (_systemRegionDao != null) {
      return _systemRegionDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads racing past the first check build only one
        // DAO.
        if(_systemRegionDao == null) {
          _systemRegionDao = new SystemRegionDao_Impl(this);
        }
        return _systemRegionDao;
      }
    }
  }
}
