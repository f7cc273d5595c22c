/*
 * Stores and reads listen-history rows in the Room table listen_history through one RoomDatabase.
 * One insertion adapter and one shared delete statement are built once in the constructor and
 * reused by the two write methods, which run inside explicit transactions on Room's coroutine
 * executor. Suspend reads return a single row, or null when nothing matches. LiveData reads
 * register with the invalidation tracker on listen_history and rerun their query whenever that
 * table changes while observed. Every read maps the same twelve columns by name into the
 * twelve-argument DBListenHistory constructor, in the same order as the insert binds them.
 */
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

import com.p609915198.fwb.db.vo.DBListenHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements DBListenHistoryDao on top of a RoomDatabase. The three fields are fixed at
 * construction and shared by every call, so one instance can serve all callers of the DAO.
 */
public final class DBListenHistoryDao_Impl implements DBListenHistoryDao {
  /**
   * Database that every query, transaction and invalidation-tracker registration in this class
   * goes through; the constructor must receive the database that owns listen_history.
   */
  private final RoomDatabase __db;

  /**
   * Reusable INSERT OR REPLACE statement used by savePlayHistory; its bind method turns one
   * DBListenHistory into the twelve statement parameters.
   */
  private final EntityInsertionAdapter<DBListenHistory> __insertionAdapterOfDBListenHistory;

