/*
 * Immutable book summary with id, title, description, image, chapter total and play total.
 */
package com.p609915198.fwb.bean.vo

data class HomeActivityVO(
    val bookId: Int,
    val bookImage: String,
    val bookTitle: String,
    val bookDesc: String,
    val chapterTotal: Int,
    val playTotal: Int
)
