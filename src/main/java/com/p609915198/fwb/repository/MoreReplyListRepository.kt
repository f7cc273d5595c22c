/*
 * Exposes the reply list for one comment as a LiveData of Resource. It wraps the ApiService call
 * in an anonymous NetworkBoundResource and returns asLiveData(); the class holds no state of its
 * own.
 */
package com.p609915198.fwb.repository

import androidx.lifecycle.LiveData
import com.p609915198.base.base.BaseResult
import com.p609915198.fwb.api.ApiResponse
import com.p609915198.fwb.api.ApiService
import com.p609915198.fwb.api.AppExecutors
import com.p609915198.fwb.api.NetworkBoundResource
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.MoreReplyListResult
import java.util.HashMap
import javax.inject.Inject

class MoreReplyListRepository @Inject constructor(
    private val appExecutors: AppExecutors, private val apiService: ApiService
) {

    /**
     * The map goes to the api call untouched, so the caller must put in every key the endpoint
     * needs.
     */
    fun getReplyListByCommentId(map: HashMap<String, String>): LiveData<Resource<MoreReplyListResult>> {
        return object : NetworkBoundResource<MoreReplyListResult, BaseResult<MoreReplyListResult>>(
            appExecutors
        ) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<MoreReplyListResult>>> =
                apiService.getReplyListByCommentId(map)
        }.asLiveData()
    }
}
