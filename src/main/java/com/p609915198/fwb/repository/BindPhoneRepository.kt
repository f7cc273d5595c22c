/*
 * Handles a user's phone: sending an SMS to a number, binding a phone and changing it. Each method
 * wraps a single ApiService call in a new NetworkBoundResource and returns its LiveData. Bind and
 * change both yield UserResult, while sendSms yields an untyped payload.
 */
package com.p609915198.fwb.repository

import androidx.lifecycle.LiveData
import com.p609915198.base.base.BaseResult
import com.p609915198.fwb.api.ApiResponse
import com.p609915198.fwb.api.ApiService
import com.p609915198.fwb.api.AppExecutors
import com.p609915198.fwb.api.NetworkBoundResource
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.UserResult
import javax.inject.Inject

class BindPhoneRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val apiService: ApiService
){
    fun bindPhone(map: HashMap<String,String>): LiveData<Resource<UserResult>> {
        return object :
            NetworkBoundResource<UserResult, BaseResult<UserResult>>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<UserResult>>> {
                return apiService.bindPhone(map)
            }
        }.asLiveData()
    }

    /**
     * Same shape as bindPhone, but it calls the changePhone endpoint; both return the user record
     * as UserResult.
     */
    fun changePhone(map: HashMap<String,String>): LiveData<Resource<UserResult>> {
        return object :
            NetworkBoundResource<UserResult, BaseResult<UserResult>>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<UserResult>>> {
                return apiService.changePhone(map)
            }
        }.asLiveData()
    }

    /**
     * Takes the bare phone string instead of a parameter map, unlike the other two methods here.
     */
    fun sendSms(phone: String): LiveData<Resource<Any>> {
        return object :
            NetworkBoundResource<Any, BaseResult<Any>>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<Any>>> {
                return apiService.sendSms(phone)
            }
        }.asLiveData()
    }
}
