/*
 * Holds one loop entry's image, link, title and integer type code.
 */
package com.p609915198.fwb.bean.vo

data class LoopVO(
    val loopImg: String,
    val loopLink: String,
    val loopTitle: String,
    val loopType: Int
)
