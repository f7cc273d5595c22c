package com.p609915198.fwb.bean.result

import com.p609915198.fwb.bean.vo.OrderListVO

/**
 * 赠卡记录列表实体类
 */
data class OrderListResult(
		val  page: Int,//页码
		val  size: Int,//数量
		val  total: Int,//总数量
		val  list: List<OrderListVO>//订单列表
		)
