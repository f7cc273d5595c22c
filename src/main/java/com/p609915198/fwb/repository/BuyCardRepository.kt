/*
 * Submits a card purchase by sending the caller's parameter map to the API through a
 * NetworkBoundResource and returning its LiveData.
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

class BuyCardRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val apiService: ApiService
){
    /**
     * The payload is typed Any, so this method gives callers no typed purchase data.
     */
    fun buyCard(map: HashMap<String,String>): LiveData<Resource<Any>> {
        return object :
            NetworkBoundResource<Any, BaseResult<Any>>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<Any>>> {
                return apiService.buyCard(map)
            }
        }.asLiveData()
    }
}
