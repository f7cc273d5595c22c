/*
 * Fetches comments by handing the caller's parameter map to the API service inside a
 * NetworkBoundResource. Its asLiveData output is returned, so the caller observes the outcome as
 * LiveData.
 */
package com.p609915198.fwb.repository

import androidx.lifecycle.LiveData
import com.p609915198.base.base.BaseResult
import com.p609915198.fwb.api.ApiResponse
import com.p609915198.fwb.api.ApiService
import com.p609915198.fwb.api.AppExecutors
import com.p609915198.fwb.api.NetworkBoundResource
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.CommentsResult
import javax.inject.Inject

class AllCommentsRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val apiService: ApiService
)  {
    fun queryComments(map: HashMap<String,String>): LiveData<Resource<CommentsResult>> {
        return object :
            NetworkBoundResource<CommentsResult, BaseResult<CommentsResult>>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<CommentsResult>>> {
                // Only createCall is overridden here, and the query map is forwarded untouched.
                return apiService.queryComments(map)
            }
        }.asLiveData()
    }
}
