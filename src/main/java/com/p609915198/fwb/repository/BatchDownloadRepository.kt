/*
 * Reads chapters filtered by download status from local DAOs and stores temporary chapter rows in
 * one batch. It makes no network calls.
 */
package com.p609915198.fwb.repository

import androidx.lifecycle.LiveData
import com.p609915198.fwb.db.dao.DBChapterDao
import com.p609915198.fwb.db.dao.DBTempChapterDao
import com.p609915198.fwb.db.vo.DBChapter
import com.p609915198.fwb.db.vo.DBTempChapter
import javax.inject.Inject

class BatchDownloadRepository @Inject constructor(
    private val dbChapterDao: DBChapterDao,
    private val dbTempChapterDao: DBTempChapterDao
) {
    fun getDBChapterListByStatusLiveData(): LiveData<List<DBChapter>> {
        // The status list is fixed at 1, 2 and 3, and callers cannot pass their own.
        return dbChapterDao.getDBChapterListByStatusLiveData(arrayListOf(1, 2, 3))
    }

    /**
     * Call this from a coroutine.
     */
    suspend fun insertAllDownloadTempChapter(list: List<DBTempChapter>) {
        dbTempChapterDao.insertAllDownloadTempChapter(list)
    }
}
