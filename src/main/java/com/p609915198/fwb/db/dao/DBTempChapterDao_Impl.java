/*
 * Stores and reads back a temporary chapter list in the listen_db_temp_chapter table through Room.
 * There are three operations: a batch insert that skips conflicting rows, a delete of every row,
 * and a read that returns every row as a DBChapter rather than a DBTempChapter. Each operation is
 * a suspending call wrapped by CoroutinesRoom.execute, and both writes run inside an explicit
 * transaction. The constructor builds the insert adapter and the shared delete statement once, and
 * every later call on this instance reuses them with the same __db handle.
 */
package com.p609915198.fwb.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.p609915198.fwb.db.vo.DBChapter;
import com.p609915198.fwb.db.vo.DBTempChapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DBTempChapterDao_Impl implements DBTempChapterDao {
    // Database handle used for every query and transaction in this class; the adapter and shared
    // statement below are tied to it.
    private final RoomDatabase __db;

    // Compiles the INSERT OR IGNORE once and binds one DBTempChapter per row. A row that would
    // break a key or unique constraint is skipped silently instead of failing the batch.
    private final EntityInsertionAdapter<DBTempChapter> __insertionAdapterOfDBTempChapter;

    // Reusable DELETE statement; each acquire() must be paired with a release() so the next
    // deleteAll call can reuse it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public DBTempChapterDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDBTempChapter = new EntityInsertionAdapter<DBTempChapter>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes the placeholder indexes, so bind() must use 1 for
                // chapter_id through 18 for page in exactly this order.
                return "INSERT OR IGNORE INTO `listen_db_temp_chapter` (`chapter_id`,`book_id`,`chapter_title`,`chapter_url`,`chapter_size`,`chapter_price`,`time`,`position`,`chapter_play_num`,`book_title`,`book_image`,`book_host`,`book_price`,`chapter_free_status`,`is_card`,`state`,`complete_size`,`page`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DBTempChapter value) {
                // Numeric fields go through bindLong, and int values are widened to long. Nullable
                // string fields are checked first and bound as SQL NULL when null, because
                // bindString does not accept null.
                stmt.bindLong(1, value.getChapterId());
                stmt.bindLong(2, value.getBookId());
                if (value.getChapterTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getChapterTitle());
                }
                if (value.getChapterUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getChapterUrl());
                }
                stmt.bindLong(5, value.getChapterSize());
                if (value.getChapterPrice() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getChapterPrice());
                }
                if (value.getTime() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getTime());
                }
                stmt.bindLong(8, value.getPosition());
                stmt.bindLong(9, value.getChapterPlayNum());
                if (value.getBookTitle() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getBookTitle());
                }
                if (value.getBookImage() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getBookImage());
                }
                if (value.getBookHost() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getBookHost());
                }
                if (value.getBookPrice() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getBookPrice());
                }
                stmt.bindLong(14, value.getChapterFreeStatus());
                // isCard() returns a number, not a boolean, so is_card is stored as a plain
                // integer.
                stmt.bindLong(15, value.isCard());
                stmt.bindLong(16, value.getState());
                stmt.bindLong(17, value.getCompleteSize());
                stmt.bindLong(18, value.getPage());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row of the temp table is removed.
                final String _query = "DELETE FROM listen_db_temp_chapter";
                return _query;
            }
        };
    }

    @Override
    public Object insertAllDownloadTempChapter(final List<DBTempChapter> list,
            Continuation<? super kotlin.Unit> continuation) {
        // The true flag marks this as a write that runs in a transaction. The callable runs
        // through Room's coroutine support, and the caller suspends until it finishes.
        return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                // One transaction around the whole list means all rows are committed together or
                // none are. An empty list commits with no change.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfDBTempChapter.insert(list);
                    // If this line is skipped because insert threw, endTransaction rolls back
                    // every row inserted so far.
                    __db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    // Runs on success and on failure so the transaction is always closed, and any
                    // exception then reaches the caller.
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                // The statement is acquired before the transaction opens and released in the
                // finally block after it ends, so it is returned even if the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    // The count of deleted rows is returned by this call but ignored, and the
                    // method always yields Unit.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getDownloadTempDBChapter(Continuation<? super List<DBChapter>> continuation) {
        final String _sql = "SELECT * FROM listen_db_temp_chapter";
        // The query has no placeholders, so the bind-argument count is 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Lets cancelling the calling coroutine cancel the query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means this read is not wrapped in a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DBChapter>>() {
            @Override
            public List<DBChapter> call() throws Exception {
                // false asks for no copy of the cursor, and no cancellation signal is passed to
                // the query itself.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Every column index is looked up by name once, before the loop.
                    // getColumnIndexOrThrow throws IllegalArgumentException if a column is
                    // missing, for example after the table schema changes, so a mismatch fails
                    // fast instead of reading the wrong column.
                    final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
                    final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
                    final int _cursorIndexOfChapterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_title");
                    final int _cursorIndexOfChapterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_url");
                    final int _cursorIndexOfChapterSize = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_size");
                    final int _cursorIndexOfChapterPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_price");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfChapterPlayNum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_play_num");
                    final int _cursorIndexOfBookTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "book_title");
                    final int _cursorIndexOfBookImage = CursorUtil.getColumnIndexOrThrow(_cursor, "book_image");
                    final int _cursorIndexOfBookHost = CursorUtil.getColumnIndexOrThrow(_cursor, "book_host");
                    final int _cursorIndexOfBookPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "book_price");
                    final int _cursorIndexOfChapterFreeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_free_status");
                    final int _cursorIndexOfIsCard = CursorUtil.getColumnIndexOrThrow(_cursor, "is_card");
                    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfCompleteSize = CursorUtil.getColumnIndexOrThrow(_cursor, "complete_size");
                    final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
                    // The list is sized from the row count. An empty table gives an empty list,
                    // never null.
                    final List<DBChapter> _result = new ArrayList<DBChapter>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DBChapter _item;
                        final int _tmpChapterId;
                        // chapter_id, book_id, position, chapter_play_num, chapter_free_status,
                        // is_card, state and page are read as int. chapter_size and complete_size
                        // are read as long.
                        _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
                        final int _tmpBookId;
                        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                        final String _tmpChapterTitle;
                        // Each nullable string column is tested with isNull so that SQL NULL
                        // becomes Java null in the DBChapter.
                        if (_cursor.isNull(_cursorIndexOfChapterTitle)) {
                            _tmpChapterTitle = null;
                        } else {
                            _tmpChapterTitle = _cursor.getString(_cursorIndexOfChapterTitle);
                        }
                        final String _tmpChapterUrl;
                        if (_cursor.isNull(_cursorIndexOfChapterUrl)) {
                            _tmpChapterUrl = null;
                        } else {
                            _tmpChapterUrl = _cursor.getString(_cursorIndexOfChapterUrl);
                        }
                        final long _tmpChapterSize;
                        _tmpChapterSize = _cursor.getLong(_cursorIndexOfChapterSize);
                        final String _tmpChapterPrice;
                        if (_cursor.isNull(_cursorIndexOfChapterPrice)) {
                            _tmpChapterPrice = null;
                        } else {
                            _tmpChapterPrice = _cursor.getString(_cursorIndexOfChapterPrice);
                        }
                        final String _tmpTime;
                        if (_cursor.isNull(_cursorIndexOfTime)) {
                            _tmpTime = null;
                        } else {
                            _tmpTime = _cursor.getString(_cursorIndexOfTime);
                        }
                        final int _tmpPosition;
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        final int _tmpChapterPlayNum;
                        _tmpChapterPlayNum = _cursor.getInt(_cursorIndexOfChapterPlayNum);
                        final String _tmpBookTitle;
                        if (_cursor.isNull(_cursorIndexOfBookTitle)) {
                            _tmpBookTitle = null;
                        } else {
                            _tmpBookTitle = _cursor.getString(_cursorIndexOfBookTitle);
                        }
                        final String _tmpBookImage;
                        if (_cursor.isNull(_cursorIndexOfBookImage)) {
                            _tmpBookImage = null;
                        } else {
                            _tmpBookImage = _cursor.getString(_cursorIndexOfBookImage);
                        }
                        final String _tmpBookHost;
                        if (_cursor.isNull(_cursorIndexOfBookHost)) {
                            _tmpBookHost = null;
                        } else {
                            _tmpBookHost = _cursor.getString(_cursorIndexOfBookHost);
                        }
                        final String _tmpBookPrice;
                        if (_cursor.isNull(_cursorIndexOfBookPrice)) {
                            _tmpBookPrice = null;
                        } else {
                            _tmpBookPrice = _cursor.getString(_cursorIndexOfBookPrice);
                        }
                        final int _tmpChapterFreeStatus;
                        _tmpChapterFreeStatus = _cursor.getInt(_cursorIndexOfChapterFreeStatus);
                        final int _tmpIsCard;
                        _tmpIsCard = _cursor.getInt(_cursorIndexOfIsCard);
                        final int _tmpState;
                        _tmpState = _cursor.getInt(_cursorIndexOfState);
                        final long _tmpCompleteSize;
                        _tmpCompleteSize = _cursor.getLong(_cursorIndexOfCompleteSize);
                        final int _tmpPage;
                        _tmpPage = _cursor.getInt(_cursorIndexOfPage);
                        // Arguments are positional and must follow DBChapter's constructor order.
                        // Several neighbours share a type (position and chapterPlayNum are both
                        // int), so a reordering there would silently swap values instead of
                        // failing to compile.
                        _item = new DBChapter(_tmpChapterId,_tmpBookId,_tmpChapterTitle,_tmpChapterUrl,_tmpChapterSize,_tmpChapterPrice,_tmpTime,_tmpPosition,_tmpChapterPlayNum,_tmpBookTitle,_tmpBookImage,_tmpBookHost,_tmpBookPrice,_tmpChapterFreeStatus,_tmpIsCard,_tmpState,_tmpCompleteSize,_tmpPage);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the pooled query both happen in finally, so
                    // neither leaks if mapping a row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    // Returns an empty list because every column maps straight to a primitive or a String and
    // needs no type converter.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
