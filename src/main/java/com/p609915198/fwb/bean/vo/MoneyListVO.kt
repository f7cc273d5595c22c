/*
 * Holds one money entry: id, description, count, price and integer type.
 */
package com.p609915198.fwb.bean.vo

data class MoneyListVO(
    val id: Int,
    val moneyDesc: String,
    val moneyNum: Int,
    val moneyPrice: Int,
    val moneyType: Int
)
