/*
 * Holds a single search title string in an immutable data class.
 */
package com.p609915198.fwb.bean.vo

data class SearchListVO(
    val searchTitle: String
)
