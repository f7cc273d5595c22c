/*
 * Groups four ApiService calls about one host: its details, its book list, and following or
 * unfollowing it. Each method wraps its call in a new NetworkBoundResource and returns that
 * resource's LiveData. The caller's map is passed on unchanged as the request parameters. The
 * calls share only the injected executors and service, so nothing here fixes an order between
 * them.
 */
package com.p609915198.fwb.repository

import androidx.lifecycle.LiveData

import com.p609915198.base.base.BaseResult
import com.p609915198.fwb.api.ApiResponse
import com.p609915198.fwb.api.ApiService
import com.p609915198.fwb.api.AppExecutors
import com.p609915198.fwb.api.NetworkBoundResource
import com.p609915198.fwb.bean.result.CategoryListResult
import com.p609915198.fwb.bean.result.HostDetailsResult

import javax.inject.Inject

class HostDetailsRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val apiService: ApiService
) {

    /**
     * 主播详情
     * */
    fun hostDetails(map: HashMap<String, String>) =

        object : NetworkBoundResource<HostDetailsResult, BaseResult<HostDetailsResult>>(appExecutors) {

            override fun createCall(): LiveData<ApiResponse<BaseResult<HostDetailsResult>>> {

                // The override's return type must use the second type argument,
                // BaseResult<HostDetailsResult>, and must match what ApiService.hostDetails
                // returns, or the override will not compile.
                return this@HostDetailsRepository.apiService.hostDetails(map)
            }
        }.asLiveData()

    /**
     * 主播在读书籍列表
     * */
    fun hostBookList(map: HashMap<String, String>) =

        object :
            NetworkBoundResource<CategoryListResult, BaseResult<CategoryListResult>>(appExecutors) {

            override fun createCall(): LiveData<ApiResponse<BaseResult<CategoryListResult>>> {

                return this@HostDetailsRepository.apiService.hostBookList(map)
            }
        }.asLiveData()

    /**
     * 关注主播
     * */
    fun focusHost(map: HashMap<String, String>) =

        object : NetworkBoundResource<Any, BaseResult<Any>>(appExecutors) {

            // With Any as both the payload type and the BaseResult argument, no particular reply
            // body shape is declared for this request.
            override fun createCall(): LiveData<ApiResponse<BaseResult<Any>>> {

                return this@HostDetailsRepository.apiService.focusHost(map)
            }
        }.asLiveData()

    /**
     * 取消关注主播
     * */
    fun cancelFocusHost(map: HashMap<String, String>) =

        object : NetworkBoundResource<Any, BaseResult<Any>>(appExecutors) {

            override fun createCall(): LiveData<ApiResponse<BaseResult<Any>>> {

                // The map is forwarded unchanged, so it needs the same keys that identify the host
                // in focusHost.
                return this@HostDetailsRepository.apiService.cancelFocusHost(map)
            }
        }.asLiveData()
}
