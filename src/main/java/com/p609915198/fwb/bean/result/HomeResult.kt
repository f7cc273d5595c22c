/*
 * Pairs a LoopVO list with a plain HomeListVO list, with no page counters, unlike the paged body
 * of ChildPageResult.
 */
package com.p609915198.fwb.bean.result

import com.p609915198.fwb.bean.vo.HomeListVO
import com.p609915198.fwb.bean.vo.LoopVO

data class HomeResult(val loop: List<LoopVO>, val list: List<HomeListVO>)
