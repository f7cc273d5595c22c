/*
 * Fetches one page of home content for a tab id from ApiService and returns the LiveData of a new
 * NetworkBoundResource typed with HomeResult.
 */
package com.p609915198.fwb.repository

import androidx.lifecycle.LiveData

import com.p609915198.base.base.BaseResult
import com.p609915198.fwb.api.ApiResponse
import com.p609915198.fwb.api.ApiService
import com.p609915198.fwb.api.AppExecutors
import com.p609915198.fwb.api.NetworkBoundResource
import com.p609915198.fwb.bean.result.HomeResult

import javax.inject.Inject

class MainPageRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val apiService: ApiService
) {
    fun homePage(tabId: Int) =

        object : NetworkBoundResource<HomeResult, BaseResult<HomeResult>>(appExecutors) {

            override fun createCall(): LiveData<ApiResponse<BaseResult<HomeResult>>> {
                // tabId is a read-only parameter, so every run of createCall sends the same id.
                return this@MainPageRepository.apiService.homePage(tabId)
            }
        }.asLiveData()
}
