package com.p609915198.fwb.bean.result

/**
 * Alipay's answer to a payment: resultStatus "9000" means paid.
 */
class PayResult(rawResult: Map<String, String>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
    val memo: String? = rawResult?.get("memo")
}
