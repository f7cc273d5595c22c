package com.p609915198.fwb.api

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.p609915198.base.base.BaseResult

/**
 * Fetches from the network and hands on the BaseResult's data: LOADING first, then SUCCESS with
 * the data, FAIL with the server's message and code, or ERROR with the failure's message.
 */
abstract class NetworkBoundResource<ResultType, RequestType> @MainThread constructor(private val appExecutors: AppExecutors) {

    private val result = MediatorLiveData<Resource<ResultType>>()

    init {
        result.value = Resource.loading()
        val apiResponse = createCall()
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)
            @Suppress("UNCHECKED_CAST")
            result.value = when (response) {
                is ApiSuccessResponse -> Resource.success((response.body as BaseResult<ResultType>?)?.data)
                is ApiEmptyResponse -> Resource.success(null)
                is ApiFailResponse -> {
                    val body = response.body as BaseResult<*>?
                    Resource.fail(body?.msg, body?.code ?: -1)
                }
                is ApiErrorResponse -> Resource.error(response.errorMessage)
            }
        }
    }

    fun asLiveData(): LiveData<Resource<ResultType>> = result

    @MainThread
    protected abstract fun createCall(): LiveData<ApiResponse<RequestType>>
}
