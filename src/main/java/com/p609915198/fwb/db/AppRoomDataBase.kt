/*
 * Declares the Room database over five tables (listen history, search history, chapters, temporary
 * chapters and skip times) and exposes one DAO getter for each, whose bodies Room generates at
 * build time.
 */
package com.p609915198.fwb.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.p609915198.fwb.db.dao.DBChapterDao
import com.p609915198.fwb.db.dao.DBListenHistoryDao
import com.p609915198.fwb.db.dao.DBSearchHistoryDao
import com.p609915198.fwb.db.dao.DBSkipTimeDao
import com.p609915198.fwb.db.dao.DBTempChapterDao
import com.p609915198.fwb.db.vo.DBChapter
import com.p609915198.fwb.db.vo.DBListenHistory
import com.p609915198.fwb.db.vo.DBSearchHistory
import com.p609915198.fwb.db.vo.DBSkipTime
import com.p609915198.fwb.db.vo.DBTempChapter

/**
 * Version 1 with schema export off; if any entity here changes, Room needs a higher version and a
 * migration or fallback, or opening an older database fails.
 */
@Database(
    entities = [DBListenHistory::class,DBSearchHistory::class,DBChapter::class,DBTempChapter::class,DBSkipTime::class],
    version = 1,
    exportSchema = false
)
abstract class AppRoomDataBase:RoomDatabase() {
    abstract fun dbListenHistoryDao():DBListenHistoryDao
    abstract fun dbSearchHistoryDao():DBSearchHistoryDao
    abstract fun dbChapterDao():DBChapterDao
    abstract fun dbTempChapterDao():DBTempChapterDao
    abstract fun dbSkipTimeDao():DBSkipTimeDao
}
