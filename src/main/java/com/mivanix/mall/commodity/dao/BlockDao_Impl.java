/*
 * Implements the block data-access interface on a RoomDatabase, using one insertion adapter and
 * one shared delete statement that the constructor builds and every call reuses. Inserts and
 * deletes each run in their own transaction, which is marked successful only if the statement
 * returns without throwing. findAll returns LiveData whose compute step runs the ordered query and
 * turns each cursor row into a Block. The same step registers an observer on the block table, so
 * any later change to that table triggers a fresh query.
 */
package com.mivanix.mall.commodity.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.mivanix.mall.commodity.domain.Block;
import com.mivanix.mall.db.AppTypeConverters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public class BlockDao_Impl implements BlockDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfBlock;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public BlockDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBlock = new EntityInsertionAdapter<Block>(__db) {
      @Override
      public String createQuery() {
        // Column order fixes the bind indexes below: 1 is name, 2 is create_date and 3 is type;
        // REPLACE matches the interface's conflict strategy.
        return "INSERT OR REPLACE INTO `Block`(`name`,`create_date`,`type`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Block value) {
        if (value.name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.name);
        }
        final Long _tmp;
        // The Date is stored as a nullable Long through the app converter, so a null result binds
        // SQL NULL instead of a number.
        _tmp = AppTypeConverters.dateToTimestamp(value.createDate);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        // type has no null branch, so it is always bound as a number.
        stmt.bindLong(3, value.type);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from block";
      }
    };
  }

  @Override
  public void insert(Block block) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfBlock.insert(block);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete() {
    // The shared statement is borrowed here and handed back in the finally block after the
    // transaction ends, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, so an empty table gives 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Block>> findAll() {
    final String _sql = "select * from block order by create_date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Block>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Block> compute() {
        // The observer is created once, on the first compute, and registered weakly; later
        // computes reuse it.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("block") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("create_date");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final List<Block> _result = new ArrayList<Block>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Block _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Date _tmpCreateDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            _tmpCreateDate = AppTypeConverters.fromTimestamp(_tmp);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item = new Block(_tmpName,_tmpCreateDate,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query when this holder is collected.
        _statement.release();
      }
    }.getLiveData();
  }
}
