/*
 * Combines a network fetch of a book's chapter list with local DAO queries. A caller can set
 * server chapters beside the stored chapters for the same book and watch a download count. The
 * network call is wrapped in a NetworkBoundResource returned as LiveData, the reads return DAO
 * LiveData directly, and writing temporary download rows is a suspend call.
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
import com.p609915198.fwb.db.dao.DBTempChapterDao
import com.p609915198.fwb.db.vo.DBChapter
import com.p609915198.fwb.db.vo.DBTempChapter
import javax.inject.Inject

class BatchSelectDownloadRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val apiService: ApiService,
    private val dbChapterDao: DBChapterDao,
    private val dbTempChapterDao: DBTempChapterDao
) {
    fun bookChapter(map: HashMap<String,String>): LiveData<Resource<ChapterListResult>> {
        return object :
            NetworkBoundResource<ChapterListResult, BaseResult<ChapterListResult>>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<ChapterListResult>>> {
                return apiService.bookChapter(map)
            }
        }.asLiveData()
    }

    /**
     * There is no Resource wrapper here: the DAO's LiveData is handed out as is.
     */
    fun getDBChapterListByBookIdLiveData(bookId: Int): LiveData<List<DBChapter>> {
        return dbChapterDao.getDBChapterListByBookIdLiveData(bookId)
    }

    /**
     * The count comes straight from the DAO as LiveData<Int> and takes no book id.
     */
    fun getDownloadCount(): LiveData<Int> {
        return dbChapterDao.getDownloadCount()
    }
    /**
     * Must run inside a coroutine.
     */
    suspend fun insertAllDownloadTempChapter(data: List<DBTempChapter>) {
        dbTempChapterDao.insertAllDownloadTempChapter(data)
    }
}
