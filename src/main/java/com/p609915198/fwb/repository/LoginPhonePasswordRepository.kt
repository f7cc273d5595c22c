/*
 * Runs a login request through ApiService with the caller's string map and returns the LiveData of
 * a new NetworkBoundResource that yields a UserResult. It calls the same ApiService.login as
 * LoginPhoneCodeRepository, so only the map's keys decide what the server receives.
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

class LoginPhonePasswordRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val apiService: ApiService
) {
    fun login(map: HashMap<String, String>) =

        object : NetworkBoundResource<UserResult, BaseResult<UserResult>>(appExecutors) {

            override fun createCall(): LiveData<ApiResponse<BaseResult<UserResult>>> {
                return this@LoginPhonePasswordRepository.apiService.login(map)
            }
        }.asLiveData()
}
