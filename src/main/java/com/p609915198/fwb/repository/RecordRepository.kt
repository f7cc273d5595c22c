/*
 * Backs the listening-record screen. It combines a Room-backed LiveData of listen history with a
 * network check of whether the listed books have updates. The two streams are independent:
 * building the update request from the history rows is left to the caller.
 */
package com.p609915198.fwb.repository

import androidx.lifecycle.LiveData
import com.p609915198.base.base.BaseResult
import com.p609915198.fwb.api.ApiResponse
import com.p609915198.fwb.api.ApiService
import com.p609915198.fwb.api.AppExecutors
import com.p609915198.fwb.api.NetworkBoundResource
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.vo.BookListUpdateVO
import com.p609915198.fwb.db.dao.DBListenHistoryDao
import com.p609915198.fwb.db.vo.DBListenHistory
import javax.inject.Inject

class RecordRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val apiService: ApiService,
    private val dbListenHistoryDao: DBListenHistoryDao
) {

    /**
     * 获取DBListenHistory表中的所有数据。
     *
     */
    fun getDBListenHistoryListLiveData(): LiveData<List<DBListenHistory>> {
        // One row per book, its newest listen, newest book first; at most 50 books.
        return dbListenHistoryDao.getDBListenHistoryListLiveData()
    }

    /**
     * 根据bookId列表查询更新状态
     *
     * @param list
     */
    fun isBookUpdateStatus(list: String): LiveData<Resource<List<BookListUpdateVO>>> {
        return object : NetworkBoundResource<List<BookListUpdateVO>, BaseResult<List<BookListUpdateVO>>>(
            appExecutors
        ) {
            /**
             * Unlike the other repositories, this request takes one prebuilt String and not a map.
             * The caller must encode the book ids in the form the endpoint expects before calling.
             */
            override fun createCall(): LiveData<ApiResponse<BaseResult<List<BookListUpdateVO>>>> = apiService.isBookUpdateStatus(list)
        }.asLiveData()
    }

}
