/*
 * Immutable pair of a category name and its integer id.
 */
package com.p609915198.fwb.bean.vo

data class CategoryVO(
    val categoryName: String,
    val id: Int
)
