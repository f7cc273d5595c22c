/*
 * Sends edited user fields to ApiService as a map of RequestBody values and returns the LiveData
 * of a new NetworkBoundResource that yields a UserResult.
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

import okhttp3.RequestBody

class ModifyUserInfoRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val apiService: ApiService
) {

    /**
     * Values are RequestBody, not String, so each field carries its own media type.
     */
    fun modifyUserInfo(map: HashMap<String, RequestBody>) =

        object : NetworkBoundResource<UserResult, BaseResult<UserResult>>(appExecutors) {

            override fun createCall(): LiveData<ApiResponse<BaseResult<UserResult>>> {
                // The map is held by reference, so the entries it holds when createCall runs are
                // the ones sent, including any added or replaced after modifyUserInfo returned.
                return this@ModifyUserInfoRepository.apiService.modifyUserInfo(map)
            }
        }.asLiveData()
}
