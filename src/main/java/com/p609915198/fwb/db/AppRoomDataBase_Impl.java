/*
 * Builds the SQLite database behind AppRoomDataBase and hands out its DAOs across five tables:
 * listen_search_history, listen_db_chapter, listen_db_temp_chapter, listen_history and
 * listen_skip_time. createOpenHelper attaches a RoomOpenHelper delegate whose callbacks create,
 * drop, validate and open that schema, and the SQLite helper itself comes from the factory in the
 * DatabaseConfiguration. The invalidation tracker watches the same five table names so observers
 * learn of writes to any of them. Each DAO getter builds its DAO once, passing in this database,
 * and keeps it in a volatile field. clearAllTables empties all five tables in one transaction and
 * then shrinks the file.
 */
package com.p609915198.fwb.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.p609915198.fwb.db.dao.DBChapterDao;
import com.p609915198.fwb.db.dao.DBChapterDao_Impl;
import com.p609915198.fwb.db.dao.DBListenHistoryDao;
import com.p609915198.fwb.db.dao.DBListenHistoryDao_Impl;
import com.p609915198.fwb.db.dao.DBSearchHistoryDao;
import com.p609915198.fwb.db.dao.DBSearchHistoryDao_Impl;
import com.p609915198.fwb.db.dao.DBSkipTimeDao;
import com.p609915198.fwb.db.dao.DBSkipTimeDao_Impl;
import com.p609915198.fwb.db.dao.DBTempChapterDao;
import com.p609915198.fwb.db.dao.DBTempChapterDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class AppRoomDataBase_Impl extends AppRoomDataBase {
  /**
   * Created on the first dbChapterDao call and reused afterwards; volatile so the unlocked null
   * check in the getter sees an instance another thread fully built inside the lock.
   */
  private volatile DBChapterDao _dBChapterDao;

  /**
   * Holds the one DBTempChapterDao, filled lazily by dbTempChapterDao under the same locking
   * scheme as the other DAO fields.
   */
  private volatile DBTempChapterDao _dBTempChapterDao;

  /**
   * Holds the one DBSearchHistoryDao, filled lazily by dbSearchHistoryDao.
   */
  private volatile DBSearchHistoryDao _dBSearchHistoryDao;

  /**
   * Holds the one DBListenHistoryDao, filled lazily by dbListenHistoryDao.
   */
  private volatile DBListenHistoryDao _dBListenHistoryDao;

  /**
   * Holds the one DBSkipTimeDao, filled lazily by dbSkipTimeDao.
   */
  private volatile DBSkipTimeDao _dBSkipTimeDao;

  /**
   * Room calls this while initialising the database; the returned helper does not touch the file
   * until a readable or writable database is first requested, and then the delegate callbacks
   * below run.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 10001 is the schema version Room compares with the file's stored version; on a difference it
    // runs migrations or, where destructive fallback is allowed, dropAllTables followed by
    // createAllTables. The two strings after the delegate are the identity hashes RoomOpenHelper
    // checks against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10001) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every CREATE uses IF NOT EXISTS, so running it on a file that already has the table
        // changes nothing; each column list must match its TableInfo map in onValidateSchema
        // exactly, otherwise opening fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `listen_search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `search_key` TEXT NOT NULL, `system_time` INTEGER NOT NULL)");
        // chapter_id is the sole primary key, so the table holds at most one row per chapter
        // whatever its book_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `listen_db_chapter` (`chapter_id` INTEGER NOT NULL, `book_id` INTEGER NOT NULL, `chapter_title` TEXT NOT NULL, `chapter_url` TEXT NOT NULL, `chapter_size` INTEGER NOT NULL, `chapter_price` TEXT NOT NULL, `time` TEXT NOT NULL, `position` INTEGER NOT NULL, `chapter_play_num` INTEGER NOT NULL, `book_title` TEXT NOT NULL, `book_image` TEXT NOT NULL, `book_host` TEXT NOT NULL, `book_price` TEXT NOT NULL, `chapter_free_status` INTEGER NOT NULL, `is_card` INTEGER NOT NULL, `state` INTEGER NOT NULL, `complete_size` INTEGER NOT NULL, `page` INTEGER NOT NULL, PRIMARY KEY(`chapter_id`))");
        // Same column layout as listen_db_chapter, but validated separately under its own entity,
        // so a change to one table does not carry over to the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `listen_db_temp_chapter` (`chapter_id` INTEGER NOT NULL, `book_id` INTEGER NOT NULL, `chapter_title` TEXT NOT NULL, `chapter_url` TEXT NOT NULL, `chapter_size` INTEGER NOT NULL, `chapter_price` TEXT NOT NULL, `time` TEXT NOT NULL, `position` INTEGER NOT NULL, `chapter_play_num` INTEGER NOT NULL, `book_title` TEXT NOT NULL, `book_image` TEXT NOT NULL, `book_host` TEXT NOT NULL, `book_price` TEXT NOT NULL, `chapter_free_status` INTEGER NOT NULL, `is_card` INTEGER NOT NULL, `state` INTEGER NOT NULL, `complete_size` INTEGER NOT NULL, `page` INTEGER NOT NULL, PRIMARY KEY(`chapter_id`))");
        // Keyed by chapter_id rather than book_id, so a book can have several history rows, one
        // for each chapter.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `listen_history` (`duration` INTEGER NOT NULL, `total` INTEGER NOT NULL, `book_id` INTEGER NOT NULL, `chapter_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `book_title` TEXT NOT NULL, `chapter_title` TEXT NOT NULL, `book_host` TEXT NOT NULL, `book_image` TEXT NOT NULL, `chapter_url` TEXT NOT NULL, `page` INTEGER NOT NULL, `system_time` INTEGER NOT NULL, PRIMARY KEY(`chapter_id`))");
        // At most one row per book, holding the two skip values for that book.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `listen_skip_time` (`book_id` INTEGER NOT NULL, `skip_header` INTEGER NOT NULL, `skip_footer` INTEGER NOT NULL, PRIMARY KEY(`book_id`))");
        // room_master_table holds the schema identity hash under the fixed id 42; INSERT OR
        // REPLACE keeps that single row, and later opens compare it with the expected hash to
        // catch a schema change without a version bump.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b64fb1bd7a12611aa5ba8e75519a4ce2')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // No table declares a foreign key, so the drop order does not matter.
        _db.execSQL("DROP TABLE IF EXISTS `listen_search_history`");
        _db.execSQL("DROP TABLE IF EXISTS `listen_db_chapter`");
        _db.execSQL("DROP TABLE IF EXISTS `listen_db_temp_chapter`");
        _db.execSQL("DROP TABLE IF EXISTS `listen_history`");
        _db.execSQL("DROP TABLE IF EXISTS `listen_skip_time`");
        // Registered callbacks hear of the destructive migration after every table is gone and
        // before createAllTables rebuilds them; mCallbacks is null when none were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears Room's full-text sync triggers before any migration runs; this schema declares no
        // full-text tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsListenSearchHistory = new HashMap<String, TableInfo.Column>(3);
        // In each Column the boolean is the NOT NULL flag and the number is the column's 1-based
        // place in the primary key, with 0 for columns outside it.
        _columnsListenSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenSearchHistory.put("search_key", new TableInfo.Column("search_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenSearchHistory.put("system_time", new TableInfo.Column("system_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because no table here has foreign keys or indices; adding either to
        // an entity means adding it here as well.
        final HashSet<TableInfo.ForeignKey> _foreignKeysListenSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesListenSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoListenSearchHistory = new TableInfo("listen_search_history", _columnsListenSearchHistory, _foreignKeysListenSearchHistory, _indicesListenSearchHistory);
        final TableInfo _existingListenSearchHistory = TableInfo.read(_db, "listen_search_history");
        if (!_infoListenSearchHistory.equals(_existingListenSearchHistory)) {
          // The failure message names the table and its entity class, then prints the expected and
          // found structures for comparison.
          return new RoomOpenHelper.ValidationResult(false, "listen_search_history(com.p609915198.fwb.db.vo.DBSearchHistory).\n"
                  + " Expected:\n" + _infoListenSearchHistory + "\n"
                  + " Found:\n" + _existingListenSearchHistory);
        }
        // Sized for the 18 columns put below; only chapter_id carries primary-key position 1.
        final HashMap<String, TableInfo.Column> _columnsListenDbChapter = new HashMap<String, TableInfo.Column>(18);
        _columnsListenDbChapter.put("chapter_id", new TableInfo.Column("chapter_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenDbChapter.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenDbChapter.put("chapter_title", new TableInfo.Column("chapter_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenDbChapter.put("chapter_url", new TableInfo.Column("chapter_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenDbChapter.put("chapter_size", new TableInfo.Column("chapter_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenDbChapter.put("chapter_price", new TableInfo.Column("chapter_price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenDbChapter.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenDbChapter.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenDbChapter.put("chapter_play_num", new TableInfo.Column("chapter_play_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenDbChapter.put("book_title", new TableInfo.Column("book_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenDbChapter.put("book_image", new TableInfo.Column("book_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenDbChapter.put("book_host", new TableInfo.Column("book_host", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenDbChapter.put("book_price", new TableInfo.Column("book_price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenDbChapter.put("chapter_free_status", new TableInfo.Column("chapter_free_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenDbChapter.put("is_card", new TableInfo.Column("is_card", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenDbChapter.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenDbChapter.put("complete_size", new TableInfo.Column("complete_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenDbChapter.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysListenDbChapter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesListenDbChapter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoListenDbChapter = new TableInfo("listen_db_chapter", _columnsListenDbChapter, _foreignKeysListenDbChapter, _indicesListenDbChapter);
        final TableInfo _existingListenDbChapter = TableInfo.read(_db, "listen_db_chapter");
        if (!_infoListenDbChapter.equals(_existingListenDbChapter)) {
          return new RoomOpenHelper.ValidationResult(false, "listen_db_chapter(com.p609915198.fwb.db.vo.DBChapter).\n"
                  + " Expected:\n" + _infoListenDbChapter + "\n"
                  + " Found:\n" + _existingListenDbChapter);
        }
        // The temp table's map repeats the chapter table's 18 columns, with chapter_id as primary
        // key.
        final HashMap<String, TableInfo.Column> _columnsListenDbTempChapter = new HashMap<String, TableInfo.Column>(18);
        _columnsListenDbTempChapter.put("chapter_id", new TableInfo.Column("chapter_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenDbTempChapter.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenDbTempChapter.put("chapter_title", new TableInfo.Column("chapter_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenDbTempChapter.put("chapter_url", new TableInfo.Column("chapter_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenDbTempChapter.put("chapter_size", new TableInfo.Column("chapter_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenDbTempChapter.put("chapter_price", new TableInfo.Column("chapter_price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenDbTempChapter.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenDbTempChapter.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenDbTempChapter.put("chapter_play_num", new TableInfo.Column("chapter_play_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenDbTempChapter.put("book_title", new TableInfo.Column("book_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenDbTempChapter.put("book_image", new TableInfo.Column("book_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenDbTempChapter.put("book_host", new TableInfo.Column("book_host", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenDbTempChapter.put("book_price", new TableInfo.Column("book_price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenDbTempChapter.put("chapter_free_status", new TableInfo.Column("chapter_free_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenDbTempChapter.put("is_card", new TableInfo.Column("is_card", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenDbTempChapter.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenDbTempChapter.put("complete_size", new TableInfo.Column("complete_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenDbTempChapter.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysListenDbTempChapter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesListenDbTempChapter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoListenDbTempChapter = new TableInfo("listen_db_temp_chapter", _columnsListenDbTempChapter, _foreignKeysListenDbTempChapter, _indicesListenDbTempChapter);
        final TableInfo _existingListenDbTempChapter = TableInfo.read(_db, "listen_db_temp_chapter");
        if (!_infoListenDbTempChapter.equals(_existingListenDbTempChapter)) {
          return new RoomOpenHelper.ValidationResult(false, "listen_db_temp_chapter(com.p609915198.fwb.db.vo.DBTempChapter).\n"
                  + " Expected:\n" + _infoListenDbTempChapter + "\n"
                  + " Found:\n" + _existingListenDbTempChapter);
        }
        // listen_history has 12 columns; the key column chapter_id sits fourth in the map, but
        // only its position value 1 marks it as the key.
        final HashMap<String, TableInfo.Column> _columnsListenHistory = new HashMap<String, TableInfo.Column>(12);
        _columnsListenHistory.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenHistory.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenHistory.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenHistory.put("chapter_id", new TableInfo.Column("chapter_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenHistory.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenHistory.put("book_title", new TableInfo.Column("book_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenHistory.put("chapter_title", new TableInfo.Column("chapter_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenHistory.put("book_host", new TableInfo.Column("book_host", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenHistory.put("book_image", new TableInfo.Column("book_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenHistory.put("chapter_url", new TableInfo.Column("chapter_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenHistory.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenHistory.put("system_time", new TableInfo.Column("system_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysListenHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesListenHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoListenHistory = new TableInfo("listen_history", _columnsListenHistory, _foreignKeysListenHistory, _indicesListenHistory);
        final TableInfo _existingListenHistory = TableInfo.read(_db, "listen_history");
        if (!_infoListenHistory.equals(_existingListenHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "listen_history(com.p609915198.fwb.db.vo.DBListenHistory).\n"
                  + " Expected:\n" + _infoListenHistory + "\n"
                  + " Found:\n" + _existingListenHistory);
        }
        // One key column, book_id, plus the two skip columns.
        final HashMap<String, TableInfo.Column> _columnsListenSkipTime = new HashMap<String, TableInfo.Column>(3);
        _columnsListenSkipTime.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenSkipTime.put("skip_header", new TableInfo.Column("skip_header", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenSkipTime.put("skip_footer", new TableInfo.Column("skip_footer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysListenSkipTime = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesListenSkipTime = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoListenSkipTime = new TableInfo("listen_skip_time", _columnsListenSkipTime, _foreignKeysListenSkipTime, _indicesListenSkipTime);
        final TableInfo _existingListenSkipTime = TableInfo.read(_db, "listen_skip_time");
        if (!_infoListenSkipTime.equals(_existingListenSkipTime)) {
          return new RoomOpenHelper.ValidationResult(false, "listen_skip_time(com.p609915198.fwb.db.vo.DBSkipTime).\n"
                  + " Expected:\n" + _infoListenSkipTime + "\n"
                  + " Found:\n" + _existingListenSkipTime);
        }
        // Reached only when all five tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b64fb1bd7a12611aa5ba8e75519a4ce2", "c9996d18697ecdf5e927cf03dd709591");
    // The database name and this callback go to the SQLite helper; a null name gives a database
    // held only in memory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper type comes from whichever factory the configuration carries, so the storage
    // engine can be swapped without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no full-text shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the tables listed here can fire change notifications, so a new table must be added to
    // this list or its observers never update.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "listen_search_history","listen_db_chapter","listen_db_temp_chapter","listen_history","listen_skip_time");
  }

  @Override
  public void clearAllTables() {
    // Deleting is blocking work, so this throws when called on the main thread, unless the
    // configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The five DELETEs share one transaction, so either all the tables are emptied or, if one
      // statement fails, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `listen_search_history`");
      _db.execSQL("DELETE FROM `listen_db_chapter`");
      _db.execSQL("DELETE FROM `listen_db_temp_chapter`");
      _db.execSQL("DELETE FROM `listen_history`");
      _db.execSQL("DELETE FROM `listen_skip_time`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally rolls back a failed batch and still releases the
      // connection.
      super.endTransaction();
      // A full checkpoint copies write-ahead log pages into the main file so that VACUUM can
      // shrink it; the cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when the caller still holds an outer
      // transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DBChapterDao.class, DBChapterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DBTempChapterDao.class, DBTempChapterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DBSearchHistoryDao.class, DBSearchHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DBListenHistoryDao.class, DBListenHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DBSkipTimeDao.class, DBSkipTimeDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public DBChapterDao dbChapterDao() {
    if (_dBChapterDao != null) {
      return _dBChapterDao;
    } else {
      synchronized(this) {
        if(_dBChapterDao == null) {
          _dBChapterDao = new DBChapterDao_Impl(this);
        }
        return _dBChapterDao;
      }
    }
  }

  @Override
  public DBTempChapterDao dbTempChapterDao() {
    if (_dBTempChapterDao != null) {
      return _dBTempChapterDao;
    } else {
      synchronized(this) {
        if(_dBTempChapterDao == null) {
          _dBTempChapterDao = new DBTempChapterDao_Impl(this);
        }
        return _dBTempChapterDao;
      }
    }
  }

  @Override
  public DBSearchHistoryDao dbSearchHistoryDao() {
    if (_dBSearchHistoryDao != null) {
      return _dBSearchHistoryDao;
    } else {
      synchronized(this) {
        if(_dBSearchHistoryDao == null) {
          _dBSearchHistoryDao = new DBSearchHistoryDao_Impl(this);
        }
        return _dBSearchHistoryDao;
      }
    }
  }

  @Override
  public DBListenHistoryDao dbListenHistoryDao() {
    if (_dBListenHistoryDao != null) {
      return _dBListenHistoryDao;
    } else {
      synchronized(this) {
        if(_dBListenHistoryDao == null) {
          _dBListenHistoryDao = new DBListenHistoryDao_Impl(this);
        }
        return _dBListenHistoryDao;
      }
    }
  }

  @Override
  public DBSkipTimeDao dbSkipTimeDao() {
    if (_dBSkipTimeDao != null) {
      return _dBSkipTimeDao;
    } else {
      synchronized(this) {
        if(_dBSkipTimeDao == null) {
          _dBSkipTimeDao = new DBSkipTimeDao_Impl(this);
        }
        return _dBSkipTimeDao;
      }
    }
  }
}
