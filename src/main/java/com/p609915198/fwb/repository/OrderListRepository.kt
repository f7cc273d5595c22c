/*
 * Exposes the order list as a LiveData of Resource. It wraps the ApiService call in an anonymous
 * NetworkBoundResource and returns asLiveData(), with no state kept between calls.
 */
package com.p609915198.fwb.repository

import androidx.lifecycle.LiveData
import com.p609915198.base.base.BaseResult
import com.p609915198.fwb.api.ApiResponse
import com.p609915198.fwb.api.ApiService
import com.p609915198.fwb.api.AppExecutors
import com.p609915198.fwb.api.NetworkBoundResource
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.OrderListResult
import java.util.HashMap
import javax.inject.Inject

class OrderListRepository @Inject constructor(
    private val appExecutors: AppExecutors, private val apiService: ApiService
) {

    /**
     * The caller's map is passed through as is; this method adds no keys.
     */
    fun orderList(map: HashMap<String, String>): LiveData<Resource<OrderListResult>> {
        return object : NetworkBoundResource<OrderListResult, BaseResult<OrderListResult>>(
            appExecutors
        ) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<OrderListResult>>> =
                apiService.orderList(map)
        }.asLiveData()
    }

}
