/*
 * Stores and reads contacts, recommended friends and verification messages in Room tables through
 * a single RoomDatabase. Inserts go through one insertion adapter per entity, whose bind method
 * copies fields into numbered placeholders and writes SQL NULL for null strings. Fixed deletes and
 * updates go through shared statements: each method acquires one, binds it, executes it and
 * releases it. Every write runs between beginTransaction and endTransaction, so an exception skips
 * setTransactionSuccessful and nothing from that call is committed. Reads acquire a
 * RoomSQLiteQuery, map each cursor row into a new entity, and close the cursor and release the
 * query in finally.
 */
package com.mivanix.mall.im.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.mivanix.mall.im.domain.Contact;
import com.mivanix.mall.im.domain.RecommendFriend;
import com.mivanix.mall.im.domain.VerificationMessage;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class ContactDao_Impl implements ContactDao {
  /**
   * Every adapter, shared statement and method in this class runs its transactions and queries
   * against this database.
   */
  private final RoomDatabase db;

  /**
   * Writes Contact rows with INSERT OR REPLACE. A row that collides with an existing key or unique
   * value replaces that row instead of making the insert fail.
   */
  private final EntityInsertionAdapter contactInsertionAdapter;

  private final EntityInsertionAdapter recommendFriendInsertionAdapter;

  private final EntityInsertionAdapter verificationMessageInsertionAdapter;

  /**
   * Each SharedSQLiteStatement below holds one fixed SQL text. acquire hands out a compiled
   * statement, and release returns it so later calls can reuse it.
   */
  private final SharedSQLiteStatement removeBatchContactStatement;

  private final SharedSQLiteStatement removeContactStatement;

  private final SharedSQLiteStatement updateVerificationStatusStatement;

  private final SharedSQLiteStatement deleteVerificationMessageStatement;

  private final SharedSQLiteStatement truncateVerificationMessageStatement;

  public ContactDao_Impl(RoomDatabase db) {
    this.db = db;
    this.contactInsertionAdapter = new EntityInsertionAdapter<Contact>(db) {
      @Override
      public String createQuery() {
        // The placeholder order must match the bind indexes below: id is 1, avatar 2, and so on
        // through userName 6.
        return "INSERT OR REPLACE INTO `Contact`(`id`,`avatar`,`nickName`,`letter`,`appKey`,`userName`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        // id is a primitive long, so it is bound directly with no null branch, unlike the string
        // columns.
        stmt.bindLong(1, value.id);
        // A null is sent to bindNull because the framework's bindString rejects a null value. The
        // same pattern repeats for every string column in all three adapters.
        if (value.avatar == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.avatar);
        }
        if (value.nickName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.nickName);
        }
        if (value.letter == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.letter);
        }
        if (value.appKey == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.appKey);
        }
        if (value.userName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.userName);
        }
      }
    };
    this.recommendFriendInsertionAdapter = new EntityInsertionAdapter<RecommendFriend>(db) {
      @Override
      public String createQuery() {
        // Twelve columns in this order. bind uses indexes 1 to 12 in the same sequence, and
        // findAllRecommendFriend reads the columns by these names, so renaming a column means
        // changing all three places.
        return "INSERT OR REPLACE INTO `recommendFriend`(`id`,`gender`,`avatar`,`source`,`type`,`phone`,`sourceDesc`,`nickname`,`isFriend`,`memberId`,`username`,`letter`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecommendFriend value) {
        // Here id is a String, so unlike Contact's id it can be bound as NULL.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        // gender and, further down, source are primitive ints bound as longs without a null check.
        stmt.bindLong(2, value.gender);
        if (value.avatar == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.avatar);
        }
        stmt.bindLong(4, value.source);
        if (value.type == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.type);
        }
        if (value.phone == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.phone);
        }
        if (value.sourceDesc == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.sourceDesc);
        }
        if (value.nickname == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.nickname);
        }
        final int _tmp;
        // The boolean isFriend is stored as the integer 1 or 0. findAllRecommendFriend turns any
        // nonzero value back into true.
        _tmp = value.isFriend ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.memberId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.memberId);
        }
        if (value.username == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.username);
        }
        if (value.letter == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.letter);
        }
      }
    };
    this.verificationMessageInsertionAdapter = new EntityInsertionAdapter<VerificationMessage>(db) {
      @Override
      public String createQuery() {
        // No id column is listed, so any conflict that triggers REPLACE comes from the table's own
        // key or unique constraints, not from a value bound here.
        return "INSERT OR REPLACE INTO `VerificationMessage`(`status`,`username`,`nickname`,`message`,`avatar`,`appKey`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VerificationMessage value) {
        // status is a primitive int bound as a long. This is the column that
        // updateVerificationStatus overwrites and verificationMessageCount filters on.
        stmt.bindLong(1, value.status);
        if (value.username == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.username);
        }
        if (value.nickname == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.nickname);
        }
        if (value.message == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.message);
        }
        if (value.avatar == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.avatar);
        }
        if (value.appKey == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.appKey);
        }
      }
    };
    this.removeBatchContactStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // The single placeholder receives the whole ids string from removeBatchContact as one
        // bound value.
        final String _query = "delete from contact where id in (?)";
        return _query;
      }
    };
    this.removeContactStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "delete from contact where id = ?";
        return _query;
      }
    };
    this.updateVerificationStatusStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Sets status on every row whose username equals the bound value. If no row matches,
        // nothing changes and nothing is thrown.
        final String _query = "update  verificationMessage set status=? where username=?";
        return _query;
      }
    };
    this.deleteVerificationMessageStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // The lowercase table name still reaches the VerificationMessage table, because SQLite
        // compares identifiers case-insensitively.
        final String _query = "delete from verificationmessage where username=?";
        return _query;
      }
    };
    this.truncateVerificationMessageStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Has no placeholder, so truncateVerificationMessage binds nothing and the statement
        // clears the whole table.
        final String _query = "delete from verificationmessage";
        return _query;
      }
    };
  }

  /**
   * All contacts are inserted inside one transaction, so if any insert throws, none of them
   * commit. An empty list commits an empty transaction.
   */
  @Override
  public void saveContacts(List<Contact> contacts) {
    db.beginTransaction();
    try {
      contactInsertionAdapter.insert(contacts);
      db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran first. Reaching finally
      // through an exception rolls back.
      db.endTransaction();
    }
  }

  @Override
  public void saveRecommmendFriends(List<RecommendFriend> friends) {
    db.beginTransaction();
    try {
      recommendFriendInsertionAdapter.insert(friends);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * A single message is written in its own transaction with the same insert-or-replace behaviour
   * as the list saves.
   */
  @Override
  public void saveVerificationMessage(VerificationMessage msg) {
    db.beginTransaction();
    try {
      verificationMessageInsertionAdapter.insert(msg);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void removeBatchContact(String ids) {
    // The statement is acquired before the transaction and released after endTransaction inside
    // finally, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = removeBatchContactStatement.acquire();
    db.beginTransaction();
    try {
      if (ids == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, ids);
      }
      // executeUpdateDelete returns the number of affected rows. That count is dropped here, so
      // callers cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      removeBatchContactStatement.release(_stmt);
    }
  }

  @Override
  public void removeContact(String id) {
    final SupportSQLiteStatement _stmt = removeContactStatement.acquire();
    db.beginTransaction();
    try {
      // A null id binds SQL NULL. NULL never compares equal under =, so no row is deleted in that
      // case.
      if (id == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, id);
      }
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      removeContactStatement.release(_stmt);
    }
  }

  @Override
  public void updateVerificationStatus(int status, String username) {
    final SupportSQLiteStatement _stmt = updateVerificationStatusStatement.acquire();
    db.beginTransaction();
    try {
      // status fills placeholder 1 and username fills placeholder 2, matching their order in the
      // UPDATE text.
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, status);
      _argIndex = 2;
      // A null username binds NULL, which matches no row under =, so no status changes.
      if (username == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, username);
      }
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      updateVerificationStatusStatement.release(_stmt);
    }
  }

  @Override
  public void deleteVerificationMessage(String username) {
    final SupportSQLiteStatement _stmt = deleteVerificationMessageStatement.acquire();
    db.beginTransaction();
    try {
      if (username == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, username);
      }
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteVerificationMessageStatement.release(_stmt);
    }
  }

  @Override
  public void truncateVerificationMessage() {
    final SupportSQLiteStatement _stmt = truncateVerificationMessageStatement.acquire();
    db.beginTransaction();
    try {
      // There is no bind step; the statement runs as acquired and deletes every verification
      // message.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      truncateVerificationMessageStatement.release(_stmt);
    }
  }

  @Override
  public List<Contact> findAll() {
    // The query has no ORDER BY, so rows come back in whatever order SQLite returns them.
    final String _sql = "select * from contact";
    // The query has zero bind arguments. acquire can hand back a pooled query object, which is why
    // release must run in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is missing from the result.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
      final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
      final int _cursorIndexOfLetter = _cursor.getColumnIndexOrThrow("letter");
      final int _cursorIndexOfAppKey = _cursor.getColumnIndexOrThrow("appKey");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      // The list is presized to the row count. An empty table yields an empty list, never null.
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contact _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        final String _tmpLetter;
        _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
        final String _tmpAppKey;
        _tmpAppKey = _cursor.getString(_cursorIndexOfAppKey);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        // String columns holding SQL NULL come back from getString as null and are passed
        // unchanged into the constructor.
        _item = new Contact(_tmpId,_tmpAvatar,_tmpNickName,_tmpLetter,_tmpAppKey,_tmpUserName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, on a normal return and on an exception
      // alike.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RecommendFriend> findAllRecommendFriend() {
    final String _sql = "select * from recommendFriend";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
      final int _cursorIndexOfSource = _cursor.getColumnIndexOrThrow("source");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfSourceDesc = _cursor.getColumnIndexOrThrow("sourceDesc");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfIsFriend = _cursor.getColumnIndexOrThrow("isFriend");
      final int _cursorIndexOfMemberId = _cursor.getColumnIndexOrThrow("memberId");
      final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfLetter = _cursor.getColumnIndexOrThrow("letter");
      // The same read pattern as findAll applies: indexes are resolved once, the list is presized,
      // and an empty table gives an empty list.
      final List<RecommendFriend> _result = new ArrayList<RecommendFriend>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecommendFriend _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        final int _tmpSource;
        _tmpSource = _cursor.getInt(_cursorIndexOfSource);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        final String _tmpSourceDesc;
        _tmpSourceDesc = _cursor.getString(_cursorIndexOfSourceDesc);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        final boolean _tmpIsFriend;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFriend);
        // Any nonzero stored value maps to true, for example 1 gives true and 0 gives false.
        _tmpIsFriend = _tmp != 0;
        final String _tmpMemberId;
        _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        final String _tmpLetter;
        _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
        _item = new RecommendFriend(_tmpId,_tmpGender,_tmpAvatar,_tmpSource,_tmpType,_tmpPhone,_tmpSourceDesc,_tmpNickname,_tmpIsFriend,_tmpMemberId,_tmpUsername,_tmpLetter);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VerificationMessage> findAllVerificationMessage() {
    final String _sql = "select * from verificationMessage";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
      final int _cursorIndexOfAppKey = _cursor.getColumnIndexOrThrow("appKey");
      final List<VerificationMessage> _result = new ArrayList<VerificationMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VerificationMessage _item;
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        final String _tmpAppKey;
        _tmpAppKey = _cursor.getString(_cursorIndexOfAppKey);
        _item = new VerificationMessage(_tmpStatus,_tmpUsername,_tmpNickname,_tmpMessage,_tmpAvatar,_tmpAppKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int verificationMessageCount(int status) {
    // count(*) always yields exactly one row. For example, three messages with status 2 and one
    // with status 0 give 3 for status 2, 1 for status 0, and 0 for any other status.
    final String _sql = "select count(*) from verificationMessage where status=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _result;
      // The moveToFirst check guards the read, and the method reports 0 if no row came back.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
