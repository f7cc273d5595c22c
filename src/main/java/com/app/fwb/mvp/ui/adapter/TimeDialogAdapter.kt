/*
 * Lists time strings and shows a checked icon only on the row whose layout position equals the
 * selected index, clearing the icon on every other row.
 */
package com.app.fwb.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.p609915198.basemodule.base.BaseAdapter
import com.p609915198.fwb.R

class TimeDialogAdapter(data: List<String>) : BaseAdapter<String, BaseViewHolder>(R.layout.item_time_dialog, data) {
    private var position = 0
    override fun convert(helper: BaseViewHolder?, item: String?) { helper?.setText(R.id.tv_time, item)
        if (position == helper?.layoutPosition) helper?.setImageResource(R.id.iv_selector, R.mipmap.ic_checked_pay)
        else helper?.setImageResource(R.id.iv_selector, 0)
    }

    /**
     * Rebinds all rows so the row selected before loses its icon.
     */
    fun setPosition(pos: Int) {
        position = pos
        notifyDataSetChanged() } }
