/*
 * Parcelable card entry (id, price text, type) listed in BuyChapterVO.cardData.
 */
package com.p609915198.fwb.bean.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardVO(
        val id: String,
        val cardPrice: String,
        val cardType: Int) : Parcelable
