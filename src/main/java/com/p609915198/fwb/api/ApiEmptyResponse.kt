/*
 * Marks a successful HTTP reply that has no body or has status 204.
 */
package com.p609915198.fwb.api

class ApiEmptyResponse<T> : ApiResponse<T>()
