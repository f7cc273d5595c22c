/*
 * Immutable record holding a page number, a count and a name.
 */
package com.p609915198.fwb.bean.vo

data class ChapterSelectVO(
        val page: Int,
        val count: Int,
        val name: String
)
