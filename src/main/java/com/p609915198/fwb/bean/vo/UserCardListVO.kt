/*
 * Immutable record of a card's start and end times with its host's id, image and name.
 */
package com.p609915198.fwb.bean.vo

data class UserCardListVO(val cardEndTime: String, val cardStartTime: String, val hostId: Int, val hostImage: String, val hostName: String)
