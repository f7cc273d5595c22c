/*
 * Stores search terms in listen_search_history through Room. save, update and
 * getSearchHistoryBySearchKey run on the calling thread and block it, while insert, deleteAll and
 * delete are suspend calls. insert runs the interface's lookup-then-write under withTransaction.
 * The recent-terms list is a LiveData that re-queries while observed whenever the table changes,
 * and all reads map rows through __query.
 */
package com.p609915198.fwb.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.p609915198.fwb.db.vo.DBSearchHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO over the listen_search_history table: the search terms, newest first.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DBSearchHistoryDao_Impl implements DBSearchHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DBSearchHistory> __insertionAdapterOfDBSearchHistory;

  private final EntityDeletionOrUpdateAdapter<DBSearchHistory> __updateAdapterOfDBSearchHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public DBSearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBSearchHistory = new EntityInsertionAdapter<DBSearchHistory>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new entry gets a key from the database instead
        // of 0. A nonzero id replaces the row that has that key.
        return "INSERT OR REPLACE INTO `listen_search_history` (`id`,`search_key`,`system_time`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBSearchHistory value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getSearch());
        stmt.bindLong(3, value.getSystemTime());
      }
    };
    this.__updateAdapterOfDBSearchHistory = new EntityDeletionOrUpdateAdapter<DBSearchHistory>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, as the new value and in WHERE. An id with no row changes nothing,
        // and OR REPLACE drops any other row the new values clash with.
        return "UPDATE OR REPLACE `listen_search_history` SET `id` = ?,`search_key` = ?,`system_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBSearchHistory value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getSearch());
        stmt.bindLong(3, value.getSystemTime());
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM listen_search_history";
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM listen_search_history WHERE id = ?";
      }
    };
  }

  // Blocks the calling thread for the insert and its transaction; insert wraps this together with
  // the lookup.
  @Override
  public void save(final DBSearchHistory vo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDBSearchHistory.insert(vo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DBSearchHistory vo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDBSearchHistory.handle(vo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The interface's own body looks the term up and updates or saves it, in one transaction.
  @Override
  public Object insert(final DBSearchHistory vo, Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> DBSearchHistoryDao.DefaultImpls.insert(DBSearchHistoryDao_Impl.this, vo, __cont), continuation);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    // true runs the delete as a transaction on Room's transaction dispatcher, and the table ends
    // up empty.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is returned in finally, so it is free for the next deleteAll even after
          // a failure.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final int id, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        // An id with no matching row deletes nothing and does not throw.
        _stmt.bindLong(1, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<DBSearchHistory>> getSearchHistory() {
    // Returns at most ten rows, newest system_time first: with twelve stored terms, the two oldest
    // stay in the table but are not listed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM listen_search_history ORDER BY system_time DESC LIMIT 10", 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"listen_search_history"}, false, new Callable<List<DBSearchHistory>>() {
      @Override
      public List<DBSearchHistory> call() throws Exception {
        return __query(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<DBSearchHistory> getSearchHistoryBySearchKey(final String searchKey) {
    // Exact match on search_key, returning an empty list or a single entry and never null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM listen_search_history WHERE search_key = ? LIMIT 1", 1);
    // bindString rejects a null key.
    _statement.bindString(1, searchKey);
    __db.assertNotSuspendingTransaction();
    try {
      return __query(_statement);
    } finally {
      _statement.release();
    }
  }

  private List<DBSearchHistory> __query(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once per query and then reused for every row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "search_key");
      final int _cursorIndexOfSystemTime = CursorUtil.getColumnIndexOrThrow(_cursor, "system_time");
      final List<DBSearchHistory> _result = new ArrayList<DBSearchHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new DBSearchHistory(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfSearch), _cursor.getLong(_cursorIndexOfSystemTime)));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Empty because id, search_key and system_time need no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
