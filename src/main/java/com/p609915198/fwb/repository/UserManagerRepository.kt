/*
 * Groups account actions that each make one server request: binding and unbinding WeChat, closing
 * the account and sending an SMS. Each method wraps one ApiService call in a NetworkBoundResource
 * and returns LiveData of Resource states. The methods share no state, so they can be called in
 * any order.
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
import java.util.HashMap
import javax.inject.Inject

class UserManagerRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val apiService: ApiService
) {

    /**
     * 绑定微信
     */
    fun bindWx(map: HashMap<String, String>): LiveData<Resource<UserResult>> {
        // Bind and unbind share the UserResult payload type, so one observer can handle the result
        // of either.
        return object : NetworkBoundResource<UserResult, BaseResult<UserResult>>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<UserResult>>> {
                return apiService.bindWx(map)
            }
        }.asLiveData()
    }

    /**
     * 解绑微信
     */
    fun unBindWx(map: HashMap<String, String>): LiveData<Resource<UserResult>> {
        return object : NetworkBoundResource<UserResult, BaseResult<UserResult>>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<UserResult>>> {
                return apiService.unBindWx(map)
            }
        }.asLiveData()
    }

    /**
     * 注销账号
     */
    fun accountLogout(map: HashMap<String, String>): LiveData<Resource<Any>> {
        // The payload is typed Any, so callers get no typed data back and can act only on the
        // Resource state.
        return object : NetworkBoundResource<Any, BaseResult<Any>>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<Any>>> {
                return apiService.accountLogout(map)
            }
        }.asLiveData()
    }

    /**
     * 发送短信
     */
    fun sendSms(phone: String): LiveData<Resource<Any>> {
        return object : NetworkBoundResource<Any, BaseResult<Any>>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<Any>>> {
                // The phone string is sent unchanged to apiService.sendSms; no format check
                // happens here.
                return apiService.sendSms(phone)
            }
        }.asLiveData()
    }

}
