/*
 * Bundles CardVO entries, a nickname, user data and the real book price, which is kept as a String
 * rather than a number.
 */
package com.p609915198.fwb.bean.result

import com.p609915198.fwb.bean.vo.CardVO

data class BuyBookInitResult(
    val cardData: List<CardVO>,
    val nickname: String,
    val realBookPrice: String,
    val userInfo: UserResult
)