  /**
   * Reusable DELETE by book_id; each caller must acquire it, bind, execute and release it, because
   * the compiled statement is shared rather than rebuilt per call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteListenHistoryByBookId;

  /**
   * Only builds the adapter and the shared statement; their SQL comes from the createQuery
   * overrides below, so changing a query means editing those strings.
   */
  public DBListenHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBListenHistory = new EntityInsertionAdapter<DBListenHistory>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides with an existing one on the table's primary key or
        // a unique constraint replaces it instead of failing the insert. The column list order
        // fixes parameter positions 1 to 12, which bind must follow exactly.
        return "INSERT OR REPLACE INTO `listen_history` (`duration`,`total`,`book_id`,`chapter_id`,`position`,`book_title`,`chapter_title`,`book_host`,`book_image`,`chapter_url`,`page`,`system_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBListenHistory value) {
        // Positions match the column list in createQuery: getDurations goes to the duration column
        // at 1, and system_time is last at 12. Numeric fields use bindLong, so int values widen to
        // long without loss.
        stmt.bindLong(1, value.getDurations());
        stmt.bindLong(2, value.getTotal());
        stmt.bindLong(3, value.getBookId());
        stmt.bindLong(4, value.getChapterId());
        stmt.bindLong(5, value.getPosition());
        // Each text field is checked for null so that a missing value is stored as SQL NULL; the
        // readers below turn NULL back into a Java null with isNull.
        if (value.getBookTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBookTitle());
        }
        if (value.getChapterTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChapterTitle());
        }
        if (value.getBookHost() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBookHost());
        }
        if (value.getBookImage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBookImage());
        }
        if (value.getChapterUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getChapterUrl());
        }
        // system_time is the value every read query below sorts on, so it decides which row counts
        // as the latest listen.
        stmt.bindLong(11, value.getPage());
        stmt.bindLong(12, value.getSystemTime());
      }
    };
    // Single-parameter delete; the parameter is bound in deleteListenHistoryByBookId each time the
    // statement is acquired.
    this.__preparedStmtOfDeleteListenHistoryByBookId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM listen_history WHERE book_id = ?";
        return _query;
      }
    };
  }

  /**
   * Suspends until the row is written. Passing true for inTransaction runs the callable on Room's
   * transaction executor. The explicit begin, mark-successful and end sequence commits the insert.
   * If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls back.
   */
  @Override
  public Object savePlayHistory(final DBListenHistory vo, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Order matters: setTransactionSuccessful must run after insert and before endTransaction,
        // or endTransaction rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBListenHistory.insert(vo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspends until matching rows are gone. The id arrives as a String and is bound as text. When
   * it is null, NULL is bound, and book_id = NULL is never true in SQL, so no row is deleted and
   * the call still completes normally.
   */
  @Override
  public Object deleteListenHistoryByBookId(final String bookId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquiring takes the shared compiled statement; the finally block below hands it back
        // with release, even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteListenHistoryByBookId.acquire();
        int _argIndex = 1;
        if (bookId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, bookId);
        }
        // The transaction wraps only the execute call, so binding happens before it opens and a
        // failed delete rolls back before the statement is released.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction so the statement is not handed to another caller
          // while this transaction still uses it.
          __preparedStmtOfDeleteListenHistoryByBookId.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Suspends and returns the single row with the largest system_time across all books, or null
   * when the table is empty. It passes false for inTransaction, so the read runs outside a
   * transaction. The cancellation signal goes to CoroutinesRoom.execute so that coroutine
   * cancellation can be forwarded to it.
   */
  @Override
  public Object getListenHistory(Continuation<? super DBListenHistory> continuation) {
    final String _sql = "SELECT * FROM listen_history ORDER BY SYSTEM_TIME DESC LIMIT 1";
    // Pooled query object with zero arguments; it is released in the finally block after one use,
    // so it must not be touched after the callable returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DBListenHistory>() {
      @Override
      public DBListenHistory call() throws Exception {
        // The query runs only when the callable executes on Room's executor, not when
        // getListenHistory is called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before any row is read;
          // getColumnIndexOrThrow throws if a name is missing from the result, so renaming a
          // column means changing these strings too.
          final int _cursorIndexOfDurations = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfBookTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "book_title");
          final int _cursorIndexOfChapterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_title");
          final int _cursorIndexOfBookHost = CursorUtil.getColumnIndexOrThrow(_cursor, "book_host");
          final int _cursorIndexOfBookImage = CursorUtil.getColumnIndexOrThrow(_cursor, "book_image");
          final int _cursorIndexOfChapterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_url");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfSystemTime = CursorUtil.getColumnIndexOrThrow(_cursor, "system_time");
          final DBListenHistory _result;
          // moveToFirst returns false on an empty result, which is the only path that yields null.
          // Because of LIMIT 1, at most one row can be present.
          if(_cursor.moveToFirst()) {
            final long _tmpDurations;
            // duration, total and system_time are read as long, while book_id, chapter_id,
            // position and page are read as int, matching the constructor's parameter types.
            _tmpDurations = _cursor.getLong(_cursorIndexOfDurations);
            final long _tmpTotal;
            _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
            final int _tmpBookId;
            _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            final int _tmpChapterId;
            _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpBookTitle;
            // Text columns go through isNull first so that a stored NULL becomes a Java null, the
            // same value the insert binder turned into NULL.
            if (_cursor.isNull(_cursorIndexOfBookTitle)) {
              _tmpBookTitle = null;
            } else {
              _tmpBookTitle = _cursor.getString(_cursorIndexOfBookTitle);
            }
            final String _tmpChapterTitle;
            if (_cursor.isNull(_cursorIndexOfChapterTitle)) {
              _tmpChapterTitle = null;
            } else {
              _tmpChapterTitle = _cursor.getString(_cursorIndexOfChapterTitle);
            }
            final String _tmpBookHost;
            if (_cursor.isNull(_cursorIndexOfBookHost)) {
              _tmpBookHost = null;
            } else {
              _tmpBookHost = _cursor.getString(_cursorIndexOfBookHost);
            }
            final String _tmpBookImage;
            if (_cursor.isNull(_cursorIndexOfBookImage)) {
              _tmpBookImage = null;
            } else {
              _tmpBookImage = _cursor.getString(_cursorIndexOfBookImage);
            }
            final String _tmpChapterUrl;
            if (_cursor.isNull(_cursorIndexOfChapterUrl)) {
              _tmpChapterUrl = null;
            } else {
              _tmpChapterUrl = _cursor.getString(_cursorIndexOfChapterUrl);
            }
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            final long _tmpSystemTime;
            _tmpSystemTime = _cursor.getLong(_cursorIndexOfSystemTime);
            // Arguments are positional. Several neighbours share a type (five Strings, several
            // ints), so a swapped pair would still compile and silently store values in the wrong
            // fields; keep this order in step with the constructor.
            _result = new DBListenHistory(_tmpDurations,_tmpTotal,_tmpBookId,_tmpChapterId,_tmpPosition,_tmpBookTitle,_tmpChapterTitle,_tmpBookHost,_tmpBookImage,_tmpChapterUrl,_tmpPage,_tmpSystemTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Both steps run even when mapping throws. Closing the cursor frees its window, and
          // releasing returns the query object to Room's pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns LiveData for the newest row overall. createLiveData watches listen_history, and while
   * the LiveData is active the callable reruns after any change to that table and emits the new
   * result, or null when the table is empty. The query object is kept across reruns instead of
   * being released after each one.
   */
  @Override
  public LiveData<DBListenHistory> getLastListenHistoryLiveData() {
    final String _sql = "SELECT * FROM listen_history ORDER BY SYSTEM_TIME DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array decides which writes trigger a refresh; a query that reads another
    // table would need that table listed here too.
    return __db.getInvalidationTracker().createLiveData(new String[]{"listen_history"}, false, new Callable<DBListenHistory>() {
      @Override
      public DBListenHistory call() throws Exception {
        // Runs on Room's query executor each time the tracker refreshes, so every emission
        // reflects the table's state at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDurations = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfBookTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "book_title");
          final int _cursorIndexOfChapterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_title");
          final int _cursorIndexOfBookHost = CursorUtil.getColumnIndexOrThrow(_cursor, "book_host");
          final int _cursorIndexOfBookImage = CursorUtil.getColumnIndexOrThrow(_cursor, "book_image");
          final int _cursorIndexOfChapterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_url");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfSystemTime = CursorUtil.getColumnIndexOrThrow(_cursor, "system_time");
          final DBListenHistory _result;
          // An empty table emits null to observers rather than skipping the emission.
          if(_cursor.moveToFirst()) {
            final long _tmpDurations;
            _tmpDurations = _cursor.getLong(_cursorIndexOfDurations);
            final long _tmpTotal;
            _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
            final int _tmpBookId;
            _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            final int _tmpChapterId;
            _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpBookTitle;
            if (_cursor.isNull(_cursorIndexOfBookTitle)) {
              _tmpBookTitle = null;
            } else {
              _tmpBookTitle = _cursor.getString(_cursorIndexOfBookTitle);
            }
            final String _tmpChapterTitle;
            if (_cursor.isNull(_cursorIndexOfChapterTitle)) {
              _tmpChapterTitle = null;
            } else {
              _tmpChapterTitle = _cursor.getString(_cursorIndexOfChapterTitle);
            }
            final String _tmpBookHost;
            if (_cursor.isNull(_cursorIndexOfBookHost)) {
              _tmpBookHost = null;
            } else {
              _tmpBookHost = _cursor.getString(_cursorIndexOfBookHost);
            }
            final String _tmpBookImage;
            if (_cursor.isNull(_cursorIndexOfBookImage)) {
              _tmpBookImage = null;
            } else {
              _tmpBookImage = _cursor.getString(_cursorIndexOfBookImage);
            }
            final String _tmpChapterUrl;
            if (_cursor.isNull(_cursorIndexOfChapterUrl)) {
              _tmpChapterUrl = null;
            } else {
              _tmpChapterUrl = _cursor.getString(_cursorIndexOfChapterUrl);
            }
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            final long _tmpSystemTime;
            _tmpSystemTime = _cursor.getLong(_cursorIndexOfSystemTime);
            _result = new DBListenHistory(_tmpDurations,_tmpTotal,_tmpBookId,_tmpChapterId,_tmpPosition,_tmpBookTitle,_tmpChapterTitle,_tmpBookHost,_tmpBookImage,_tmpChapterUrl,_tmpPage,_tmpSystemTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays bound for the next refresh.
          _cursor.close();
        }
      }

      // The statement is released only when the callable itself is garbage collected, which ties
      // its lifetime to that of the LiveData holding the callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspends and returns a row whose chapter_id equals the argument, or null if none does. The
   * query has no ORDER BY, so when several rows share the chapter id (for example, two rows with
   * chapter_id 7), the result is just the first row SQLite produces.
   */
  @Override
  public Object getListenHistoryByChapterId(final int chapterId,
      Continuation<? super DBListenHistory> continuation) {
    final String _sql = "SELECT * FROM listen_history WHERE chapter_id = ?";
    // One argument slot; the chapter id is bound at index 1 before execution, so the callable sees
    // an already-bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapterId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DBListenHistory>() {
      @Override
      public DBListenHistory call() throws Exception {
        // Same mapping as the other single-row reads; only the WHERE clause differs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDurations = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfBookTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "book_title");
          final int _cursorIndexOfChapterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_title");
          final int _cursorIndexOfBookHost = CursorUtil.getColumnIndexOrThrow(_cursor, "book_host");
          final int _cursorIndexOfBookImage = CursorUtil.getColumnIndexOrThrow(_cursor, "book_image");
          final int _cursorIndexOfChapterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_url");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfSystemTime = CursorUtil.getColumnIndexOrThrow(_cursor, "system_time");
          final DBListenHistory _result;
          // Zero matching rows leaves _result null, which the suspend call returns to its caller.
          if(_cursor.moveToFirst()) {
            final long _tmpDurations;
            _tmpDurations = _cursor.getLong(_cursorIndexOfDurations);
            final long _tmpTotal;
            _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
            final int _tmpBookId;
            _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            final int _tmpChapterId;
            _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpBookTitle;
            if (_cursor.isNull(_cursorIndexOfBookTitle)) {
              _tmpBookTitle = null;
            } else {
              _tmpBookTitle = _cursor.getString(_cursorIndexOfBookTitle);
            }
            final String _tmpChapterTitle;
            if (_cursor.isNull(_cursorIndexOfChapterTitle)) {
              _tmpChapterTitle = null;
            } else {
              _tmpChapterTitle = _cursor.getString(_cursorIndexOfChapterTitle);
            }
            final String _tmpBookHost;
            if (_cursor.isNull(_cursorIndexOfBookHost)) {
              _tmpBookHost = null;
            } else {
              _tmpBookHost = _cursor.getString(_cursorIndexOfBookHost);
            }
            final String _tmpBookImage;
            if (_cursor.isNull(_cursorIndexOfBookImage)) {
              _tmpBookImage = null;
            } else {
              _tmpBookImage = _cursor.getString(_cursorIndexOfBookImage);
            }
            final String _tmpChapterUrl;
            if (_cursor.isNull(_cursorIndexOfChapterUrl)) {
              _tmpChapterUrl = null;
            } else {
              _tmpChapterUrl = _cursor.getString(_cursorIndexOfChapterUrl);
            }
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            final long _tmpSystemTime;
            _tmpSystemTime = _cursor.getLong(_cursorIndexOfSystemTime);
            // Same positional constructor call as in the other readers; any change to the entity's
            // constructor has to be repeated in every reader in this class.
            _result = new DBListenHistory(_tmpDurations,_tmpTotal,_tmpBookId,_tmpChapterId,_tmpPosition,_tmpBookTitle,_tmpChapterTitle,_tmpBookHost,_tmpBookImage,_tmpChapterUrl,_tmpPage,_tmpSystemTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<DBListenHistory>> getDBListenHistoryListLiveData() {
    // SQLite returns one row per book_id here. With MAX(system_time) in the select, the columns
    // outside the GROUP BY come from the book's newest row (SQLite's rule for a lone max()), so
    // ORDER BY sorts the books by their latest listen, and LIMIT keeps at most 50 books.
    final String _sql = "SELECT *, MAX(system_time) FROM listen_history GROUP BY BOOK_ID ORDER BY SYSTEM_TIME DESC LIMIT 50";
    // No arguments, so the query object is shared as-is by every refresh of the returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits a fresh list after every change to listen_history while observed; any write, including
    // a delete, can reorder which books appear or drop one out of the first 50.
    return __db.getInvalidationTracker().createLiveData(new String[]{"listen_history"}, false, new Callable<List<DBListenHistory>>() {
      @Override
      public List<DBListenHistory> call() throws Exception {
        // The cursor also carries the extra MAX(system_time) column; it is never looked up by name
        // below, so it is ignored during mapping.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDurations = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfBookTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "book_title");
          final int _cursorIndexOfChapterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_title");
          final int _cursorIndexOfBookHost = CursorUtil.getColumnIndexOrThrow(_cursor, "book_host");
          final int _cursorIndexOfBookImage = CursorUtil.getColumnIndexOrThrow(_cursor, "book_image");
          final int _cursorIndexOfChapterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_url");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          // The lookup for system_time matches only the plain column name, not the extra aggregate
          // column, so the stored value of the chosen row is read.
          final int _cursorIndexOfSystemTime = CursorUtil.getColumnIndexOrThrow(_cursor, "system_time");
          // Sized by row count up front. An empty table yields an empty list, never null, so
          // observers can iterate without a null check. Example: book 3 with rows at times 100 and
          // 250, and book 8 with one row at 300, gives two items: book 8's row at 300, then book
          // 3's row at 250.
          final List<DBListenHistory> _result = new ArrayList<DBListenHistory>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every returned row once, in
          // the ORDER BY order.
          while(_cursor.moveToNext()) {
            final DBListenHistory _item;
            final long _tmpDurations;
            _tmpDurations = _cursor.getLong(_cursorIndexOfDurations);
            final long _tmpTotal;
            _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
            final int _tmpBookId;
            _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            final int _tmpChapterId;
            _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpBookTitle;
            if (_cursor.isNull(_cursorIndexOfBookTitle)) {
              _tmpBookTitle = null;
            } else {
              _tmpBookTitle = _cursor.getString(_cursorIndexOfBookTitle);
            }
            final String _tmpChapterTitle;
            if (_cursor.isNull(_cursorIndexOfChapterTitle)) {
              _tmpChapterTitle = null;
            } else {
              _tmpChapterTitle = _cursor.getString(_cursorIndexOfChapterTitle);
            }
            final String _tmpBookHost;
            if (_cursor.isNull(_cursorIndexOfBookHost)) {
              _tmpBookHost = null;
            } else {
              _tmpBookHost = _cursor.getString(_cursorIndexOfBookHost);
            }
            final String _tmpBookImage;
            if (_cursor.isNull(_cursorIndexOfBookImage)) {
              _tmpBookImage = null;
            } else {
              _tmpBookImage = _cursor.getString(_cursorIndexOfBookImage);
            }
            final String _tmpChapterUrl;
            if (_cursor.isNull(_cursorIndexOfChapterUrl)) {
              _tmpChapterUrl = null;
            } else {
              _tmpChapterUrl = _cursor.getString(_cursorIndexOfChapterUrl);
            }
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            final long _tmpSystemTime;
            _tmpSystemTime = _cursor.getLong(_cursorIndexOfSystemTime);
            _item = new DBListenHistory(_tmpDurations,_tmpTotal,_tmpBookId,_tmpChapterId,_tmpPosition,_tmpBookTitle,_tmpChapterTitle,_tmpBookHost,_tmpBookImage,_tmpChapterUrl,_tmpPage,_tmpSystemTime);
            // Items are appended in cursor order, so the list keeps the newest-first ordering from
            // SQL.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement is released later in finalize, since
          // refreshes reuse it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspends and returns the newest row for one book, or null if that book has no rows. Example:
   * rows for book 5 at times 40 and 90 give the row at 90.
   */
  @Override
  public Object getLastListenHistoryByBookId(final int bookId,
      Continuation<? super DBListenHistory> continuation) {
    final String _sql = "SELECT * FROM listen_history WHERE book_id = ? ORDER BY SYSTEM_TIME DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // bookId is bound as a long at index 1; the delete method, by contrast, binds the id as text.
    _statement.bindLong(_argIndex, bookId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DBListenHistory>() {
      @Override
      public DBListenHistory call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDurations = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfBookTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "book_title");
          final int _cursorIndexOfChapterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_title");
          final int _cursorIndexOfBookHost = CursorUtil.getColumnIndexOrThrow(_cursor, "book_host");
          final int _cursorIndexOfBookImage = CursorUtil.getColumnIndexOrThrow(_cursor, "book_image");
          final int _cursorIndexOfChapterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_url");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfSystemTime = CursorUtil.getColumnIndexOrThrow(_cursor, "system_time");
          final DBListenHistory _result;
          // LIMIT 1 leaves at most one row, so moveToFirst either finds the newest row for the
          // book or nothing.
          if(_cursor.moveToFirst()) {
            final long _tmpDurations;
            _tmpDurations = _cursor.getLong(_cursorIndexOfDurations);
            final long _tmpTotal;
            _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
            final int _tmpBookId;
            _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            final int _tmpChapterId;
            _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpBookTitle;
            if (_cursor.isNull(_cursorIndexOfBookTitle)) {
              _tmpBookTitle = null;
            } else {
              _tmpBookTitle = _cursor.getString(_cursorIndexOfBookTitle);
            }
            final String _tmpChapterTitle;
            if (_cursor.isNull(_cursorIndexOfChapterTitle)) {
              _tmpChapterTitle = null;
            } else {
              _tmpChapterTitle = _cursor.getString(_cursorIndexOfChapterTitle);
            }
            final String _tmpBookHost;
            if (_cursor.isNull(_cursorIndexOfBookHost)) {
              _tmpBookHost = null;
            } else {
              _tmpBookHost = _cursor.getString(_cursorIndexOfBookHost);
            }
            final String _tmpBookImage;
            if (_cursor.isNull(_cursorIndexOfBookImage)) {
              _tmpBookImage = null;
            } else {
              _tmpBookImage = _cursor.getString(_cursorIndexOfBookImage);
            }
            final String _tmpChapterUrl;
            if (_cursor.isNull(_cursorIndexOfChapterUrl)) {
              _tmpChapterUrl = null;
            } else {
              _tmpChapterUrl = _cursor.getString(_cursorIndexOfChapterUrl);
            }
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            final long _tmpSystemTime;
            _tmpSystemTime = _cursor.getLong(_cursorIndexOfSystemTime);
            _result = new DBListenHistory(_tmpDurations,_tmpTotal,_tmpBookId,_tmpChapterId,_tmpPosition,_tmpBookTitle,_tmpChapterTitle,_tmpBookHost,_tmpBookImage,_tmpChapterUrl,_tmpPage,_tmpSystemTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cursor and query object are both freed after this single use, because each call
          // acquires its own statement.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * LiveData form of getLastListenHistoryByBookId. The id is bound once here, so the returned
   * LiveData always follows that one book. It still refreshes after any write to listen_history,
   * including writes for other books, and emits null while the book has no rows.
   */
  @Override
  public LiveData<DBListenHistory> getListenHistoryByBookIdLiveData(final int bookId) {
    final String _sql = "SELECT * FROM listen_history WHERE book_id = ? ORDER BY SYSTEM_TIME DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    // The tracker watches the whole table and cannot tell which book changed, so it reruns the
    // query after every write.
    return __db.getInvalidationTracker().createLiveData(new String[]{"listen_history"}, false, new Callable<DBListenHistory>() {
      @Override
      public DBListenHistory call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDurations = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfBookTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "book_title");
          final int _cursorIndexOfChapterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_title");
          final int _cursorIndexOfBookHost = CursorUtil.getColumnIndexOrThrow(_cursor, "book_host");
          final int _cursorIndexOfBookImage = CursorUtil.getColumnIndexOrThrow(_cursor, "book_image");
          final int _cursorIndexOfChapterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_url");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfSystemTime = CursorUtil.getColumnIndexOrThrow(_cursor, "system_time");
          final DBListenHistory _result;
          // Same newest-first single-row mapping as the suspend version; only the delivery
          // differs.
          if(_cursor.moveToFirst()) {
            final long _tmpDurations;
            _tmpDurations = _cursor.getLong(_cursorIndexOfDurations);
            final long _tmpTotal;
            _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
            final int _tmpBookId;
            _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            final int _tmpChapterId;
            _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpBookTitle;
            if (_cursor.isNull(_cursorIndexOfBookTitle)) {
              _tmpBookTitle = null;
            } else {
              _tmpBookTitle = _cursor.getString(_cursorIndexOfBookTitle);
            }
            final String _tmpChapterTitle;
            if (_cursor.isNull(_cursorIndexOfChapterTitle)) {
              _tmpChapterTitle = null;
            } else {
              _tmpChapterTitle = _cursor.getString(_cursorIndexOfChapterTitle);
            }
            final String _tmpBookHost;
            if (_cursor.isNull(_cursorIndexOfBookHost)) {
              _tmpBookHost = null;
            } else {
              _tmpBookHost = _cursor.getString(_cursorIndexOfBookHost);
            }
            final String _tmpBookImage;
            if (_cursor.isNull(_cursorIndexOfBookImage)) {
              _tmpBookImage = null;
            } else {
              _tmpBookImage = _cursor.getString(_cursorIndexOfBookImage);
            }
            final String _tmpChapterUrl;
            if (_cursor.isNull(_cursorIndexOfChapterUrl)) {
              _tmpChapterUrl = null;
            } else {
              _tmpChapterUrl = _cursor.getString(_cursorIndexOfChapterUrl);
            }
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            final long _tmpSystemTime;
            _tmpSystemTime = _cursor.getLong(_cursorIndexOfSystemTime);
            _result = new DBListenHistory(_tmpDurations,_tmpTotal,_tmpBookId,_tmpChapterId,_tmpPosition,_tmpBookTitle,_tmpChapterTitle,_tmpBookHost,_tmpBookImage,_tmpChapterUrl,_tmpPage,_tmpSystemTime);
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
        // The bound statement lives until the callable is collected, because every refresh reuses
        // the same bookId binding.
        _statement.release();
      }
    });
  }

  /**
   * LiveData of every row for one book, newest system_time first, with no limit. It emits an empty
   * list when the book has none and refreshes after any write to listen_history.
   */
  @Override
  public LiveData<List<DBListenHistory>> getListenHistoryListByBookIdLiveData(final int bookId) {
    final String _sql = "SELECT * FROM listen_history WHERE book_id = ? ORDER BY SYSTEM_TIME DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is fixed at creation; observing a different book needs a new LiveData from a new
    // call.
    _statement.bindLong(_argIndex, bookId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"listen_history"}, false, new Callable<List<DBListenHistory>>() {
      @Override
      public List<DBListenHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDurations = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfBookTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "book_title");
          final int _cursorIndexOfChapterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_title");
          final int _cursorIndexOfBookHost = CursorUtil.getColumnIndexOrThrow(_cursor, "book_host");
          final int _cursorIndexOfBookImage = CursorUtil.getColumnIndexOrThrow(_cursor, "book_image");
          final int _cursorIndexOfChapterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_url");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfSystemTime = CursorUtil.getColumnIndexOrThrow(_cursor, "system_time");
          // Capacity comes from getCount, which for a book with many rows allocates the whole list
          // at once.
          final List<DBListenHistory> _result = new ArrayList<DBListenHistory>(_cursor.getCount());
          // Each row becomes its own DBListenHistory, so the list holds one item per stored row,
          // with duplicates for repeated chapters.
          while(_cursor.moveToNext()) {
            final DBListenHistory _item;
            final long _tmpDurations;
            _tmpDurations = _cursor.getLong(_cursorIndexOfDurations);
            final long _tmpTotal;
            _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
            final int _tmpBookId;
            _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            final int _tmpChapterId;
            _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpBookTitle;
            if (_cursor.isNull(_cursorIndexOfBookTitle)) {
              _tmpBookTitle = null;
            } else {
              _tmpBookTitle = _cursor.getString(_cursorIndexOfBookTitle);
            }
            final String _tmpChapterTitle;
            if (_cursor.isNull(_cursorIndexOfChapterTitle)) {
              _tmpChapterTitle = null;
            } else {
              _tmpChapterTitle = _cursor.getString(_cursorIndexOfChapterTitle);
            }
            final String _tmpBookHost;
            if (_cursor.isNull(_cursorIndexOfBookHost)) {
              _tmpBookHost = null;
            } else {
              _tmpBookHost = _cursor.getString(_cursorIndexOfBookHost);
            }
            final String _tmpBookImage;
            if (_cursor.isNull(_cursorIndexOfBookImage)) {
              _tmpBookImage = null;
            } else {
              _tmpBookImage = _cursor.getString(_cursorIndexOfBookImage);
            }
            final String _tmpChapterUrl;
            if (_cursor.isNull(_cursorIndexOfChapterUrl)) {
              _tmpChapterUrl = null;
            } else {
              _tmpChapterUrl = _cursor.getString(_cursorIndexOfChapterUrl);
            }
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            final long _tmpSystemTime;
            _tmpSystemTime = _cursor.getLong(_cursorIndexOfSystemTime);
            _item = new DBListenHistory(_tmpDurations,_tmpTotal,_tmpBookId,_tmpChapterId,_tmpPosition,_tmpBookTitle,_tmpChapterTitle,_tmpBookHost,_tmpBookImage,_tmpChapterUrl,_tmpPage,_tmpSystemTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released once, when the callable is collected; earlier refreshes reuse the same bound
        // statement.
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because every column maps directly to a primitive or String, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
