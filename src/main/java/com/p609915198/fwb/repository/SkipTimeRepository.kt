/*
 * Passes skip-time records keyed by book id straight to DBSkipTimeDao; insert and delete suspend,
 * while the read returns LiveData typed nullable, so observers must handle a book with no stored
 * record.
 */
package com.p609915198.fwb.repository

import androidx.lifecycle.LiveData
import com.p609915198.fwb.db.dao.DBSkipTimeDao
import com.p609915198.fwb.db.vo.DBSkipTime
import javax.inject.Inject

class SkipTimeRepository @Inject constructor(private val dbSkipTimeDao: DBSkipTimeDao) {

    suspend fun insert(vo: DBSkipTime) {
        dbSkipTimeDao.insert(vo)
    }

    fun getSkipTimeByBookIdLiveData(bookId: Int): LiveData<DBSkipTime?> {
        return dbSkipTimeDao.getSkipTimeByBookIdLiveData(bookId)
    }

    suspend fun delete(bookId: Int) {
        dbSkipTimeDao.delete(bookId)
    }
}
