/*
 * Carries one comment reply and lets it pass through an Android Parcel. writeToParcel writes the
 * eleven fields in declaration order. CREATOR.createFromParcel reads them back in exactly that
 * order, so any change to one list must be matched in the other. commentsName is the only mutable
 * field.
 */
package com.p609915198.fwb.bean.vo

import android.os.Parcel
import android.os.Parcelable

data class ReplyVO(
    val commentId: Int,
    val bookId: Int,
    val commentsUserId: Int,
    val commentsContent: String,
    val commentsInsertDate: String,
    val commentsParentId: Int,
    var commentsName: String,
    val commentsType: Int,
    val userImage: String?,
    val hostId: Int,
    val time: String
):Parcelable{
    override fun describeContents(): Int {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let{
            it.writeInt(commentId)
            it.writeInt(bookId)
            it.writeInt(commentsUserId)
            it.writeString(commentsContent)
            it.writeString(commentsInsertDate)
            it.writeInt(commentsParentId)
            it.writeString(commentsName)
            it.writeInt(commentsType)
            // userImage may be null; writeString accepts null and readString returns it unchanged.
            it.writeString(userImage)
            it.writeInt(hostId)
            it.writeString(time)
        }

    }

    companion object CREATOR : Parcelable.Creator<ReplyVO> {
        override fun createFromParcel(source: Parcel): ReplyVO {
            val commentId = source.readInt()
            val bookId = source.readInt()
            val commentsUserId = source.readInt()
            // The !! throws NullPointerException if a null string was written for this non-null
            // field.
            val commentsContent = source.readString()!!
            val commentsInsertDate = source.readString()!!
            val commentsParentId = source.readInt()
            val commentsName = source.readString()!!
            val commentsType = source.readInt()
            val userImage = source.readString()
            val hostId = source.readInt()
            val time = source.readString()!!

            return ReplyVO(commentId, bookId, commentsUserId, commentsContent, commentsInsertDate, commentsParentId, commentsName, commentsType, userImage, hostId, time)
        }

        override fun newArray(size: Int): Array<ReplyVO?> {
            // Gives size null slots for the caller to fill.
            return arrayOfNulls(size)
        }


    }
}
