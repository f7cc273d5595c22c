/*
 * Reads and writes chapter rows for downloads and playback through Room. Observable reads return
 * LiveData that re-runs its query whenever listen_db_chapter changes while observed. One-shot
 * reads and all writes are suspend calls run by CoroutinesRoom, and writes run inside a
 * transaction. Query building is shared: __byStatus and __byBook bind a statement, __liveChapters
 * keeps it for repeated runs, __readChapters runs it once and frees it, and __query maps each row
 * through __entityCursorConverter_DBChapter. Single-argument deletes reuse prepared statements
 * through __execute.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.p609915198.fwb.db.vo.DBBook;
import com.p609915198.fwb.db.vo.DBChapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO over the listen_db_chapter table, the downloaded and queued chapters. The download
 * state is 0 initial, 1 waiting, 2 downloading, 3 paused, 4 complete; lists keep insertion order
 * (rowid).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DBChapterDao_Impl implements DBChapterDao {
  private final RoomDatabase __db;

  // Inserts with INSERT OR REPLACE, so a row that clashes on a key or unique constraint is
  // replaced rather than raising an error. Both insert and batchInsert use it.
  private final EntityInsertionAdapter<DBChapter> __insertionAdapterOfDBChapter;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDownloadChapterByBookId;

  public DBChapterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBChapter = new EntityInsertionAdapter<DBChapter>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `listen_db_chapter` (`chapter_id`,`book_id`,`chapter_title`,`chapter_url`,`chapter_size`,`chapter_price`,`time`,`position`,`chapter_play_num`,`book_title`,`book_image`,`book_host`,`book_price`,`chapter_free_status`,`is_card`,`state`,`complete_size`,`page`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBChapter value) {
        // Placeholders follow the column list one to one. Text columns go through bindString,
        // which rejects null, so every String field of the chapter must be set.
        stmt.bindLong(1, value.getChapterId());
        stmt.bindLong(2, value.getBookId());
        stmt.bindString(3, value.getChapterTitle());
        stmt.bindString(4, value.getChapterUrl());
        stmt.bindLong(5, value.getChapterSize());
        stmt.bindString(6, value.getChapterPrice());
        stmt.bindString(7, value.getTime());
        stmt.bindLong(8, value.getPosition());
        stmt.bindLong(9, value.getChapterPlayNum());
        stmt.bindString(10, value.getBookTitle());
        stmt.bindString(11, value.getBookImage());
        stmt.bindString(12, value.getBookHost());
        stmt.bindString(13, value.getBookPrice());
        stmt.bindLong(14, value.getChapterFreeStatus());
        stmt.bindLong(15, value.isCard());
        stmt.bindLong(16, value.getState());
        stmt.bindLong(17, value.getCompleteSize());
        stmt.bindLong(18, value.getPage());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM listen_db_chapter WHERE chapter_id = ?";
      }
    };
    this.__preparedStmtOfDeleteDownloadChapterByBookId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM listen_db_chapter WHERE book_id = ?";
      }
    };
  }

  @Override
  public LiveData<List<DBBook>> getDownloadBookListLiveData() {
    // Groups completed chapters by book: a book with three state-4 chapters and one downloading
    // chapter gives total 3. The bare title, image and host columns come from one of that book's
    // rows.
    final String _sql = "SELECT book_title, book_image, book_host, book_id, COUNT(chapter_id) AS total FROM listen_db_chapter WHERE state = 4 GROUP BY book_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs call whenever listen_db_chapter changes while observed. The false means the query is
    // not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"listen_db_chapter"}, false, new Callable<List<DBBook>>() {
      @Override
      public List<DBBook> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DBBook> _result = new ArrayList<DBBook>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Reads by position to match the select list: 3 is book_id, 0 to 2 are title, image
            // and host, and 4 is the count, reordered into the DBBook arguments.
            _result.add(new DBBook(_cursor.getInt(3), _cursor.getString(0), _cursor.getString(1), _cursor.getString(2), _cursor.getInt(4)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getDownloadCount() {
    // Counts complete, waiting and downloading chapters and skips initial and paused ones: 2
    // complete, 1 waiting and 1 paused give 3.
    final String _sql = "SELECT COUNT(chapter_id) FROM listen_db_chapter WHERE state = 4 OR state IN (1, 2)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"listen_db_chapter"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // COUNT without GROUP BY yields one row, so the 0 is only a fallback for an empty
          // cursor.
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<DBChapter>> getDBChapterListByStatusLiveData(final List<Integer> list) {
    // For example, list [1, 2] becomes state IN (?,?) bound to 1 and 2. The list is read once
    // here, so later changes to it do not affect the LiveData.
    return __liveChapters(__byStatus(list));
  }

  @Override
  public LiveData<List<DBChapter>> getDownloadCompleteChapterListByBookIdAscLiveData(final int bookId) {
    return __liveChapters(__byBook("SELECT * FROM listen_db_chapter WHERE book_id = ? AND state = 4 ORDER BY rowid ASC", bookId));
  }

  @Override
  public LiveData<List<DBChapter>> getDownloadCompleteChapterListByBookIdDescLiveData(final int bookId) {
    // Lists the newest-inserted completed chapter first and is otherwise identical to the Asc
    // query.
    return __liveChapters(__byBook("SELECT * FROM listen_db_chapter WHERE book_id = ? AND state = 4 ORDER BY rowid DESC", bookId));
  }

  @Override
  public LiveData<List<DBChapter>> getDBChapterListByBookIdLiveData(final int bookId) {
    // Returns all states of the book, not only completed ones.
    return __liveChapters(__byBook("SELECT * FROM listen_db_chapter WHERE book_id = ? ORDER BY rowid ASC", bookId));
  }

  @Override
  public Object getDBChapterListByStatus(final List<Integer> list, Continuation<? super List<DBChapter>> continuation) {
    return __readChapters(__byStatus(list), continuation);
  }

  @Override
  public Object getDBChapterListByBookId(final int bookId, Continuation<? super List<DBChapter>> continuation) {
    return __readChapters(__byBook("SELECT * FROM listen_db_chapter WHERE book_id = ? ORDER BY rowid ASC", bookId), continuation);
  }

  @Override
  public Object getDownloadCompleteChapterListByBookId(final int bookId, Continuation<? super List<DBChapter>> continuation) {
    return __readChapters(__byBook("SELECT * FROM listen_db_chapter WHERE book_id = ? AND state = 4 ORDER BY rowid ASC", bookId), continuation);
  }

  @Override
  public Object getDBChapterByChapterId(final int chapterId, Continuation<? super DBChapter> continuation) {
    // LIMIT 1 combined with __query's list: an empty list maps to null, so callers get null for an
    // unknown id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM listen_db_chapter WHERE chapter_id = ? LIMIT 1", 1);
    _statement.bindLong(1, chapterId);
    // The signal lets cancelling the calling coroutine also cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DBChapter>() {
      @Override
      public DBChapter call() throws Exception {
        try {
          final List<DBChapter> _list = __query(_statement);
          return _list.isEmpty() ? null : _list.get(0);
        } finally {
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object batchInsert(final List<DBChapter> chapters, Continuation<? super Unit> continuation) {
    // true marks the call as a transaction, so Room runs it on its transaction dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Uses one transaction for the whole list: an exception on any chapter rolls back the rows
        // already inserted, and an empty list commits nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBChapter.insert(chapters);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final DBChapter vo, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // This is the single-row form of batchInsert, using the same replace-on-conflict
          // adapter.
          __insertionAdapterOfDBChapter.insert(vo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object batchDelete(final List<Integer> chapterIds, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Built on each call because the placeholder count follows the list size: three ids give
        // IN (?,?,?).
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM listen_db_chapter WHERE chapter_id IN (");
        StringUtil.appendPlaceholders(_stringBuilder, chapterIds.size());
        _stringBuilder.append(")");
        final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
        int _argIndex = 1;
        // A null id fails on unboxing before the transaction starts, so nothing is deleted.
        for (Integer _item : chapterIds) {
          _stmt.bindLong(_argIndex++, _item);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final int chapterId, Continuation<? super Unit> continuation) {
    // The id goes through the shared one-argument path bound as decimal text, so 42 becomes the
    // string 42.
    return __execute(__preparedStmtOfDelete, String.valueOf(chapterId), continuation);
  }

  @Override
  public Object deleteDownloadChapterByBookId(final int bookId, Continuation<? super Unit> continuation) {
    // Removes every chapter row of the book, whatever its download state.
    return __execute(__preparedStmtOfDeleteDownloadChapterByBookId, String.valueOf(bookId), continuation);
  }

  @Override
  public Object deleteDownloadChapterByBookId(final String bookId, Continuation<? super Unit> continuation) {
    // Uses the same statement as the int overload. The string is bound unchanged, and bindString
    // would reject a null.
    return __execute(__preparedStmtOfDeleteDownloadChapterByBookId, bookId, continuation);
  }

  // Runs a shared one-argument DELETE as a write and hands the statement back afterwards.
  private Object __execute(final SharedSQLiteStatement shared, final String arg, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = shared.acquire();
        _stmt.bindString(1, arg);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releasing after endTransaction returns the statement to its holder, so the next call
          // reuses it instead of compiling another.
          shared.release(_stmt);
        }
      }
    }, continuation);
  }

  private static RoomSQLiteQuery __byStatus(final List<Integer> list) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM listen_db_chapter WHERE state IN (");
    // An empty list gives state IN (), which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, list.size());
    _stringBuilder.append(") ORDER BY rowid ASC");
    // The argument count passed to acquire must equal the number of placeholders bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), list.size());
    int _argIndex = 1;
    for (Integer _item : list) {
      _statement.bindLong(_argIndex++, _item);
    }
    return _statement;
  }

  private static RoomSQLiteQuery __byBook(final String sql, final int bookId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    _statement.bindLong(1, bookId);
    return _statement;
  }

  // Keeps the bound statement for every re-run and releases it only at finalize, like
  // getDownloadBookListLiveData.
  private LiveData<List<DBChapter>> __liveChapters(final RoomSQLiteQuery _statement) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"listen_db_chapter"}, false, new Callable<List<DBChapter>>() {
      @Override
      public List<DBChapter> call() throws Exception {
        return __query(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the statement once and releases it in finally, so a statement from __byStatus or __byBook
  // must not be reused after this.
  private Object __readChapters(final RoomSQLiteQuery _statement, Continuation<? super List<DBChapter>> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DBChapter>>() {
      @Override
      public List<DBChapter> call() throws Exception {
        try {
          return __query(_statement);
        } finally {
          _statement.release();
        }
      }
    }, continuation);
  }

  // Sizes the list from the row count and closes the cursor even when a row fails to convert.
  private List<DBChapter> __query(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<DBChapter> _result = new ArrayList<DBChapter>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_DBChapter(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Looks each column up by name on every row, so SELECT * works whatever the column order; a
  // missing column throws IllegalArgumentException.
  private DBChapter __entityCursorConverter_DBChapter(Cursor _cursor) {
    return new DBChapter(
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "book_id")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_title")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_url")),
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_size")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_price")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "time")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "position")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_play_num")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "book_title")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "book_image")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "book_host")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "book_price")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_free_status")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "is_card")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "state")),
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "complete_size")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "page")));
  }

  // Empty because every column maps to an int, long or String without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
