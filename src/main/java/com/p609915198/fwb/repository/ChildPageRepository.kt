/*
 * Requests a child page's data from the server and returns it as LiveData of Resource through a
 * NetworkBoundResource that is created anew for each call.
 */
package com.p609915198.fwb.repository

import androidx.lifecycle.LiveData
import com.p609915198.base.base.BaseResult
import com.p609915198.fwb.api.ApiResponse
import com.p609915198.fwb.api.ApiService
import com.p609915198.fwb.api.AppExecutors
import com.p609915198.fwb.api.NetworkBoundResource
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.ChildPageResult
import javax.inject.Inject

class ChildPageRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val apiService: ApiService) {

    /**
     * The map carries Int values, and it is captured as the same object, not a copy, so changes
     * made to it before createCall runs can affect the request.
     */
    fun childPage(map: HashMap<String, Int>): LiveData<Resource<ChildPageResult>> {
        return object : NetworkBoundResource<ChildPageResult, BaseResult<ChildPageResult>>(appExecutors) {

            override fun createCall(): LiveData<ApiResponse<BaseResult<ChildPageResult>>> = apiService.childPage(map)

        }.asLiveData()
    }

}
