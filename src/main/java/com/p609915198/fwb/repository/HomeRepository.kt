/*
 * Loads the tab list through ApiService and returns the LiveData of a NetworkBoundResource wrapped
 * around that single request. No parameters are sent and nothing is stored here.
 */
package com.p609915198.fwb.repository

import androidx.lifecycle.LiveData

import com.p609915198.base.base.BaseResult
import com.p609915198.fwb.api.ApiResponse
import com.p609915198.fwb.api.ApiService
import com.p609915198.fwb.api.AppExecutors
import com.p609915198.fwb.api.NetworkBoundResource
import com.p609915198.fwb.bean.vo.TabListVO

import javax.inject.Inject

class HomeRepository @Inject constructor(private val appExecutors: AppExecutors, private val apiService: ApiService) {

    fun tabList() = object : NetworkBoundResource<List<TabListVO>, BaseResult<List<TabListVO>>>(appExecutors) {

        override fun createCall(): LiveData<ApiResponse<BaseResult<List<TabListVO>>>> {
            // The qualified this picks the repository's apiService, not any member with the same
            // name that the base class might have.
            return this@HomeRepository.apiService.tabList()
        }
    }.asLiveData()
}
