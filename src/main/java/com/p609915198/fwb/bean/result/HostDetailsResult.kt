package com.p609915198.fwb.bean.result

import com.p609915198.fwb.bean.vo.CardVO
import com.p609915198.fwb.bean.vo.HostInfoVO

/**
 * 主播请求方法返回实体类
 */
data class HostDetailsResult(
		val  hostInfo: HostInfoVO,//主播详情
		val  cardData: List<CardVO>,//主播可领卡片
		val userInfo: UserResult//用户信息
		)
