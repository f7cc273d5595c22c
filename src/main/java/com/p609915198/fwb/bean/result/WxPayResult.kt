package com.p609915198.fwb.bean.result

/**
 * A WeChat Pay order, the fields the pay request takes.
 */
data class WxPayResult(
    val appid: String,
    val partnerid: String,
    val noncestr: String,
    val prepayid: String,
    val timestamp: Long,
    val sign: String
)
