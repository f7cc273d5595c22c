package com.p609915198.fwb.bean.result

import com.p609915198.fwb.bean.vo.HotHostListVO

/**
 * 热门主播接口返回实体类
 */
data class HotHostListResult(
		val  page: Int,//页码
		val  size: Int,//数量
		val  total: Int,//总数量
		val  list: List<HotHostListVO>//热门主播列表
		)
