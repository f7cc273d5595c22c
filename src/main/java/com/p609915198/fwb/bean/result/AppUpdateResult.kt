/*
 * Plain holder for the fields of an app update response.
 */
package com.p609915198.fwb.bean.result

data class AppUpdateResult(
    val code: Int,
    val content: String,
    val title: String,
    val type: Int,
    val url: String
)
