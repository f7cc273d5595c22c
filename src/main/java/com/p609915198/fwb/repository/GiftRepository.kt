/*
 * Lists the available gifts and sends a gift through two server calls. Each is wrapped in its own
 * NetworkBoundResource and returned as LiveData of Resource, and the repository keeps no state
 * shared between them.
 */
package com.p609915198.fwb.repository

import androidx.lifecycle.LiveData
import com.p609915198.base.base.BaseResult
import com.p609915198.fwb.api.ApiService
import com.p609915198.fwb.api.AppExecutors
import com.p609915198.fwb.api.NetworkBoundResource
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.GiftListResult
import javax.inject.Inject

class GiftRepository @Inject constructor(
        private val appExecutors: AppExecutors,
        private val apiService: ApiService) {


    /**
     * The payload is GiftListResult; createCall's return type is inferred from
     * apiService.giftList.
     */
    fun giftList(map: HashMap<String, String>): LiveData<Resource<GiftListResult>> {
        return object : NetworkBoundResource<GiftListResult, BaseResult<GiftListResult>>(appExecutors) {

            override fun createCall() = apiService.giftList(map)

        }.asLiveData()
    }

    /**
     * The payload type is Any, so callers learn the result only through the Resource state. Each
     * call sends a new request with its own resource.
     */
    fun sendGift(map: HashMap<String, String>): LiveData<Resource<Any>> {
        return object : NetworkBoundResource<Any, BaseResult<Any>>(appExecutors) {
            override fun createCall() = apiService.sendGift(map)
        }.asLiveData()
    }
}
