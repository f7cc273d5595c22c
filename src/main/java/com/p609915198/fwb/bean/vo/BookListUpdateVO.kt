package com.p609915198.fwb.bean.vo

/**
 * Whether a listened book has new chapters; cleared once the user opens the book.
 */
data class BookListUpdateVO(
    val bookId: Int,
    var update: Boolean
)
