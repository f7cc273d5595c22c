package com.p609915198.fwb.api

/**
 * A request's state with its data; on FAIL the server's message and code (111: balance too low).
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?, val code: Int = 0) {
    companion object {
        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null)

        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> fail(msg: String?, code: Int): Resource<T> = Resource(Status.FAIL, null, msg, code)

        fun <T> error(msg: String?): Resource<T> = Resource(Status.ERROR, null, msg)
    }
}
