/*
 * Implements the draft data access on a RoomDatabase. saveDraft and removeDraft each run their
 * adapter inside a dedicated transaction: saveDraft does an insert-or-replace, and removeDraft
 * deletes by conversationId. findManyDraft builds an IN query with one placeholder per requested
 * id, binds the ids in order, and maps each returned row back into a Draft.
 */
package com.mivanix.mall.im.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import com.mivanix.mall.im.domain.Draft;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class DraftDao_Impl extends DraftDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter draftInsertionAdapter;

  private final EntityDeletionOrUpdateAdapter draftDeletionAdapter;

  public DraftDao_Impl(RoomDatabase db) {
    this.db = db;
    this.draftInsertionAdapter = new EntityInsertionAdapter<Draft>(db) {
      @Override
      public String createQuery() {
        // conversationId fills placeholder 1 and content fills placeholder 2, matching the order
        // used in bind below.
        return "INSERT OR REPLACE INTO `Draft`(`conversationId`,`content`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Draft value) {
        if (value.conversationId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.conversationId);
        }
        if (value.content == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.content);
        }
      }
    };
    this.draftDeletionAdapter = new EntityDeletionOrUpdateAdapter<Draft>(db) {
      @Override
      public String createQuery() {
        // The delete matches only on conversationId. The content of the passed Draft is ignored,
        // and a null conversationId binds NULL, which deletes nothing.
        return "DELETE FROM `Draft` WHERE `conversationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Draft value) {
        if (value.conversationId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.conversationId);
        }
      }
    };
  }

  @Override
  public void saveDraft(Draft draft) {
    db.beginTransaction();
    try {
      // The insert runs in its own transaction, so a failure rolls back without leaving a partial
      // write.
      draftInsertionAdapter.insert(draft);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void removeDraft(Draft draft) {
    db.beginTransaction();
    try {
      // handle returns the number of rows removed, and that count is not passed back to callers.
      draftDeletionAdapter.handle(draft);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Draft> findManyDraft(List<String> conversationIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from draft where conversationId in (");
    // size() throws NullPointerException if conversationIds is null, before any SQL is built or
    // any query is acquired.
    final int _inputSize = conversationIds.size();
    // Appends one comma-separated placeholder per id. For example, three ids give "in (?,?,?)" and
    // a query acquired with 3 bind slots.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Arguments bind from index 1 upward in list order. A null entry binds SQL NULL, which matches
    // no row, and a duplicate id simply repeats a value in the IN list.
    for (String _item : conversationIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversationId");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      // Result order follows the cursor, not the order of conversationIds, and an id with no
      // stored draft produces no entry.
      final List<Draft> _result = new ArrayList<Draft>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Draft _item;
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item = new Draft(_tmpConversationId,_tmpContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released whether the mapping finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }
}
