/*
 * Keeps search terms in db_search. insert first looks up a row with the same text and updates it,
 * or adds a new row if none exists. The history list shows the ten newest rows by create_time.
 */
package com.p609915198.fwb.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.p609915198.fwb.db.vo.DBSearchHistory

@Dao
interface DBSearchHistoryDao {

    @Transaction
    @Query("select * from db_search order by create_time desc limit 10")
    fun getSearchHistory(): LiveData<List<DBSearchHistory>>

    @Transaction
    @Query("select * from db_search where search=:searchKey limit 1")
    fun getSearchHistoryBySearchKey(searchKey: String): List<DBSearchHistory>

    /**
     * save, update and the lookup are not suspend functions, so they run on whatever thread calls
     * insert, which must not be the main thread.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(vo: DBSearchHistory)

    @Transaction
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(vo: DBSearchHistory)

    @Transaction
    @Query("delete from db_search")
    suspend fun deleteAll()

    @Transaction
    @Query("delete from db_search where id=:id")
    suspend fun delete(id: Int)

    /**
     * 已存在相同搜索词时更新该记录，否则新增
     */
    @Transaction
    suspend fun insert(vo: DBSearchHistory) {
        val searchHistoryBySearchKey = getSearchHistoryBySearchKey(vo.search)
        if (!searchHistoryBySearchKey.isNullOrEmpty()) {
            // Copying the stored id makes update rewrite that row. If "kotlin" is stored as id 4,
            // searching "kotlin" again overwrites row 4 instead of adding a second row.
            vo.id = searchHistoryBySearchKey[0].id
            update(vo)
        } else {
            save(vo)
        }
    }
}
