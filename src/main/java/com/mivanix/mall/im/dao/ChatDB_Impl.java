/*
 * Concrete Room database behind ChatDB. It builds the SQLite open helper, whose callback creates,
 * drops and validates the Draft, Contact, recommendFriend and VerificationMessage tables, and it
 * sets up the invalidation tracker over those same four tables. It can also wipe all four tables
 * on request, and it lazily creates one shared instance of each DAO, handing each DAO this
 * database. Room calls createOpenHelper and createInvalidationTracker while the database is being
 * built; the delegate callbacks then run when SQLite first creates or opens the file.
 */
package com.mivanix.mall.im.dao;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class ChatDB_Impl extends ChatDB {
  /**
   * Cached DraftDao, null until draftDao() first runs; volatile so a thread reading it outside the
   * lock sees a fully built instance.
   */
  private volatile DraftDao _draftDao;

  /**
   * Cached ContactDao with the same lazy, volatile handling as the draft DAO.
   */
  private volatile ContactDao _contactDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries schema version 1, matching the @Database annotation; the first string
    // after the delegate is the identity hash written into room_master_table below, which
    // RoomOpenHelper checks when opening an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only when the file has no schema yet, and IF NOT EXISTS keeps a rerun harmless;
        // each column's NOT NULL and PRIMARY KEY here must match the TableInfo built in
        // validateMigration, or validation after a migration fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Draft` (`conversationId` TEXT NOT NULL, `content` TEXT, PRIMARY KEY(`conversationId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Contact` (`id` INTEGER NOT NULL, `avatar` TEXT, `nickName` TEXT, `letter` TEXT, `appKey` TEXT, `userName` TEXT, PRIMARY KEY(`id`))");
        // This table name starts lowercase, and the drop, delete, tracker and ContactDao queries
        // all spell it the same way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recommendFriend` (`id` TEXT NOT NULL, `gender` INTEGER NOT NULL, `avatar` TEXT, `source` INTEGER NOT NULL, `type` TEXT, `phone` TEXT, `sourceDesc` TEXT, `nickname` TEXT, `isFriend` INTEGER NOT NULL, `memberId` TEXT, `username` TEXT, `letter` TEXT, PRIMARY KEY(`id`))");
        // The key is username, not a numeric id, so a REPLACE insert for a username already stored
        // overwrites the earlier message.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VerificationMessage` (`status` INTEGER NOT NULL, `username` TEXT NOT NULL, `nickname` TEXT, `message` TEXT, `avatar` TEXT, `appKey` TEXT, PRIMARY KEY(`username`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // room_master_table keeps a single row with id 42 whose identity_hash must equal the hash
        // given to RoomOpenHelper; INSERT OR REPLACE keeps it to one row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"878a46be6ebf28b09a47f8e3eb3e8b31\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the four entity tables and leaves room_master_table; Room uses this on a
        // destructive fallback before createAllTables rebuilds them.
        _db.execSQL("DROP TABLE IF EXISTS `Draft`");
        _db.execSQL("DROP TABLE IF EXISTS `Contact`");
        _db.execSQL("DROP TABLE IF EXISTS `recommendFriend`");
        _db.execSQL("DROP TABLE IF EXISTS `VerificationMessage`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the RoomDatabase.Callback objects added on the builder and is null when
        // none were added; each one gets onCreate in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored before the tracker is set up and before user callbacks run,
        // so code in an onOpen callback can already use this database.
        mDatabase = _db;
        // Sets up the tracker on this connection so writes to the tracked tables are reported to
        // observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each TableInfo.Column is (name, type, notNull, primary-key position), where position 0
        // means outside the key; for example, conversationId is TEXT, not null and key column 1,
        // while content is nullable and outside the key.
        final HashMap<String, TableInfo.Column> _columnsDraft = new HashMap<String, TableInfo.Column>(2);
        _columnsDraft.put("conversationId", new TableInfo.Column("conversationId", "TEXT", true, 1));
        _columnsDraft.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDraft = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDraft = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDraft = new TableInfo("Draft", _columnsDraft, _foreignKeysDraft, _indicesDraft);
        // TableInfo.read loads the table's real columns, foreign keys and indices from SQLite; a
        // difference in any of them makes equals false.
        final TableInfo _existingDraft = TableInfo.read(_db, "Draft");
        // Validation stops at the first table that differs, so only that table appears in the
        // message; a migration must leave every table exactly as createAllTables would build it.
        if (! _infoDraft.equals(_existingDraft)) {
          throw new IllegalStateException("Migration didn't properly handle Draft(com.mivanix.mall.im.domain.Draft).\n"
                  + " Expected:\n" + _infoDraft + "\n"
                  + " Found:\n" + _existingDraft);
        }
        final HashMap<String, TableInfo.Column> _columnsContact = new HashMap<String, TableInfo.Column>(6);
        _columnsContact.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsContact.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0));
        _columnsContact.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0));
        _columnsContact.put("letter", new TableInfo.Column("letter", "TEXT", false, 0));
        _columnsContact.put("appKey", new TableInfo.Column("appKey", "TEXT", false, 0));
        _columnsContact.put("userName", new TableInfo.Column("userName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContact = new TableInfo("Contact", _columnsContact, _foreignKeysContact, _indicesContact);
        final TableInfo _existingContact = TableInfo.read(_db, "Contact");
        if (! _infoContact.equals(_existingContact)) {
          throw new IllegalStateException("Migration didn't properly handle Contact(com.mivanix.mall.im.domain.Contact).\n"
                  + " Expected:\n" + _infoContact + "\n"
                  + " Found:\n" + _existingContact);
        }
        // Capacity 12 matches the twelve columns; gender, source and isFriend are the only non-key
        // NOT NULL columns, mirroring createAllTables.
        final HashMap<String, TableInfo.Column> _columnsRecommendFriend = new HashMap<String, TableInfo.Column>(12);
        _columnsRecommendFriend.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsRecommendFriend.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0));
        _columnsRecommendFriend.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0));
        _columnsRecommendFriend.put("source", new TableInfo.Column("source", "INTEGER", true, 0));
        _columnsRecommendFriend.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsRecommendFriend.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsRecommendFriend.put("sourceDesc", new TableInfo.Column("sourceDesc", "TEXT", false, 0));
        _columnsRecommendFriend.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0));
        _columnsRecommendFriend.put("isFriend", new TableInfo.Column("isFriend", "INTEGER", true, 0));
        _columnsRecommendFriend.put("memberId", new TableInfo.Column("memberId", "TEXT", false, 0));
        _columnsRecommendFriend.put("username", new TableInfo.Column("username", "TEXT", false, 0));
        _columnsRecommendFriend.put("letter", new TableInfo.Column("letter", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecommendFriend = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecommendFriend = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecommendFriend = new TableInfo("recommendFriend", _columnsRecommendFriend, _foreignKeysRecommendFriend, _indicesRecommendFriend);
        final TableInfo _existingRecommendFriend = TableInfo.read(_db, "recommendFriend");
        if (! _infoRecommendFriend.equals(_existingRecommendFriend)) {
          throw new IllegalStateException("Migration didn't properly handle recommendFriend(com.mivanix.mall.im.domain.RecommendFriend).\n"
                  + " Expected:\n" + _infoRecommendFriend + "\n"
                  + " Found:\n" + _existingRecommendFriend);
        }
        final HashMap<String, TableInfo.Column> _columnsVerificationMessage = new HashMap<String, TableInfo.Column>(6);
        // status is listed before username, yet username is the key at position 1; insertion order
        // is irrelevant because the columns are compared as a map keyed by name.
        _columnsVerificationMessage.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsVerificationMessage.put("username", new TableInfo.Column("username", "TEXT", true, 1));
        _columnsVerificationMessage.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0));
        _columnsVerificationMessage.put("message", new TableInfo.Column("message", "TEXT", false, 0));
        _columnsVerificationMessage.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0));
        _columnsVerificationMessage.put("appKey", new TableInfo.Column("appKey", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVerificationMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVerificationMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVerificationMessage = new TableInfo("VerificationMessage", _columnsVerificationMessage, _foreignKeysVerificationMessage, _indicesVerificationMessage);
        final TableInfo _existingVerificationMessage = TableInfo.read(_db, "VerificationMessage");
        if (! _infoVerificationMessage.equals(_existingVerificationMessage)) {
          throw new IllegalStateException("Migration didn't properly handle VerificationMessage(com.mivanix.mall.im.domain.VerificationMessage).\n"
                  + " Expected:\n" + _infoVerificationMessage + "\n"
                  + " Found:\n" + _existingVerificationMessage);
        }
      }
    }, "878a46be6ebf28b09a47f8e3eb3e8b31", "bbfa5f844bca7cb5678c6a17e397dc00");
    // Combines the database name and the callback above; a null name from the configuration gives
    // an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so another SQLite implementation can be
    // plugged in without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Names the tables that observers can watch; they must be the same tables createAllTables
    // builds for queries on them to be invalidated.
    return new InvalidationTracker(this, "Draft","Contact","recommendFriend","VerificationMessage");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since deleting and vacuuming can block for a long
    // time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so either every table is emptied or, if one DELETE
      // fails, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Draft`");
      _db.execSQL("DELETE FROM `Contact`");
      _db.execSQL("DELETE FROM `recommendFriend`");
      _db.execSQL("DELETE FROM `VerificationMessage`");
      // Without this mark, endTransaction rolls the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is closed even when a DELETE throws.
      super.endTransaction();
      // A full WAL checkpoint copies logged changes into the main file so the following VACUUM can
      // reclaim freed pages; the cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while this connection is
      // still in one, such as when clearAllTables runs inside an outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DraftDao draftDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second null check
    // inside the lock stops two threads that both saw null from building two DAOs.
    if (_draftDao != null) {
      return _draftDao;
    } else {
      synchronized(this) {
        if(_draftDao == null) {
          // The DAO receives this database instance and runs its queries through it.
          _draftDao = new DraftDao_Impl(this);
        }
        return _draftDao;
      }
    }
  }

  @Override
  public ContactDao contactDao() {
    // Same lazy, once-only creation as draftDao, guarded by the same lock on this instance.
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }
}
