/*
 * Immutable value bundle of three integers and a description string.
 */
package com.p609915198.fwb.bean.vo

data class TimerVO(val type: Int, val num: Int, val time: Int, val desc: String)
