/*
 * Immutable host profile with id, name, image, notice, fan total and an integer focus value.
 */
package com.p609915198.fwb.bean.vo

data class HostInfoVO(
    val fanTotal: Int,
    val focus: Int,
    val hostId: Int,
    val hostImage: String,
    val hostName: String,
    val hostNotice: String
)
