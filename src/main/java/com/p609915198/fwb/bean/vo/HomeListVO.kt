/*
 * One activity section: id, title, type, total and show-more flag, plus non-null lists of
 * HomeActivityVO and HomeSpecialVO entries.
 */
package com.p609915198.fwb.bean.vo

data class HomeListVO(
    val activityData: List<HomeActivityVO>,
    val activityId: Int,
    val activityTitle: String,
    val activityType: Int,
    val showMore: Boolean,
    val specialData: List<HomeSpecialVO>,
    val total: Int
)
