/*
 * Parcelable comment record; replyList is its only var, so replies can be replaced after
 * construction.
 */
package com.p609915198.fwb.bean.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommentVO(
        val commentId: Int,
        val bookId: Int,
        val commentsUserId: Int,
        val commentsContent: String,
        val commentsInsertDate: String,
        val commentsParentId: Int,
        val commentsType: Int,
        val commentsName: String,
        val userImage: String,
        val hostId: Int,
        val time: String,
        var replyList: List<ReplyVO>) : Parcelable
