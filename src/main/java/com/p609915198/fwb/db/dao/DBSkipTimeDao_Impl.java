package com.p609915198.fwb.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.p609915198.fwb.db.vo.DBSkipTime;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO over the listen_skip_time table: the intro and outro to skip, one row per book.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DBSkipTimeDao_Impl implements DBSkipTimeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DBSkipTime> __insertionAdapterOfDBSkipTime;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public DBSkipTimeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBSkipTime = new EntityInsertionAdapter<DBSkipTime>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `listen_skip_time` (`book_id`,`skip_header`,`skip_footer`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBSkipTime value) {
        stmt.bindLong(1, value.getBookId());
        stmt.bindLong(2, value.getSkipHeader());
        stmt.bindLong(3, value.getSkipFooter());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM listen_skip_time WHERE book_id = ?";
      }
    };
  }

  @Override
  public LiveData<DBSkipTime> getSkipTimeByBookIdLiveData(final int bookId) {
    final RoomSQLiteQuery _statement = __byBook(bookId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"listen_skip_time"}, false, new Callable<DBSkipTime>() {
      @Override
      public DBSkipTime call() throws Exception {
        return __query(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getSkipTimeByBookId(final int bookId, Continuation<? super DBSkipTime> continuation) {
    final RoomSQLiteQuery _statement = __byBook(bookId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DBSkipTime>() {
      @Override
      public DBSkipTime call() throws Exception {
        try {
          return __query(_statement);
        } finally {
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final int bookId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        _stmt.bindLong(1, bookId);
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
  public Object insert(final DBSkipTime vo, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBSkipTime.insert(vo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  private static RoomSQLiteQuery __byBook(final int bookId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM listen_skip_time WHERE book_id = ? LIMIT 1", 1);
    _statement.bindLong(1, bookId);
    return _statement;
  }

  private DBSkipTime __query(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if (!_cursor.moveToFirst()) {
        return null;
      }
      return new DBSkipTime(
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "book_id")),
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "skip_header")),
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "skip_footer")));
    } finally {
      _cursor.close();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
