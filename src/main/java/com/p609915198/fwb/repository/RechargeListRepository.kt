/*
 * Exposes the recharge list as a LiveData of Resource by wrapping the ApiService call in an
 * anonymous NetworkBoundResource and returning asLiveData().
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

class RechargeListRepository @Inject constructor(
    private val appExecutors: AppExecutors, private val apiService: ApiService
) {

    /**
     * This call reuses OrderListResult, the same payload type as OrderListRepository.orderList.
     */
    fun rechargeList(map: HashMap<String, String>): LiveData<Resource<OrderListResult>> {
        return object : NetworkBoundResource<OrderListResult, BaseResult<OrderListResult>>(
            appExecutors
        ) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<OrderListResult>>> = apiService.rechargeList(map)
        }.asLiveData()
    }

}
