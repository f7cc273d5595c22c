/*
 * Holds one page of BuyBookListVO items along with its page, size and total counters.
 */
package com.p609915198.fwb.bean.result

import com.p609915198.fwb.bean.vo.BuyBookListVO

data class BuyBookListResult(
    val page: Int,
    val size: Int,
    val total: Int,
    val list: List<BuyBookListVO>
)
