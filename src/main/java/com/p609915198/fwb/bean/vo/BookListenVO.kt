package com.p609915198.fwb.bean.vo

/**
 * A listened book and when it was last listened to, in seconds; sent to ask for new chapters.
 */
data class BookListenVO(
    val bookId: Int,
    val time: Long
)
