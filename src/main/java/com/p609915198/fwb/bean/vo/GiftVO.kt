/*
 * Immutable gift entry with an id, a title, an image and a whole-number price.
 */
package com.p609915198.fwb.bean.vo

data class GiftVO(
    val giftImage: String,
    val giftPrice: Int,
    val giftTitle: String,
    val id: Int
)
