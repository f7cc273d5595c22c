/*
 * Pairs the list of withdrawable amounts with the user's information.
 */
package com.p609915198.fwb.bean.result

import com.p609915198.fwb.bean.vo.MoneyListVO

data class MoneyResult(
		val  moneyList: List<MoneyListVO>,//可提现金额列表
		val  userInfo: UserResult//用户信息
		)
