/*
 * Handles password recovery with two calls: sendSms requests a code for a phone number, and
 * modifyPassword submits the change with a parameter map. Both return LiveData of Resource through
 * per-call NetworkBoundResource objects, and the repository does not itself enforce any order
 * between them.
 */
package com.p609915198.fwb.repository

import androidx.lifecycle.LiveData
import com.p609915198.base.base.BaseResult
import com.p609915198.fwb.api.ApiResponse
import com.p609915198.fwb.api.ApiService
import com.p609915198.fwb.api.AppExecutors
import com.p609915198.fwb.api.NetworkBoundResource
import com.p609915198.fwb.api.Resource
import javax.inject.Inject

class ForgetPasswordRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val apiService: ApiService){

    /**
     * The map is passed to apiService.modifyPassword as the same object, and the payload type is
     * Any.
     */
    @JvmName("modifyPassword")
    fun modifyPassword(map: HashMap<String, String>): LiveData<Resource<Any>> {
        return object : NetworkBoundResource<Any, BaseResult<Any>>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<Any>>> {
                return apiService.modifyPassword(map)
            }
        }.asLiveData()
    }

    /**
     * Takes the phone number as a single String instead of a map, passing it straight to
     * apiService.sendSms.
     */
    @JvmName("sendSms")
    fun sendSms(phone: String): LiveData<Resource<Any>> {
        return object : NetworkBoundResource<Any, BaseResult<Any>>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<Any>>> {
                return apiService.sendSms(phone)
            }
        }.asLiveData()
    }
}
