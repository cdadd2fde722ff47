/*
 * Implements CommodityDB on the Room runtime around the single Block table. createOpenHelper gives
 * RoomOpenHelper a delegate that creates, drops and validates that table. On open, the delegate
 * stores the database, starts the invalidation tracker and runs user callbacks. clearAllTables
 * empties Block, and blockDao lazily builds one DAO that all callers share.
 */
package com.mivanix.mall.commodity.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.mivanix.mall.commodity.dao.BlockDao;
import com.mivanix.mall.commodity.dao.BlockDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

public class CommodityDB_Impl extends CommodityDB {
  /**
   * Volatile so the unlocked read in blockDao never sees a half-published DAO from another thread.
   */
  private volatile BlockDao _blockDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 4 must equal the @Database version; the two trailing strings are the identity and
    // legacy hashes RoomOpenHelper compares with the stored one on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Must stay identical to the layout checked in validateMigration: name is the non-null
        // text primary key, type is non-null, and create_date may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Block` (`name` TEXT NOT NULL, `create_date` INTEGER, `type` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Storing the identity hash lets later opens detect an entity change made without a
        // version bump.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"87fd2704950beb6b653e31ef7dda6529\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Block`");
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
        // Kept as RoomDatabase's open database before the tracker starts and before callbacks see
        // it.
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
        final HashMap<String, TableInfo.Column> _columnsBlock = new HashMap<String, TableInfo.Column>(3);
        _columnsBlock.put("name", new TableInfo.Column("name", "TEXT", true, 1));
        _columnsBlock.put("create_date", new TableInfo.Column("create_date", "INTEGER", false, 0));
        _columnsBlock.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlock = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBlock = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBlock = new TableInfo("Block", _columnsBlock, _foreignKeysBlock, _indicesBlock);
        final TableInfo _existingBlock = TableInfo.read(_db, "Block");
        // A mismatch in any column type, nullability, primary-key position, foreign key or index
        // stops the open, and the exception prints both the expected and the found layout.
        if (! _infoBlock.equals(_existingBlock)) {
          throw new IllegalStateException("Migration didn't properly handle Block(com.mivanix.mall.commodity.domain.Block).\n"
                  + " Expected:\n" + _infoBlock + "\n"
                  + " Found:\n" + _existingBlock);
        }
      }
    }, "87fd2704950beb6b653e31ef7dda6529", "322f8847aa7e17bad1af75696e4a180c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only Block is tracked, so observers are notified when that table changes.
    return new InvalidationTracker(this, "Block");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread, since the delete, checkpoint and VACUUM below block on
    // disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Block`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction so the checkpoint can flush the WAL; VACUUM is skipped while an
      // outer transaction is still open, because SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public BlockDao blockDao() {
    // Double-checked locking: the recheck under the lock stops two threads that both saw null from
    // each creating a DAO.
    if (_blockDao != null) {
      return _blockDao;
    } else {
      synchronized(this) {
        if(_blockDao == null) {
          _blockDao = new BlockDao_Impl(this);
        }
        return _blockDao;
      }
    }
  }
}
