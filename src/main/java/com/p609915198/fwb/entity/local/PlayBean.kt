/*
 * A Serializable holder for one audio item, a room id, a room detail response and an audio list.
 * Every field is nullable and defaults to null.
 */
package com.p609915198.fwb.entity.local

import com.p609915198.basemodule.net.response.Audio
import com.p609915198.basemodule.net.response.RoomDetailResponse
import java.io.Serializable

data class PlayBean(var audio:Audio?=null,

    var roomId:String?=null,

    var roomDetailResponse:RoomDetailResponse?=null,

    var audioList:List<Audio>? = null): Serializable
