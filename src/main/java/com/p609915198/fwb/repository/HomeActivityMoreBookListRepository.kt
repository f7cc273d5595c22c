/*
 * Fetches a book list from ApiService and returns the LiveData of a NetworkBoundResource built
 * around that one request. The repository keeps no state, and every call builds a new resource
 * object.
 */
package com.p609915198.fwb.repository

import androidx.lifecycle.LiveData

import com.p609915198.base.base.BaseResult
import com.p609915198.fwb.api.ApiResponse
import com.p609915198.fwb.api.ApiService
import com.p609915198.fwb.api.AppExecutors
import com.p609915198.fwb.api.NetworkBoundResource
import com.p609915198.fwb.bean.result.CategoryListResult

import javax.inject.Inject

class HomeActivityMoreBookListRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val apiService: ApiService
) {
    fun homeActivityMoreBookList(map: HashMap<String, String>) =

        object :
            NetworkBoundResource<CategoryListResult, BaseResult<CategoryListResult>>(appExecutors) {

            override fun createCall(): LiveData<ApiResponse<BaseResult<CategoryListResult>>> {
                // The map is captured by reference, so this sends whatever the map holds when
                // createCall runs, not a copy taken when homeActivityMoreBookList was called.
                return this@HomeActivityMoreBookListRepository.apiService.homeActivityMoreBookList(map)
            }
        }.asLiveData()

}
