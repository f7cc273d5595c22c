/*
 * Serves a book's chapter screen from three kinds of source. There is a one-shot suspend read of
 * the last listen history, a network chapter list wrapped in NetworkBoundResource, and two
 * Room-backed LiveData streams of the book's chapter rows and listen histories. The streams are
 * separate, and any matching of the network list with the local rows is left to the caller.
 */
package com.p609915198.fwb.repository

import androidx.lifecycle.LiveData
import com.p609915198.base.base.BaseResult
import com.p609915198.fwb.api.ApiResponse
import com.p609915198.fwb.api.ApiService
import com.p609915198.fwb.api.AppExecutors
import com.p609915198.fwb.api.NetworkBoundResource
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.ChapterListResult
import com.p609915198.fwb.db.dao.DBChapterDao
import com.p609915198.fwb.db.dao.DBListenHistoryDao
import com.p609915198.fwb.db.vo.DBChapter
import com.p609915198.fwb.db.vo.DBListenHistory
import java.util.HashMap
import javax.inject.Inject

class PlayChapterListRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val apiService: ApiService,
    private val dbListenHistoryDao: DBListenHistoryDao,
    private val dbChapterDao: DBChapterDao
) {

    /**
     * This is a one-shot suspend read, unlike the observable streams below, and it returns null
     * when the book has no history.
     */
    suspend fun getLastListenHistoryByBookId(bookId: Int): DBListenHistory? {
        return dbListenHistoryDao.getLastListenHistoryByBookId(bookId)
    }

    /**
     * The result type is the same ChapterListResult that MusicRepository gets from its player
     * chapter-list call.
     */
    fun bookChapter(map: HashMap<String, String>): LiveData<Resource<ChapterListResult>> {
        return object : NetworkBoundResource<ChapterListResult, BaseResult<ChapterListResult>>(
            appExecutors
        ) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<ChapterListResult>>> =
                apiService.bookChapter(map)
        }.asLiveData()
    }

    /**
     * The LiveData comes straight from the DAO. An observer gets the current list and is not given
     * a one-time snapshot.
     */
    fun getDBChapterListByBookIdLiveData(bookId: Int): LiveData<List<DBChapter>> {
        return dbChapterDao.getDBChapterListByBookIdLiveData(bookId)
    }

    fun getListenHistoryListByBookIdLiveData(bookId: Int): LiveData<List<DBListenHistory>> {
        return dbListenHistoryDao.getListenHistoryListByBookIdLiveData(bookId)
    }

}
