/*
 * Requests the user's info from ApiService with the caller's map and returns the LiveData of a new
 * NetworkBoundResource typed with UserResult.
 */
package com.p609915198.fwb.repository

import androidx.lifecycle.LiveData

import com.p609915198.base.base.BaseResult
import com.p609915198.fwb.api.ApiResponse
import com.p609915198.fwb.api.ApiService
import com.p609915198.fwb.api.AppExecutors
import com.p609915198.fwb.api.NetworkBoundResource
import com.p609915198.fwb.bean.result.UserResult

import javax.inject.Inject

class MineRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val apiService: ApiService
) {

    fun getUserInfo(map: HashMap<String, String>) =

        object : NetworkBoundResource<UserResult, BaseResult<UserResult>>(appExecutors) {

            override fun createCall(): LiveData<ApiResponse<BaseResult<UserResult>>> {
                // This is identical to MainRepository.getUserInfo, so a change to one request
                // should be checked against the other.
                return this@MineRepository.apiService.getUserInfo(map)
            }
        }.asLiveData()
}
