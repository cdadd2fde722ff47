/*
 * Implements AccountDao on a Room database. saveUser and removeUser each run one write inside a
 * transaction. saveUser binds every User field into an INSERT OR REPLACE, and removeUser reuses
 * one shared DELETE statement. findRecentUser returns a LiveData that reruns its query whenever
 * the user table is reported changed. It maps the newest row back to a User, or emits null when
 * there is none. The insertion adapter and the shared statement are built once per DAO and reused
 * by every call.
 */
package com.mivanix.mall.dao;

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

import com.mivanix.mall.domain.User;

import java.util.Set;

@SuppressWarnings("unchecked")
public class AccountDao_Impl implements AccountDao {
  private final RoomDatabase __db;

  /**
   * Holds the insert query. Each insert binds the given User through bind below.
   */
  private final EntityInsertionAdapter __insertionAdapterOfUser;

  /**
   * One compiled DELETE is reused across calls. Each acquire must be paired with a release, as
   * removeUser does in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveUser;

  public AccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholders follow the column list, which follows the field order of User.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a clash on id into delete-and-insert instead of a failure, so the row
        // that findRecentUser sorts to the top is the latest save.
        return "INSERT OR REPLACE INTO `user`(`id`,`username`,`password`,`nickname`,`truename`,`avatarUrl`,`phone`,`sex`,`birthday`,`signature`,`authStatus`,`lastLoginTime`,`isValid`,`isProductManager`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // A null id reaches the NOT NULL primary key and makes the insert throw.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        // Each nullable String column gets bindNull or bindString. Indexes are 1-based and follow
        // the column list in createQuery.
        if (value.username == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.username);
        }
        if (value.password == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.password);
        }
        if (value.nickname == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.nickname);
        }
        if (value.truename == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.truename);
        }
        if (value.avatarUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.avatarUrl);
        }
        if (value.phone == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.phone);
        }
        // Primitive fields have no null branch. sex and authStatus are ints, widened to long.
        stmt.bindLong(8, value.sex);
        stmt.bindLong(9, value.birthday);
        if (value.signature == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.signature);
        }
        stmt.bindLong(11, value.authStatus);
        stmt.bindLong(12, value.lastLoginTime);
        // isValid and isProductManager are stored as text, not as booleans.
        if (value.isValid == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.isValid);
        }
        if (value.isProductManager == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.isProductManager);
        }
      }
    };
    this.__preparedStmtOfRemoveUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from user";
      }
    };
  }

  @Override
  public void saveUser(User user) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeUser() {
    // Acquired before the transaction and released in finally, so the statement goes back for
    // reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveUser.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row, so the next findRecentUser emission is null.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveUser.release(_stmt);
    }
  }

  @Override
  public LiveData<User> findRecentUser() {
    final String _sql = "select * from user order by rowid desc limit 1";
    // The query has 0 bind arguments. It is held for the whole life of the LiveData and released
    // only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<User>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected User compute() {
        // Registered on the first compute; the field keeps the weakly held observer alive.
        if (_observer == null) {
          // Watches only the user table, so writes from both saveUser and removeUser trigger it.
          _observer = new InvalidationTracker.Observer("user") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the LiveData stale so that compute runs again and observers get the current
              // row.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs on the ComputableLiveData background executor, not on the caller's thread.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are looked up by name, so their order in the table does not matter. A missing
          // column makes getColumnIndexOrThrow throw IllegalArgumentException.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
          final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
          final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
          final int _cursorIndexOfTruename = _cursor.getColumnIndexOrThrow("truename");
          final int _cursorIndexOfAvatarUrl = _cursor.getColumnIndexOrThrow("avatarUrl");
          final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
          final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
          final int _cursorIndexOfBirthday = _cursor.getColumnIndexOrThrow("birthday");
          final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
          final int _cursorIndexOfAuthStatus = _cursor.getColumnIndexOrThrow("authStatus");
          final int _cursorIndexOfLastLoginTime = _cursor.getColumnIndexOrThrow("lastLoginTime");
          final int _cursorIndexOfIsValid = _cursor.getColumnIndexOrThrow("isValid");
          final int _cursorIndexOfIsProductManager = _cursor.getColumnIndexOrThrow("isProductManager");
          final User _result;
          // An empty table emits null.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpNickname;
            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            final String _tmpTruename;
            _tmpTruename = _cursor.getString(_cursorIndexOfTruename);
            final String _tmpAvatarUrl;
            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final int _tmpSex;
            _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            final long _tmpBirthday;
            _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
            final String _tmpSignature;
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            final int _tmpAuthStatus;
            _tmpAuthStatus = _cursor.getInt(_cursorIndexOfAuthStatus);
            final long _tmpLastLoginTime;
            _tmpLastLoginTime = _cursor.getLong(_cursorIndexOfLastLoginTime);
            // The argument order differs from the column order. Swapping two arguments of the same
            // type, such as truename and avatarUrl, would still compile but would put the data in
            // the wrong fields.
            _result = new User(_tmpLastLoginTime,_tmpTruename,_tmpAvatarUrl,_tmpPhone,_tmpSignature,_tmpAuthStatus,_tmpSex,_tmpNickname,_tmpId,_tmpBirthday);
            // Fields outside the constructor are assigned afterwards.
            _result.username = _cursor.getString(_cursorIndexOfUsername);
            _result.password = _cursor.getString(_cursorIndexOfPassword);
            _result.isValid = _cursor.getString(_cursorIndexOfIsValid);
            _result.isProductManager = _cursor.getString(_cursorIndexOfIsProductManager);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is released even if a read throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query object to RoomSQLiteQuery's pool once this LiveData is garbage
        // collected.
        _statement.release();
      }
    }.getLiveData();
  }
}
