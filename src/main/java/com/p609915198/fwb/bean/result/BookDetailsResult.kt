/*
 * Book detail payload, made Parcelable by hand so it can cross a Parcel field by field.
 * writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order. The
 * optional hostInfo is carried behind an int presence flag.
 */
package com.p609915198.fwb.bean.result

import android.os.Parcel
import android.os.Parcelable
import com.p609915198.fwb.bean.vo.BookDetailsHostInfoVO

data class BookDetailsResult(
    val bookDesc: String,
    val bookHost: String,
    val bookId: Int,
    val bookImage: String,
    val isCollect: Int,
    val collectTotal: Int,
    val bookTitle: String,
    val bookUpdateStatus: Int,
    val categoryName: String,
    val chapterTotal: Int,//章节总数
    val hostId: Int,
    val hostInfo: BookDetailsHostInfoVO?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the reads in createFromParcel exactly, because a Parcel holds no
     * field names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bookDesc)
        dest.writeString(bookHost)
        dest.writeInt(bookId)
        dest.writeString(bookImage)
        dest.writeInt(isCollect)
        dest.writeInt(collectTotal)
        dest.writeString(bookTitle)
        dest.writeInt(bookUpdateStatus)
        dest.writeString(categoryName)
        dest.writeInt(chapterTotal)
        dest.writeInt(hostId)
        // A 0 or 1 flag comes before hostInfo so that the reader knows whether nested host fields
        // follow.
        if (hostInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            hostInfo.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<BookDetailsResult> {
        /**
         * Reads values in the order writeToParcel wrote them. Example: a flag of 1 makes
         * BookDetailsHostInfoVO read its fields next, while a flag of 0 leaves hostInfo null. The
         * !! on each string throws if a null string was read.
         */
        override fun createFromParcel(source: Parcel): BookDetailsResult {
            return BookDetailsResult(
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                if (source.readInt() == 0) null else BookDetailsHostInfoVO.createFromParcel(source)
            )
        }

        /**
         * Returns an empty array of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<BookDetailsResult?> {
            return arrayOfNulls(size)
        }
    }
}
