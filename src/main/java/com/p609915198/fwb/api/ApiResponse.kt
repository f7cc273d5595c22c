/*
 * Maps a thrown error or a Retrofit Response to one ApiResponse case: error, empty, fail or
 * success.
 */
package com.p609915198.fwb.api

import com.p609915198.base.base.BaseResult
import retrofit2.Response

/**
 * Retrofit Response class conversion i.e. to LiveData
 */
@Suppress("UNCHECKED_CAST", "unused")
sealed class ApiResponse<T> {
    companion object {
        fun <T> create(error: Throwable): ApiErrorResponse<T> {
            return ApiErrorResponse(error.message ?: "unknown error")
        }

        fun <T> create(response: Response<T>): ApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()
                // A 2xx reply with a null body or status 204 is empty. Otherwise the body must be
                // a BaseResult, where code 0 means success and any other code means fail.
                if (body == null || response.code() == 204) {
                    ApiEmptyResponse()
                } else {
                    val result = body as? BaseResult<*>
                    if (result != null) {
                        if (result.code == 0) {
                            // The link header is passed on so ApiSuccessResponse can parse its
                            // paging links.
                            val linkHeader = response.headers()["link"]
                            ApiSuccessResponse(body, linkHeader)
                        } else {
                            return ApiFailResponse(body)
                        }
                    } else {
                        // A 2xx body that is not a BaseResult is reported as an error, not a
                        // success.
                        ApiErrorResponse("类型转换错误")
                    }
                }
            } else {
                // On a non-2xx reply the error body text is preferred, then the HTTP reason
                // phrase, then a fixed fallback.
                val msg = response.errorBody()?.string()
                val errorMsg = if (msg.isNullOrEmpty()) {
                    response.message()
                } else {
                    msg
                }
                ApiErrorResponse(errorMsg ?: "unknown error")
            }
        }
    }
}
