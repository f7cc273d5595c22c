/*
 * Groups four server calls used around buying: loading a book's chapter list, asking the real
 * price of a book, buying a whole book and buying a batch of chapters. Each method builds a fresh
 * NetworkBoundResource around one ApiService call and returns its asLiveData. The calls share no
 * state beyond the injected executors and service, and any order among them is left to the caller.
 */
package com.p609915198.fwb.repository

import androidx.lifecycle.LiveData
import com.p609915198.base.base.BaseResult
import com.p609915198.fwb.api.ApiResponse
import com.p609915198.fwb.api.ApiService
import com.p609915198.fwb.api.AppExecutors
import com.p609915198.fwb.api.NetworkBoundResource
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.ChapterListResult
import javax.inject.Inject

class BatchBuyChapterRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val apiService: ApiService
){
    fun bookChapter(map: HashMap<String,String>): LiveData<Resource<ChapterListResult>> {
        return object :
            NetworkBoundResource<ChapterListResult, BaseResult<ChapterListResult>>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<ChapterListResult>>> {
                return apiService.bookChapter(map)
            }
        }.asLiveData()
    }

    /**
     * The result type is String, so the price arrives as text, as the API declares it.
     */
    fun getBookRealPrice(map: HashMap<String, String>): LiveData<Resource<String>> {
        return object :
            NetworkBoundResource<String, BaseResult<String>>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<String>>> {
                return apiService.getBookRealPrice(map)
            }
        }.asLiveData()
    }

    /**
     * The payload is typed Any, so no typed data is offered to callers.
     */
    fun buyBook(map: HashMap<String, String>): LiveData<Resource<Any>> {
        return object :
            NetworkBoundResource<Any, BaseResult<Any>>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<Any>>> {
                return apiService.buyBook(map)
            }
        }.asLiveData()
    }

    fun batchBuyChapter(map: HashMap<String, String>): LiveData<Resource<Any>> {
        return object :
            NetworkBoundResource<Any, BaseResult<Any>>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<Any>>> {
                return apiService.batchBuyChapter(map)
            }
        }.asLiveData()
    }
}
