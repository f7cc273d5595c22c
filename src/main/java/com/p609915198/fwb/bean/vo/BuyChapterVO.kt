package com.p609915198.fwb.bean.vo

import com.p609915198.fwb.db.vo.DBChapter

/**
 * Only type is required; desc defaults to empty, and the price text, chapter list, card list,
 * nickname and custom name can all be null.
 */
data class BuyChapterVO(
        val type: Int,
        val priceDesc: String? = null,
        val desc: String = "",
        val price: String? = null,
        val data: List<DBChapter>? = null,
        val cardData: List<CardVO>? = null,
        val nickname: String? = null,
        val customName: String? = null)
