/*
 * Fetches a list of books from the server through apiService.collectList and exposes it as
 * LiveData of Resource holding a CategoryListResult. Each call wraps a new NetworkBoundResource.
 */
package com.p609915198.fwb.repository

import androidx.lifecycle.LiveData
import com.p609915198.base.base.BaseResult
import com.p609915198.fwb.api.ApiService
import com.p609915198.fwb.api.AppExecutors
import com.p609915198.fwb.api.NetworkBoundResource
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.CategoryListResult
import javax.inject.Inject

class CollectBookListRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val apiService: ApiService) {

    @JvmName("collectList")
    fun collectList(map: HashMap<String, String>): LiveData<Resource<CategoryListResult>> {
        return object : NetworkBoundResource<CategoryListResult, BaseResult<CategoryListResult>>(appExecutors) {
            /**
             * The return type is inferred from apiService.collectList, so changing that method's
             * type changes this override too.
             */
            override fun createCall()= apiService.collectList(map)
        }.asLiveData()
    }

}
