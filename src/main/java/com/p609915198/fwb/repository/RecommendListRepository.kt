/*
 * Exposes the list of books recommended for a given book as a LiveData of Resource. It wraps the
 * ApiService call in an anonymous NetworkBoundResource and returns asLiveData().
 */
package com.p609915198.fwb.repository

import androidx.lifecycle.LiveData
import com.p609915198.base.base.BaseResult
import com.p609915198.fwb.api.ApiResponse
import com.p609915198.fwb.api.ApiService
import com.p609915198.fwb.api.AppExecutors
import com.p609915198.fwb.api.NetworkBoundResource
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.vo.CategoryListVO
import java.util.HashMap
import javax.inject.Inject

class RecommendListRepository @Inject constructor(
    private val appExecutors: AppExecutors, private val apiService: ApiService
) {

    /**
     * The payload is a plain List of CategoryListVO rather than a dedicated result type. All
     * request keys come from the caller's map.
     */
    fun getRecommendBookListByBookId(map: HashMap<String, String>): LiveData<Resource<List<CategoryListVO>>> {
        return object : NetworkBoundResource<List<CategoryListVO>, BaseResult<List<CategoryListVO>>>(
            appExecutors
        ) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<List<CategoryListVO>>>> = apiService.getRecommendBookListByBookId(map)
        }.asLiveData()
    }

}
