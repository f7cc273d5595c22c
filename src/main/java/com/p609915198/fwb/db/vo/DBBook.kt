package com.p609915198.fwb.db.vo

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 本地缓存书籍
 */
@Parcelize
data class DBBook(
    val bookId: Int,                //书籍ID
    val bookTitle: String,          //书籍标题
    val bookImage: String,          //书籍图片
    val bookHost: String,           //书籍主机
    val total: Int,                 //下载完成章节数量
) : Parcelable
