/*
 * Holds one page of HomeActivityVO items with page, size and total counters; ChildPageResult nests
 * it.
 */
package com.p609915198.fwb.bean.result

import com.p609915198.fwb.bean.vo.HomeActivityVO

data class ChildTabBookListResult(
    val page: Int,
    val size: Int,
    val total: Int,
    val list: List<HomeActivityVO>
)
