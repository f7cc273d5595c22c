/*
 * Loads comments from the server as LiveData of Resource, using a NetworkBoundResource built per
 * call around apiService.comments.
 */
package com.p609915198.fwb.repository

import androidx.lifecycle.LiveData
import com.p609915198.base.base.BaseResult
import com.p609915198.fwb.api.ApiResponse
import com.p609915198.fwb.api.ApiService
import com.p609915198.fwb.api.AppExecutors
import com.p609915198.fwb.api.NetworkBoundResource
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.vo.CommentVO
import javax.inject.Inject

class CommentRepository @Inject constructor(
        private val appExecutors: AppExecutors,
        private val apiService: ApiService) {

    /**
     * Despite the plural name, the payload is a single CommentVO rather than a list.
     */
    fun comments(map: HashMap<String, String>): LiveData<Resource<CommentVO>> {
        return object : NetworkBoundResource<CommentVO, BaseResult<CommentVO>>(appExecutors) {

            override fun createCall(): LiveData<ApiResponse<BaseResult<CommentVO>>> = apiService.comments(map)

        }.asLiveData()
    }
}
