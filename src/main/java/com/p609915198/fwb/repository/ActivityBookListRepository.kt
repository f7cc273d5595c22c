/*
 * Wraps one server request for an activity book list in a NetworkBoundResource built on the
 * injected executors. Callers observe the result as LiveData of Resource instead of calling the
 * API service directly.
 */
package com.p609915198.fwb.repository

import androidx.lifecycle.LiveData
import com.p609915198.base.base.BaseResult
import com.p609915198.fwb.api.ApiResponse
import com.p609915198.fwb.api.ApiService
import com.p609915198.fwb.api.AppExecutors
import com.p609915198.fwb.api.NetworkBoundResource
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.CategoryListResult
import javax.inject.Inject

class ActivityBookListRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val apiService: ApiService
) {
    fun activityBookList(map: HashMap<String,String>): LiveData<Resource<CategoryListResult>> {
        return object :
            NetworkBoundResource<CategoryListResult, BaseResult<CategoryListResult>>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<CategoryListResult>>> {
                // The caller's map is passed through unchanged as the request parameters.
                return apiService.activityBookList(map)
            }
        }.asLiveData()
    }
}
