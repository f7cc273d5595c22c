package com.p609915198.fwb.bean.result

/**
 * 用户信息实体
 */
data class UserResult(
		val  uid: String,
		val  searchId: String,
		val  image: String,
		val  money: Float,
		val  phone: String,
		val  sex: Int,
		val  token: String,
		val  username: String,
		val  isBindWx: Int//是否绑定微信 0：未绑定 1：已绑定
		)
