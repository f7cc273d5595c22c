/*
 * Reads and deletes downloaded data through DBChapterDao only, with no network involved. One
 * method returns observable LiveData, and the two suspend methods must be called from a coroutine.
 */
package com.p609915198.fwb.repository

import androidx.lifecycle.LiveData
import com.p609915198.fwb.db.dao.DBChapterDao
import com.p609915198.fwb.db.vo.DBBook
import javax.inject.Inject

class DownloadBookListRepository @Inject constructor(
        private val dbChapterDao: DBChapterDao) {

    /**
     * The LiveData comes straight from the DAO, so observers get whatever updates the DAO's query
     * emits.
     */
    @JvmName("getDownloadBookListLiveData")
    fun getDownloadBookListLiveData(): LiveData<List<DBBook>> = dbChapterDao.getDownloadBookListLiveData()

    /**
     * Deletes by bookId through the DAO; whatever the DAO returns is passed through unchanged.
     */
    @JvmName("deleteDownloadChapterByBookId")
    suspend fun deleteDownloadChapterByBookId(bookId: Int) = dbChapterDao.deleteDownloadChapterByBookId(bookId)
    @JvmName("getDBChapterListByBookId")
    suspend fun getDBChapterListByBookId(bookId: Int) = dbChapterDao.getDBChapterListByBookId(bookId)

}
