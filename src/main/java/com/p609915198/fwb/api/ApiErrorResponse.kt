/*
 * Holds error text for a thrown call, a non-2xx reply or a body that is not a BaseResult.
 */
package com.p609915198.fwb.api

data class ApiErrorResponse<T>(val errorMessage: String) : ApiResponse<T>()
