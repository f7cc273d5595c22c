/*
 * Combines a GiftVO list with a UserResult, the same user type that BuyBookInitResult carries.
 */
package com.p609915198.fwb.bean.result

import com.p609915198.fwb.bean.vo.GiftVO

data class GiftListResult(val giftList: List<GiftVO>, val userInfo: UserResult)
