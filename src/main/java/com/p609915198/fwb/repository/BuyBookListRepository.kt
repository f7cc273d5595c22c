/*
 * Fetches the bought-book list by passing the caller's parameter map to one ApiService call
 * wrapped in a NetworkBoundResource and returning its LiveData.
 */
package com.p609915198.fwb.repository

import androidx.lifecycle.LiveData
import com.p609915198.base.base.BaseResult
import com.p609915198.fwb.api.ApiResponse
import com.p609915198.fwb.api.ApiService
import com.p609915198.fwb.api.AppExecutors
import com.p609915198.fwb.api.NetworkBoundResource
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.BuyBookListResult
import javax.inject.Inject

class BuyBookListRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val apiService: ApiService
) {
    fun buyBookList(map: HashMap<String,String>): LiveData<Resource<BuyBookListResult>> {
        return object :
            NetworkBoundResource<BuyBookListResult, BaseResult<BuyBookListResult>>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<BuyBookListResult>>> {
                // A new NetworkBoundResource is built on each call, so each caller observes its
                // own LiveData.
                return apiService.buyBookList(map)
            }
        }.asLiveData()
    }
}
