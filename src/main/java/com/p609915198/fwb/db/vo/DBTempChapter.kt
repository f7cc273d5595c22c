/*
 * Carries one chapter's details, its book's title, cover, host and price, and its download
 * progress, and flattens all eighteen fields to a Parcel and back. writeToParcel writes them in
 * constructor order and CREATOR reads them back in that same order, so both lists must change
 * together. chapterUrl, state and completeSize are var, so they can be updated after construction.
 */
package com.p609915198.fwb.db.vo

import android.os.Parcel
import android.os.Parcelable

data class DBTempChapter(
    val chapterId: Int,            //章节ID
    val bookId: Int,            //书籍ID
    val chapterTitle: String,   //章节标题
    var chapterUrl: String,     //章节URL
    val chapterSize: Long,      //章节大小
    val chapterPrice: String,   //章节售价
    val time: String,           //章节时长
    val position: Int,          //章节位置
    val chapterPlayNum: Int,    //播放次数
    val bookTitle: String,      //书名
    val bookImage: String,      //封面
    val bookHost: String,       //主播
    val bookPrice: String,      //全本售价
    val chapterFreeStatus: Int,     //是否收费
    val isCard: Int,                //是否支持闲豆卡
    var state: Int,             //下载状态
    var completeSize: Long,     //已下载大小
    val page: Int               //处于哪一页
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DBTempChapter> {
            override fun createFromParcel(source: Parcel): DBTempChapter {
                return DBTempChapter(
                        source.readInt(),
                        source.readInt(),
                        source.readString()!!,
                        source.readString()!!,
                        source.readLong(),
                        source.readString()!!,
                        source.readString()!!,
                        source.readInt(),
                        source.readInt(),
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readInt(),
                        source.readInt(),
                        source.readInt(),
                        source.readLong(),
                        source.readInt()
                )
            }

            // Returns an array of nulls of the requested size, which the caller fills, as
            // Parcelable.Creator expects.
            override fun newArray(size: Int): Array<DBTempChapter?> {
                return Array(size) { null }
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(chapterId)
        out.writeInt(bookId)
        out.writeString(chapterTitle)
        out.writeString(chapterUrl)
        out.writeLong(chapterSize)
        out.writeString(chapterPrice)
        out.writeString(time)
        out.writeInt(position)
        out.writeInt(chapterPlayNum)
        out.writeString(bookTitle)
        out.writeString(bookImage)
        out.writeString(bookHost)
        out.writeString(bookPrice)
        out.writeInt(chapterFreeStatus)
        out.writeInt(isCard)
        out.writeInt(state)
        // completeSize is a Long, so it is written with writeLong to match readLong on the reading
        // side. Writing it with writeInt would shift every read that follows.
        out.writeLong(completeSize)
        out.writeInt(page)
    }

}
