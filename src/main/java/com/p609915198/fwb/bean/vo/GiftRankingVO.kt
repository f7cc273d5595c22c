/*
 * Immutable ranking row whose user name, image and total price are all text.
 */
package com.p609915198.fwb.bean.vo

data class GiftRankingVO(
    val totalPrice: String,
    val userImage: String,
    val userName: String
)
