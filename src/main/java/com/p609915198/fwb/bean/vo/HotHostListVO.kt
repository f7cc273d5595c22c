/*
 * Holds one host entry: id, name, image, book and fan counts.
 */
package com.p609915198.fwb.bean.vo

data class HotHostListVO(
    val bookNum: Int,
    val fanNum: Int,
    val hostId: Int,
    val userImage: String,
    val username: String
)
