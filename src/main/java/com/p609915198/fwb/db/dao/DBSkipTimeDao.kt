/*
 * Keeps one skip-time row per book in db_skip_time, read by bookId either once through a suspend
 * call or as LiveData that emits null while no row exists.
 */
package com.p609915198.fwb.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.p609915198.fwb.db.vo.DBSkipTime

@Dao
interface DBSkipTimeDao {

    @Transaction
    @Query("select * from db_skip_time where bookId=:bookId")
    fun getSkipTimeByBookIdLiveData(bookId:Int): LiveData<DBSkipTime?>

    @Transaction
    @Query("select * from db_skip_time where bookId=:bookId")
    suspend fun getSkipTimeByBookId(bookId:Int): DBSkipTime?

    @Transaction
    @Query("delete from db_skip_time where bookId=:bookId")
    suspend fun delete(bookId: Int)

    /**
     * REPLACE overwrites a stored row only when the new one clashes on its primary key or a unique
     * index.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vo: DBSkipTime)
}
