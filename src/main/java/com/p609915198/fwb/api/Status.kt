package com.p609915198.fwb.api

/**
 * The state of a request: SUCCESS on code 0, FAIL on a server refusal (another code), ERROR when
 * no answer could be read.
 */
enum class Status {
    LOADING,
    SUCCESS,
    FAIL,
    ERROR
}
