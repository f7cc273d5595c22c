/*
 * Holds one tab's id, title text and integer type code.
 */
package com.p609915198.fwb.bean.vo

data class TabListVO(
    val id: Int,
    val tabTitle: String,
    val tabType: Int
)
