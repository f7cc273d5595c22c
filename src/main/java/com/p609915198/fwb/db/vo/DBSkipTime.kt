/*
 * Holds a book's skip-header and skip-footer values and lets Android pass them through a Parcel.
 * writeToParcel writes three ints in field order, and CREATOR reads them back in that same order.
 */
package com.p609915198.fwb.db.vo

import android.os.Parcel
import android.os.Parcelable

data class DBSkipTime(
        val bookId: Int,            //书籍ID
        val skipHeader: Int,        //略过开头时间
        val skipFooter: Int         //略过结尾时间
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DBSkipTime> {
            override fun createFromParcel(source: Parcel): DBSkipTime {
                // Reads must follow writeToParcel's order of bookId, skipHeader, skipFooter. All
                // three are ints, so swapping any two would silently mix up the values rather than
                // fail.
                return DBSkipTime(
                        source.readInt(),
                        source.readInt(),
                        source.readInt()
                )
            }

            override fun newArray(size: Int): Array<DBSkipTime?> {
                return Array(size) { null }
            }
        }
    }


    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(bookId)
            writeInt(skipHeader)
            writeInt(skipFooter)
        }
    }
}
