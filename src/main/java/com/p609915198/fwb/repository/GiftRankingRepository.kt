/*
 * Fetches a gift ranking from the server as LiveData of Resource holding a List of GiftRankingVO,
 * using a NetworkBoundResource built on each call.
 */
package com.p609915198.fwb.repository

import androidx.lifecycle.LiveData
import com.p609915198.base.base.BaseResult
import com.p609915198.fwb.api.ApiResponse
import com.p609915198.fwb.api.ApiService
import com.p609915198.fwb.api.AppExecutors
import com.p609915198.fwb.api.NetworkBoundResource
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.vo.GiftRankingVO
import javax.inject.Inject

class GiftRankingRepository@Inject constructor(
        private val appExecutors: AppExecutors,
        private val apiService: ApiService) {

    /**
     * The map is captured by reference inside createCall, so the request uses whatever the map
     * holds when createCall runs.
     */
    fun bookGift(map: HashMap<String, String>): LiveData<Resource<List<GiftRankingVO>>> {
        return object : NetworkBoundResource<List<GiftRankingVO>, BaseResult<List<GiftRankingVO>>>(appExecutors) {

            override fun createCall(): LiveData<ApiResponse<BaseResult<List<GiftRankingVO>>>> = apiService.bookGift(map)

        }.asLiveData()
    }
}
