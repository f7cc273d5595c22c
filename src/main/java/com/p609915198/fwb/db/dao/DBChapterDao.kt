/*
 * Reads and writes db_chapter, where each row links a chapterId to a bookId and a numeric status.
 * Reads come in two forms: LiveData queries, which Room re-runs whenever the table changes, and
 * one-shot suspend queries. Lists come back ordered by the row id. Writes insert with REPLACE and
 * delete by chapter id or by book id.
 */
package com.p609915198.fwb.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.p609915198.fwb.db.vo.DBBook
import com.p609915198.fwb.db.vo.DBChapter

@Dao
interface DBChapterDao {

    /**
     * One row per book with its title, image and host; total counts its downloaded chapters.
     */
    @Transaction
    @Query("select \"chapter\" as bookTitle,\"chapter\" as bookImage,\"chapter\" as bookHost,bookId,count(chapterId) as total from db_chapter where status=30 group by bookId")
    fun getDownloadBookListLiveData(): LiveData<List<DBBook>>

    /**
     * Counts rows whose status is 30 or 10, across all books.
     */
    @Transaction
    @Query("select count(chapterId) from db_chapter where status=30 or status=10")
    fun getDownloadCount(): LiveData<Int>

    /**
     * Room binds one parameter for each list element; an empty list gives an empty IN set and no
     * rows.
     */
    @Transaction
    @Query("select * from db_chapter where status in (:list) order by id asc")
    fun getDBChapterListByStatusLiveData(list: List<Int>): LiveData<List<DBChapter>>

    /**
     * Both this and the Desc variant below return the same status 30 rows for one book and differ
     * only in id order.
     */
    @Transaction
    @Query("select * from db_chapter where bookId=:bookId and status=30 order by id asc")
    fun getDownloadCompleteChapterListByBookIdAscLiveData(bookId: Int): LiveData<List<DBChapter>>

    @Transaction
    @Query("select * from db_chapter where bookId=:bookId and status=30 order by id desc")
    fun getDownloadCompleteChapterListByBookIdDescLiveData(bookId: Int): LiveData<List<DBChapter>>

    @Transaction
    @Query("select * from db_chapter where bookId=:bookId order by id asc")
    fun getDBChapterListByBookIdLiveData(bookId: Int): LiveData<List<DBChapter>>

    @Transaction
    @Query("select * from db_chapter where status in (:list) order by id asc")
    suspend fun getDBChapterListByStatus(list: List<Int>): List<DBChapter>

    @Transaction
    @Query("select * from db_chapter where bookId=:bookId order by id asc")
    suspend fun getDBChapterListByBookId(bookId: Int): List<DBChapter>

    @Transaction
    @Query("select * from db_chapter where bookId=:bookId and status=30 order by id asc")
    suspend fun getDownloadCompleteChapterListByBookId(bookId: Int): List<DBChapter>

    /**
     * If several rows share the chapterId, Room maps only the first row returned; it yields null
     * when none match.
     */
    @Transaction
    @Query("select * from db_chapter where chapterId=:chapterId")
    suspend fun getDBChapterByChapterId(chapterId: Int): DBChapter?

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun batchInsert(chapters: List<DBChapter>)

    /**
     * REPLACE deletes any row that clashes on the primary key or a unique index, then inserts this
     * one, so saving a chapter again overwrites all its columns.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vo: DBChapter)

    /**
     * Removes every listed chapter in one statement; ids with no row are ignored.
     */
    @Transaction
    @Query("delete from db_chapter where chapterId in (:chapterIds)")
    suspend fun batchDelete(chapterIds: List<Int>)

    @Transaction
    @Query("delete from db_chapter where chapterId=:chapterId")
    suspend fun delete(chapterId: Int)

    @Transaction
    @Query("delete from db_chapter where bookId=:bookId")
    suspend fun deleteDownloadChapterByBookId(bookId: Int)

    /**
     * Same delete as the Int overload above, but the bookId is bound as text.
     */
    @Transaction
    @Query("delete from db_chapter where bookId=:bookId")
    suspend fun deleteDownloadChapterByBookId(bookId: String)
}
