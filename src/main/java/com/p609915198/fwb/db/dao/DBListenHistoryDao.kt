/*
 * Stores and reads listen records in db_listen, where each row holds a bookId, a chapterId and a
 * create_time. Ordering newest first by create_time lets the single-row reads return the latest
 * record, for one book or for all books. Each read comes either as a suspend call or as LiveData
 * that emits again after every save. Saving uses REPLACE, so a row that clashes on its key is
 * overwritten.
 */
package com.p609915198.fwb.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.p609915198.fwb.db.vo.DBListenHistory

/**
 * The LiveData lookup for one book has no ORDER BY, so its row is whichever one SQLite returns
 * first. The suspend lookup, by contrast, takes the newest row. Deleting takes the bookId as a
 * String.
 */
@Dao
interface DBListenHistoryDao {
    /**
     * 获取书籍听书历史
     */
    @Transaction
    @Query("select * from db_listen where bookId=:bookId order by create_time desc")
    suspend fun getLastListenHistoryByBookId(bookId: Int): DBListenHistory?

    /**
     * 获取书籍听书历史
     */
    @Transaction
    @Query("select * from db_listen where bookId=:bookId order by create_time desc")
    fun getListenHistoryListByBookIdLiveData(bookId: Int): LiveData<List<DBListenHistory>>


    /**
     * 获取所有听书历史LIveData
     */
    @Transaction
    @Query("select * from db_listen order by create_time desc")
    fun getDBListenHistoryListLiveData(): LiveData<List<DBListenHistory>>

    /**
     * 获取最近听书历史LIveData
     */
    @Transaction
    @Query("select * from db_listen order by create_time desc limit 1")
    fun getLastListenHistoryLiveData(): LiveData<DBListenHistory?>

    /**
     * 获取章节听书历史
     */
    @Transaction
    @Query("select * from db_listen where chapterId=:chapterId")
    suspend fun getListenHistoryByChapterId(chapterId: Int): DBListenHistory?

    /**
     * 获取最近听书历史
     */
    @Transaction
    @Query("select * from db_listen order by create_time desc limit 1")
    suspend fun getListenHistory(): DBListenHistory?


    /**
     * 获取书籍听书历史
     */
    @Transaction
    @Query("select * from db_listen where bookId=:bookId limit 1")
    fun getListenHistoryByBookIdLiveData(bookId: Int): LiveData<DBListenHistory?>

    /**
     * 保存听书历史
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun savePlayHistory(vo: DBListenHistory)

    /**
     * 删除听书历史
     */
    @Transaction
    @Query("delete from db_listen where bookId=:bookId")
    suspend fun deleteListenHistoryByBookId(bookId: String)
}
