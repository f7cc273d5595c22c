/*
 * Wraps two ApiService calls, one listing hot hosts and one sending a gift. Each is placed in a
 * new NetworkBoundResource, and that resource's LiveData is returned. Both calls take the caller's
 * string map as request parameters, and the repository keeps no state.
 */
package com.p609915198.fwb.repository

import androidx.lifecycle.LiveData

import com.p609915198.base.base.BaseResult
import com.p609915198.fwb.api.ApiResponse
import com.p609915198.fwb.api.ApiService
import com.p609915198.fwb.api.AppExecutors
import com.p609915198.fwb.api.NetworkBoundResource
import com.p609915198.fwb.bean.result.HotHostListResult

import javax.inject.Inject

class HotHostListRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val apiService: ApiService
) {
    fun hotHostList(map: HashMap<String, String>) =

        object :
            NetworkBoundResource<HotHostListResult, BaseResult<HotHostListResult>>(appExecutors) {

            override fun createCall(): LiveData<ApiResponse<BaseResult<HotHostListResult>>> {
                return this@HotHostListRepository.apiService.hotHostList(map)
            }
        }.asLiveData()

    /**
    * 打赏主播
    * */
    fun sendGift(map: HashMap<String, String>) =

        object : NetworkBoundResource<Any, BaseResult<Any>>(appExecutors) {

            // Typed with Any, so no reply body shape is declared for sending a gift.
            override fun createCall(): LiveData<ApiResponse<BaseResult<Any>>> {
                return this@HotHostListRepository.apiService.sendGift(map)
            }
        }.asLiveData()
}
