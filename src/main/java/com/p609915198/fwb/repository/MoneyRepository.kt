/*
 * Wraps four money and account requests as LiveData streams of Resource: the money list, WeChat
 * pay, Alipay and the user's info. Each method builds a one-off anonymous NetworkBoundResource
 * whose createCall returns the matching ApiService call with the caller's map, then returns its
 * asLiveData(). The class keeps no state between calls and only reads its two injected
 * collaborators, so the methods can be called in any order.
 */
package com.p609915198.fwb.repository

import androidx.lifecycle.LiveData
import com.p609915198.base.base.BaseResult
import com.p609915198.fwb.api.ApiResponse
import com.p609915198.fwb.api.ApiService
import com.p609915198.fwb.api.AppExecutors
import com.p609915198.fwb.api.NetworkBoundResource
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.MoneyResult
import com.p609915198.fwb.bean.result.UserResult
import com.p609915198.fwb.bean.result.WxPayResult
import java.util.HashMap
import javax.inject.Inject

class MoneyRepository @Inject constructor(
    private val appExecutors: AppExecutors, private val apiService: ApiService
) {

    fun moneyList(map: HashMap<String, String>): LiveData<Resource<MoneyResult>> {
        // The anonymous object captures the caller's map by reference, not as a copy, and passes
        // that same map to apiService. Nothing is added to it here, so the caller must supply
        // every parameter the endpoint needs.
        return object : NetworkBoundResource<MoneyResult, BaseResult<MoneyResult>>(
            appExecutors
        ) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<MoneyResult>>> =
                apiService.moneyList(map)
        }.asLiveData()
    }

    fun appWxPay(map: HashMap<String, String>): LiveData<Resource<WxPayResult>> {
        return object : NetworkBoundResource<WxPayResult, BaseResult<WxPayResult>>(
            appExecutors
        ) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<WxPayResult>>> =
                apiService.appWxPay(map)
        }.asLiveData()
    }

    /**
     * This request is typed to a bare String payload inside BaseResult, while the WeChat request
     * has its own WxPayResult type.
     */
    fun appAliPay(map: HashMap<String, String>): LiveData<Resource<String>> {
        return object : NetworkBoundResource<String, BaseResult<String>>(
            appExecutors
        ) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<String>>> =
                apiService.appAliPay(map)
        }.asLiveData()
    }

    /**
     * Uses the same NetworkBoundResource wrapping as the payment calls, with UserResult as the
     * payload type.
     */
    fun getUserInfo(map: HashMap<String, String>): LiveData<Resource<UserResult>> {
        return object : NetworkBoundResource<UserResult, BaseResult<UserResult>>(
            appExecutors
        ) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<UserResult>>> =
                apiService.getUserInfo(map)
        }.asLiveData()
    }

}
