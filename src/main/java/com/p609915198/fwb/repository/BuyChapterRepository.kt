/*
 * Wraps four purchase-related server calls. Each one is an anonymous NetworkBoundResource whose
 * createCall passes the caller's parameter map to the matching ApiService method, and the method
 * returns the LiveData of Resource that asLiveData produces. The repository holds no state beyond
 * the injected executors and service, so each call builds a fresh resource that callers observe
 * for the outcome.
 */
package com.p609915198.fwb.repository

import androidx.lifecycle.LiveData
import com.p609915198.base.base.BaseResult
import com.p609915198.fwb.api.ApiResponse
import com.p609915198.fwb.api.ApiService
import com.p609915198.fwb.api.AppExecutors
import com.p609915198.fwb.api.NetworkBoundResource
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.BuyBookInitResult
import com.p609915198.fwb.db.vo.DBChapter
import javax.inject.Inject

/**
 * appExecutors is never used directly here; it is only handed to each NetworkBoundResource the
 * class creates.
 */
class BuyChapterRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val apiService: ApiService) {


    @JvmName("buyBookInit")
    fun buyBookInit(map: HashMap<String, String>): LiveData<Resource<BuyBookInitResult>> {
        // The first type argument, BuyBookInitResult, is what callers receive inside Resource,
        // while the call itself yields it wrapped in BaseResult. The map is captured as the same
        // object, not a copy, so edits made to it before createCall runs can reach the request.
        return object : NetworkBoundResource<BuyBookInitResult, BaseResult<BuyBookInitResult>>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<BuyBookInitResult>>> {
                return apiService.buyBookInit(map)
            }
        }.asLiveData()
    }

    @JvmName("buyChapter")
    fun buyChapter(map: HashMap<String, String>): LiveData<Resource<DBChapter>> {
        // The payload type is DBChapter from the db.vo package rather than a bean from
        // bean.result.
        return object : NetworkBoundResource<DBChapter, BaseResult<DBChapter>>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<DBChapter>>> {
                return apiService.buyChapter(map)
            }
        }.asLiveData()
    }


    @JvmName("batchBuyChapter")
    fun batchBuyChapter(map: HashMap<String, String>): LiveData<Resource<Any>> {
        // Any as the payload type gives callers no typed result, so they can rely only on the
        // Resource state.
        return object : NetworkBoundResource<Any, BaseResult<Any>>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<Any>>> {
                return apiService.batchBuyChapter(map)
            }
        }.asLiveData()
    }

   fun buyBook(map: HashMap<String, String>): LiveData<Resource<Any>>  {
       return object : NetworkBoundResource<Any, BaseResult<Any>>(appExecutors) {
           override fun createCall(): LiveData<ApiResponse<BaseResult<Any>>> = apiService.buyBook(map)
       }.asLiveData()
   }


}
