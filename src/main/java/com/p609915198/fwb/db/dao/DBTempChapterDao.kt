/*
 * Holds a set of chapter ids in db_temp_chapter and joins it with db_chapter to return those
 * chapters' full rows.
 */
package com.p609915198.fwb.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.p609915198.fwb.db.vo.DBChapter
import com.p609915198.fwb.db.vo.DBTempChapter

@Dao
interface DBTempChapterDao {
    /**
     * The inner join skips temp ids that have no matching db_chapter row.
     */
    @Transaction
    @Query("select * from db_chapter inner join db_temp_chapter on db_chapter.chapterId=db_temp_chapter.chapterId")
    suspend fun getDownloadTempDBChapter(): List<DBChapter>

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllDownloadTempChapter(list: List<DBTempChapter>)

    @Transaction
    @Query("delete from db_temp_chapter")
    suspend fun deleteAll()
}
