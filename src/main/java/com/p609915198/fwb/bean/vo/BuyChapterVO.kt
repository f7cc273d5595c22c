package com.p609915198.fwb.bean.vo

import com.p609915198.fwb.db.vo.DBChapter

/**
 * Only type and desc are required; the price text, chapter list, card list and nickname can all be
 * null.
 */
data class BuyChapterVO(
        val type: Int,
        val priceDesc: String?,
        val desc: String,
        val price: String?,
        val data: List<DBChapter>?,
        val cardData: List<CardVO>?,
        val nickname: String?)
