/*
 * Fetches one page of a category's book list from the server and exposes it as LiveData of
 * Resource through a NetworkBoundResource. The repository builds a new resource on each call and
 * keeps no state of its own.
 */
package com.p609915198.fwb.repository

import androidx.lifecycle.LiveData
import com.p609915198.base.base.BaseResult
import com.p609915198.fwb.api.ApiService
import com.p609915198.fwb.api.AppExecutors
import com.p609915198.fwb.api.NetworkBoundResource
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.CategoryPageResult
import javax.inject.Inject

class CategoryListRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val apiService: ApiService) {

    @JvmName("categoryBookList")
    fun categoryBookList(map: HashMap<String, Int>): LiveData<Resource<CategoryPageResult>> {
        // The parameters are an Int-valued map, unlike the String maps used elsewhere.
        // createCall's return type is inferred from apiService.categoryBookList, so that method
        // must return the LiveData shape the resource expects.
        return object : NetworkBoundResource<CategoryPageResult, BaseResult<CategoryPageResult>>(appExecutors) {

            override fun createCall()= apiService.categoryBookList(map)
        }.asLiveData()
    }

}
