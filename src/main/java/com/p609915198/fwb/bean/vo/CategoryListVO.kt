/*
 * Book summary; chapterTotal is numeric while playTotal is kept as String.
 */
package com.p609915198.fwb.bean.vo

data class CategoryListVO(
    val bookDesc: String,
    val bookId: Int,
    val bookImage: String,
    val bookTitle: String,
    val chapterTotal: Int,
    val playTotal: String
)
