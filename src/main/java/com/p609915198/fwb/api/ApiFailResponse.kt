/*
 * Wraps a 2xx BaseResult body whose code is not zero.
 */
package com.p609915198.fwb.api

data class ApiFailResponse<T>(val body: T?) : ApiResponse<T>()
