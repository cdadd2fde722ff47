/*
 * Reads rows of the system_region table through a RoomDatabase and turns each row into a
 * SystemRegion built from its nine columns. Three methods return LiveData that re-run their query
 * whenever the database's invalidation tracker reports a change to system_region. The other two
 * run once on the calling thread and return the first matching row or null. Every method binds its
 * argument into a RoomSQLiteQuery, reads columns by name and closes the cursor in a finally block.
 * Observable statements are released when their LiveData holder is finalized; one-shot statements
 * are released right after the read.
 */
package com.mivanix.mall.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.mivanix.mall.domain.SystemRegion;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The only state is the database handle; each call acquires its own statement, so separate queries
 * share nothing but __db.
 */
@SuppressWarnings("unchecked")
public class SystemRegionDao_Impl implements SystemRegionDao {
  /**
   * The database every query runs on; its invalidation tracker is also what triggers LiveData
   * refreshes.
   */
  private final RoomDatabase __db;

  public SystemRegionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<SystemRegion>> getArea(String pid) {
    final String _sql = "select * from system_region where pid=?";
    // The 1 is the number of ? placeholders. The statement must outlive this method because
    // compute() reuses it on every refresh.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, so the single placeholder is index 1.
    int _argIndex = 1;
    // A null pid binds SQL NULL. In SQL, pid=NULL never matches, so a null argument yields an
    // empty list, not rows with a null pid.
    if (pid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pid);
    }
    // ComputableLiveData runs compute() when the LiveData becomes active and again after each
    // invalidate(), and posts the returned list to observers.
    return new ComputableLiveData<List<SystemRegion>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SystemRegion> compute() {
        // The observer is created and registered on the first compute() only. Later refreshes
        // reuse it, so no duplicate observers pile up on the tracker.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("system_region") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any write to system_region marks the data stale; invalidate() schedules another
              // compute(), which reruns the same bound query.
              invalidate();
            }
          };
          // The tracker holds the observer weakly. The _observer field is what keeps it reachable
          // for as long as this LiveData holder lives.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes are looked up by name rather than position, so column order in the table
          // doesn't matter. A missing column throws IllegalArgumentException here, inside the try,
          // so the cursor still closes.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfNorm = _cursor.getColumnIndexOrThrow("norm");
          final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
          final int _cursorIndexOfLetter = _cursor.getColumnIndexOrThrow("letter");
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
          final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
          final int _cursorIndexOfAname = _cursor.getColumnIndexOrThrow("aname");
          final int _cursorIndexOfAdcode = _cursor.getColumnIndexOrThrow("adcode");
          final int _cursorIndexOfCitycode = _cursor.getColumnIndexOrThrow("citycode");
          // Capacity comes from the row count: for example, 3 matches give a list sized 3. No
          // matches give an empty list, never null.
          final List<SystemRegion> _result = new ArrayList<SystemRegion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SystemRegion _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpNorm;
            _tmpNorm = _cursor.getString(_cursorIndexOfNorm);
            final String _tmpAlias;
            _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            final String _tmpLetter;
            _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final String _tmpPid;
            _tmpPid = _cursor.getString(_cursorIndexOfPid);
            final String _tmpAname;
            _tmpAname = _cursor.getString(_cursorIndexOfAname);
            final String _tmpAdcode;
            _tmpAdcode = _cursor.getString(_cursorIndexOfAdcode);
            final String _tmpCitycode;
            _tmpCitycode = _cursor.getString(_cursorIndexOfCitycode);
            // Each value is read with getString, so a NULL column becomes a null field. The
            // argument order must match SystemRegion's constructor.
            _item = new SystemRegion(_tmpId,_tmpNorm,_tmpAlias,_tmpLetter,_tmpCode,_tmpPid,_tmpAname,_tmpAdcode,_tmpCitycode);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup throws, on every
          // recompute.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the holder itself is garbage-collected. Releasing it
        // inside compute() would break later refreshes that reuse it.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<SystemRegion>> getArea() {
    // Returns at most two rows. With no ORDER BY, which two is up to SQLite.
    final String _sql = "select * from  system_region limit 2";
    // Zero bind arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<SystemRegion>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SystemRegion> compute() {
        // Same lazy, one-time observer setup as the pid query, so each refresh reuses a single
        // registration.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("system_region") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfNorm = _cursor.getColumnIndexOrThrow("norm");
          final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
          final int _cursorIndexOfLetter = _cursor.getColumnIndexOrThrow("letter");
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
          final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
          final int _cursorIndexOfAname = _cursor.getColumnIndexOrThrow("aname");
          final int _cursorIndexOfAdcode = _cursor.getColumnIndexOrThrow("adcode");
          final int _cursorIndexOfCitycode = _cursor.getColumnIndexOrThrow("citycode");
          // At most two entries, given the limit; an empty table gives an empty list.
          final List<SystemRegion> _result = new ArrayList<SystemRegion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SystemRegion _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpNorm;
            _tmpNorm = _cursor.getString(_cursorIndexOfNorm);
            final String _tmpAlias;
            _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            final String _tmpLetter;
            _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final String _tmpPid;
            _tmpPid = _cursor.getString(_cursorIndexOfPid);
            final String _tmpAname;
            _tmpAname = _cursor.getString(_cursorIndexOfAname);
            final String _tmpAdcode;
            _tmpAdcode = _cursor.getString(_cursorIndexOfAdcode);
            final String _tmpCitycode;
            _tmpCitycode = _cursor.getString(_cursorIndexOfCitycode);
            _item = new SystemRegion(_tmpId,_tmpNorm,_tmpAlias,_tmpLetter,_tmpCode,_tmpPid,_tmpAname,_tmpAdcode,_tmpCitycode);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Kept until finalization for the same reason as the other observable queries: each
        // recompute needs the statement.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<SystemRegion> amap(String amapCode) {
    // Looks up by the adcode column, not id; the parameter value is compared as a string.
    final String _sql = "select * from system_region where adcode=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, and adcode=NULL matches nothing, so the LiveData emits null.
    if (amapCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, amapCode);
    }
    // Emits a single SystemRegion rather than a list, refreshed whenever system_region changes.
    return new ComputableLiveData<SystemRegion>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected SystemRegion compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("system_region") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfNorm = _cursor.getColumnIndexOrThrow("norm");
          final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
          final int _cursorIndexOfLetter = _cursor.getColumnIndexOrThrow("letter");
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
          final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
          final int _cursorIndexOfAname = _cursor.getColumnIndexOrThrow("aname");
          final int _cursorIndexOfAdcode = _cursor.getColumnIndexOrThrow("adcode");
          final int _cursorIndexOfCitycode = _cursor.getColumnIndexOrThrow("citycode");
          final SystemRegion _result;
          // moveToFirst() is false when nothing matches, giving a null emission. If several rows
          // share the adcode, only the first returned row is used and the rest are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpNorm;
            _tmpNorm = _cursor.getString(_cursorIndexOfNorm);
            final String _tmpAlias;
            _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            final String _tmpLetter;
            _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final String _tmpPid;
            _tmpPid = _cursor.getString(_cursorIndexOfPid);
            final String _tmpAname;
            _tmpAname = _cursor.getString(_cursorIndexOfAname);
            final String _tmpAdcode;
            _tmpAdcode = _cursor.getString(_cursorIndexOfAdcode);
            final String _tmpCitycode;
            _tmpCitycode = _cursor.getString(_cursorIndexOfCitycode);
            _result = new SystemRegion(_tmpId,_tmpNorm,_tmpAlias,_tmpLetter,_tmpCode,_tmpPid,_tmpAname,_tmpAdcode,_tmpCitycode);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released on finalization because compute() may run again after each invalidation.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public SystemRegion findAreaById(String id) {
    // Runs once on the caller's thread with no observer, so later table changes are not seen by
    // the returned object.
    final String _sql = "select * from system_region where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which id=NULL never matches, so the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfNorm = _cursor.getColumnIndexOrThrow("norm");
      final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
      final int _cursorIndexOfLetter = _cursor.getColumnIndexOrThrow("letter");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
      final int _cursorIndexOfAname = _cursor.getColumnIndexOrThrow("aname");
      final int _cursorIndexOfAdcode = _cursor.getColumnIndexOrThrow("adcode");
      final int _cursorIndexOfCitycode = _cursor.getColumnIndexOrThrow("citycode");
      final SystemRegion _result;
      // Returns null when no row has this id. Otherwise it maps only the first row.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpNorm;
        _tmpNorm = _cursor.getString(_cursorIndexOfNorm);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        final String _tmpLetter;
        _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpPid;
        _tmpPid = _cursor.getString(_cursorIndexOfPid);
        final String _tmpAname;
        _tmpAname = _cursor.getString(_cursorIndexOfAname);
        final String _tmpAdcode;
        _tmpAdcode = _cursor.getString(_cursorIndexOfAdcode);
        final String _tmpCitycode;
        _tmpCitycode = _cursor.getString(_cursorIndexOfCitycode);
        _result = new SystemRegion(_tmpId,_tmpNorm,_tmpAlias,_tmpLetter,_tmpCode,_tmpPid,_tmpAname,_tmpAdcode,_tmpCitycode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after the single read because nothing reuses this statement. Doing it in
      // finally covers the case where reading throws.
      _statement.release();
    }
  }

  @Override
  public SystemRegion findAreaByAmap(String amapCode) {
    // Same query as amap(), but run once without observation: it gives a snapshot instead of a
    // live stream.
    final String _sql = "select * from system_region where adcode=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (amapCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, amapCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfNorm = _cursor.getColumnIndexOrThrow("norm");
      final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
      final int _cursorIndexOfLetter = _cursor.getColumnIndexOrThrow("letter");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
      final int _cursorIndexOfAname = _cursor.getColumnIndexOrThrow("aname");
      final int _cursorIndexOfAdcode = _cursor.getColumnIndexOrThrow("adcode");
      final int _cursorIndexOfCitycode = _cursor.getColumnIndexOrThrow("citycode");
      final SystemRegion _result;
      // When several rows share the adcode, only the first returned row is mapped. No match
      // returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpNorm;
        _tmpNorm = _cursor.getString(_cursorIndexOfNorm);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        final String _tmpLetter;
        _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpPid;
        _tmpPid = _cursor.getString(_cursorIndexOfPid);
        final String _tmpAname;
        _tmpAname = _cursor.getString(_cursorIndexOfAname);
        final String _tmpAdcode;
        _tmpAdcode = _cursor.getString(_cursorIndexOfAdcode);
        final String _tmpCitycode;
        _tmpCitycode = _cursor.getString(_cursorIndexOfCitycode);
        _result = new SystemRegion(_tmpId,_tmpNorm,_tmpAlias,_tmpLetter,_tmpCode,_tmpPid,_tmpAname,_tmpAdcode,_tmpCitycode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released in finally after the cursor closes, whether the read succeeded
      // or threw.
      _statement.release();
    }
  }
}
