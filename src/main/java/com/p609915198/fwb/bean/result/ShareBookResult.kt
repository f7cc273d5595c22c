package com.p609915198.fwb.bean.result

/**
 * 分享与书
 */
data class ShareBookResult(
		val  bookDesc: String,
		val  bookImage: String,
		val  bookTitle: String,
		val  id: Int
		)
