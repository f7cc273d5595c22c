package com.p609915198.fwb.bean.vo

/**
 * A bought book; orderType 4 is a whole-book order, otherwise buyTotal chapters were bought.
 */
data class BuyBookListVO(
    val bookDesc: String,
    val bookHost: String,
    val bookId: Int,
    val bookImage: String,
    val bookTitle: String,
    val buyTotal: Int,
    val orderType: Int
)
