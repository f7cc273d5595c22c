/*
 * Immutable special entry holding its own id, an activityId, a title and an image.
 */
package com.p609915198.fwb.bean.vo

data class HomeSpecialVO(
    val activityId: Int,
    val id: Int,
    val specialImg: String,
    val specialTitle: String,
)
