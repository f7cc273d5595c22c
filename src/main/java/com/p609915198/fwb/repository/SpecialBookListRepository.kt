/*
 * Loads a topic's book list from the server: specialBookList wraps apiService.specialBookList in a
 * NetworkBoundResource and hands back its LiveData of Resource states.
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
import java.util.HashMap
import javax.inject.Inject

class SpecialBookListRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val apiService: ApiService
) {

    /**
     * 专题书籍列表
     */
    fun specialBookList(map: HashMap<String, String>): LiveData<Resource<CategoryListResult>> {
        // Here the payload is a whole CategoryListResult object rather than a bare list; only
        // createCall is overridden, so the other steps follow the base class.
        return object : NetworkBoundResource<CategoryListResult, BaseResult<CategoryListResult>>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<CategoryListResult>>> {
                return apiService.specialBookList(map)
            }

        }.asLiveData()
    }

}
