/*
 * Holds one order's date, description and price, all kept as strings.
 */
package com.p609915198.fwb.bean.vo

data class OrderListVO(
    val orderDate: String,
    val orderDesc: String,
    val orderPrice: String
)
