/*
 * Serves the search screen from two sources: hot keywords and book search results come from the
 * server through NetworkBoundResource wrappers, while search history lives in a local table
 * reached through DBSearchHistoryDao. The network methods return LiveData at once and report each
 * request as Resource states. The history methods pass straight through to the DAO, and their
 * writes are suspend calls that need a coroutine.
 */
package com.p609915198.fwb.repository

import androidx.lifecycle.LiveData
import com.p609915198.base.base.BaseResult
import com.p609915198.fwb.api.ApiResponse
import com.p609915198.fwb.api.ApiService
import com.p609915198.fwb.api.AppExecutors
import com.p609915198.fwb.api.NetworkBoundResource
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.vo.CategoryListVO
import com.p609915198.fwb.bean.vo.SearchListVO
import com.p609915198.fwb.db.dao.DBSearchHistoryDao
import com.p609915198.fwb.db.vo.DBSearchHistory
import java.util.HashMap
import javax.inject.Inject

class SearchRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val apiService: ApiService,

    private val dbSearchHistoryDao: DBSearchHistoryDao
) {

    /**
     * 热搜列表
     */
    fun searchKeyList(): LiveData<Resource<List<SearchListVO>>> {
        // Only createCall is overridden, so every other step follows NetworkBoundResource's
        // defaults; BaseResult is the response type and the bare list is the Resource payload.
        return object : NetworkBoundResource<List<SearchListVO>, BaseResult<List<SearchListVO>>>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<List<SearchListVO>>>> {
                return apiService.searchKeyList()
            }

        }.asLiveData()
    }

    /**
     * 搜索书籍列表
     */
    fun search(map: HashMap<String, String>): LiveData<Resource<List<CategoryListVO>>> {
        return object : NetworkBoundResource<List<CategoryListVO>, BaseResult<List<CategoryListVO>>>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<List<CategoryListVO>>>> {
                // map is captured by reference, so edits made to it before createCall runs reach
                // the request.
                return apiService.search(map)
            }

        }.asLiveData()
    }

    fun getSearchHistory(): LiveData<List<DBSearchHistory>> {
        return dbSearchHistoryDao.getSearchHistory()
    }

    suspend fun insert(vo: DBSearchHistory) {
        dbSearchHistoryDao.insert(vo)
    }

    suspend fun delete(id: Int) {
        dbSearchHistoryDao.delete(id)
    }

    suspend fun deleteAll() {
        dbSearchHistoryDao.deleteAll()
    }
}
