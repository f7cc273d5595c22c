/*
 * Loads the list of category tabs from the server as LiveData of Resource, building a new
 * NetworkBoundResource each time categoryTab is called.
 */
package com.p609915198.fwb.repository

import androidx.lifecycle.LiveData
import com.p609915198.base.base.BaseResult
import com.p609915198.fwb.api.ApiService
import com.p609915198.fwb.api.AppExecutors
import com.p609915198.fwb.api.NetworkBoundResource
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.vo.CategoryVO
import javax.inject.Inject

class CategoryRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val apiService: ApiService) {

    /**
     * Takes no parameters, so every call issues the same request; the payload is a List of
     * CategoryVO.
     */
    fun categoryTab(): LiveData<Resource<List<CategoryVO>>> {
        return object : NetworkBoundResource<List<CategoryVO>, BaseResult<List<CategoryVO>>>(appExecutors) {

            override fun createCall() = apiService.categoryTab()

        }.asLiveData()
    }



}
