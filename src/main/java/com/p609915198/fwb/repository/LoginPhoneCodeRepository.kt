/*
 * Offers two ApiService calls: sendSms, which takes only a phone string, and login, which posts
 * the caller's map and yields a UserResult. Each returns the LiveData of a new
 * NetworkBoundResource. Nothing here ties the two calls together or decides their order.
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

class LoginPhoneCodeRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val apiService: ApiService
) {

    fun login(map: HashMap<String, String>) =

        object : NetworkBoundResource<UserResult, BaseResult<UserResult>>(appExecutors) {

            override fun createCall(): LiveData<ApiResponse<BaseResult<UserResult>>> {

                return this@LoginPhoneCodeRepository.apiService.login(map)
            }
        }.asLiveData()

    fun sendSms(phone: String) =

        object : NetworkBoundResource<Any, BaseResult<Any>>(appExecutors) {

            override fun createCall(): LiveData<ApiResponse<BaseResult<Any>>> {

                // The phone string is passed on as it is, and no format check happens in this
                // class.
                return this@LoginPhoneCodeRepository.apiService.sendSms(phone)
            }
        }.asLiveData()
}
