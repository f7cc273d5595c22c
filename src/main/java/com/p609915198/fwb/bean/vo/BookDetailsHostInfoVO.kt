/*
 * Lets a book's host travel as a Parcelable; focus is a var so the follow state can change on the
 * same object after it is passed on.
 */
package com.p609915198.fwb.bean.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * The host shown on a book's details; focus is 1 while the user follows the host.
 */
data class BookDetailsHostInfoVO(
    val hostId: Int,
    var focus: Int,
    val userImage: String?,
    val userName: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Field order here must match the reads in createFromParcel, and the nullable strings
     * round-trip as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(hostId)
        dest.writeInt(focus)
        dest.writeString(userImage)
        dest.writeString(userName)
    }

    companion object CREATOR : Parcelable.Creator<BookDetailsHostInfoVO> {
        override fun createFromParcel(source: Parcel): BookDetailsHostInfoVO =
            BookDetailsHostInfoVO(source.readInt(), source.readInt(), source.readString(), source.readString())

        override fun newArray(size: Int): Array<BookDetailsHostInfoVO?> = arrayOfNulls(size)
    }
}
