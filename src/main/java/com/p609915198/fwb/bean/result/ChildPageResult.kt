/*
 * Pairs a LoopVO list with a nested, paged ChildTabBookListResult of HomeActivityVO items.
 */
package com.p609915198.fwb.bean.result

import com.p609915198.fwb.bean.vo.LoopVO

data class ChildPageResult(val loop: List<LoopVO>, val list: ChildTabBookListResult)
