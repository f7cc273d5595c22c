/*
 * Immutable record of one host's id, name, image and book count.
 */
package com.p609915198.fwb.bean.vo

data class FocusHostVO(
    val bookNum: Int,
    val hostId: Int,
    val hostImage: String,
    val hostName: String
)
