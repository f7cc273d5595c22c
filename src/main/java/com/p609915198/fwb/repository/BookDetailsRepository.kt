/*
 * Serves a book's details, following or unfollowing its host, and collecting or uncollecting the
 * book. Every method passes the caller's map to one ApiService call inside its own
 * NetworkBoundResource and returns asLiveData. The calls share no state, and their order is up to
 * the caller.
 */
package com.p609915198.fwb.repository

import androidx.lifecycle.LiveData
import com.p609915198.base.base.BaseResult
import com.p609915198.fwb.api.ApiResponse
import com.p609915198.fwb.api.ApiService
import com.p609915198.fwb.api.AppExecutors
import com.p609915198.fwb.api.NetworkBoundResource
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.BookDetailsResult
import javax.inject.Inject

class BookDetailsRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val apiService: ApiService
)  {
    /**
     * The map holds whatever request fields the API expects, and it is not checked here.
     */
    fun bookDetails(map: HashMap<String,String>): LiveData<Resource<BookDetailsResult>> {
        return object :
            NetworkBoundResource<BookDetailsResult, BaseResult<BookDetailsResult>>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<BookDetailsResult>>> {
                return apiService.bookDetails(map)
            }
        }.asLiveData()
    }

    /**
     * The payload is typed Any, and follow and cancel-follow differ only in the endpoint called.
     */
    fun focusHost(map: HashMap<String,String>): LiveData<Resource<Any>> {
        return object :
            NetworkBoundResource<Any, BaseResult<Any>>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<Any>>> {
                return apiService.focusHost(map)
            }
        }.asLiveData()
    }
    /**
     * Mirror of focusHost against the cancel endpoint.
     */
    fun cancelFocusHost(map: HashMap<String,String>): LiveData<Resource<Any>> {
        return object :
            NetworkBoundResource<Any, BaseResult<Any>>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<Any>>> {
                return apiService.cancelFocusHost(map)
            }
        }.asLiveData()
    }

    /**
     * Collect and cancel-collect both return an Int payload; what that number means is set by the
     * server response, not by this code.
     */
    fun bookCollect(map: HashMap<String,String>): LiveData<Resource<Int>> {
        return object :
            NetworkBoundResource<Int, BaseResult<Int>>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<Int>>> {
                return apiService.bookCollect(map)
            }
        }.asLiveData()
    }
    fun cancelBookCollect(map: HashMap<String,String>): LiveData<Resource<Int>> {
        return object :
            NetworkBoundResource<Int, BaseResult<Int>>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<Int>>> {
                return apiService.cancelBookCollect(map)
            }
        }.asLiveData()
    }
}
