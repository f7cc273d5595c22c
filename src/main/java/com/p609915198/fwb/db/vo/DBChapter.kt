/*
 * Holds one chapter's record together with its book's title, image, host and price, so the pair
 * can travel between Android components as a Parcel. writeToParcel writes all eighteen fields in
 * constructor order, and the nested Creator reads them back in that same order, which lets its
 * positional constructor call rebuild the object. CREATOR exposes that Creator to the framework.
 * Only chapterUrl, chapterSize, state and completeSize are mutable.
 */
package com.p609915198.fwb.db.vo

import android.os.Parcel
import android.os.Parcelable

data class DBChapter(val chapterId: Int,
                     val bookId: Int,
                     val chapterTitle: String,
                     var chapterUrl: String,
                     var chapterSize: Long,
                     val chapterPrice: String,
                     val time: String,
                     val position: Int,
                     val chapterPlayNum: Int,
                     val bookTitle: String,
                     val bookImage: String,
                     val bookHost: String,
                     val bookPrice: String,
                     val chapterFreeStatus: Int,
                     val isCard: Int,
                     var state: Int,
                     var completeSize: Long,
                     val page: Int,
): Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order and types here must match createFromParcel exactly; adding a write without the
     * matching read at the same position shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.apply {
            writeInt(chapterId)
            writeInt(bookId)
            writeString(chapterTitle)
            writeString(chapterUrl)
            writeLong(chapterSize)
            writeString(chapterPrice)
            writeString(time)
            writeInt(position)
            writeInt(chapterPlayNum)
            writeString(bookTitle)
            writeString(bookImage)
            writeString(bookHost)
            writeString(bookPrice)
            writeInt(chapterFreeStatus)
            writeInt(isCard)
            writeInt(state)
            writeLong(completeSize)
            writeInt(page)
        }

    }

    class Creator : Parcelable.Creator<DBChapter> {
        /**
         * Each !! throws a NullPointerException if a string slot held null; writeToParcel only
         * writes non-null String fields, so this happens only when the parcel was written another
         * way.
         */
        override fun createFromParcel(parcel: Parcel): DBChapter {
            return DBChapter(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
            )
        }

        /**
         * Slots start as null for the caller to fill.
         */
        override fun newArray(size: Int): Array<DBChapter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DBChapter> = Creator()
    }
}
