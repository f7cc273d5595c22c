package com.p609915198.fwb.bean.result

import com.p609915198.fwb.bean.vo.ReplyVO

//更多评论列表返回实体
data class MoreReplyListResult(
		val  page: Int,//页码
		val  size: Int,//数量
		val  total: Int,//总数量
		val  list: List<ReplyVO>
		)
