/*
 * Gives access to a book's chapters stored through DBChapterDao, using two LiveData queries that
 * differ only in the Asc or Desc DAO method they call, plus a suspend delete of one chapter by id.
 */
package com.p609915198.fwb.repository

import androidx.lifecycle.LiveData
import com.p609915198.fwb.db.dao.DBChapterDao
import com.p609915198.fwb.db.vo.DBChapter
import javax.inject.Inject

class DownloadChapterListRepository @Inject constructor(
    private val dbChapterDao: DBChapterDao) {

    /**
     * Forwards bookId to the DAO query of the same name; the ordering is decided entirely in the
     * DAO.
     */
    @JvmName("getDownloadCompleteChapterListByBookIdAscLiveData")
    fun getDownloadCompleteChapterListByBookIdAscLiveData(bookId: Int): LiveData<List<DBChapter>> = dbChapterDao.getDownloadCompleteChapterListByBookIdAscLiveData(bookId)

    @JvmName("getDownloadCompleteChapterListByBookIdDescLiveData")
    fun getDownloadCompleteChapterListByBookIdDescLiveData(bookId: Int): LiveData<List<DBChapter>> = dbChapterDao.getDownloadCompleteChapterListByBookIdDescLiveData(bookId)

    /**
     * Suspends, so callers need a coroutine. It removes by chapterId, not bookId.
     */
    @JvmName("delete")
    suspend fun delete(chapterId: Int) = dbChapterDao.delete(chapterId)
}
