/*
 * Renders recharge records with the same row layout and OrderListVO items as the order list, but
 * sets a recharge icon and prefixes the amount with a plus sign. BaseCommonAdapter drives it
 * through count, getContentViewHolder and setContentData.
 */
package com.p609915198.fwb.ui.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.p609915198.base.base.BaseCommonAdapter
import com.p609915198.fwb.R
import com.p609915198.fwb.bean.vo.OrderListVO

import java.math.BigDecimal

class RechargeListAdapter : BaseCommonAdapter() {

    /**
     * Must be assigned before count is first called.
     */
    lateinit var data: MutableList<OrderListVO>

    override fun count(): Int {
        return data.size
    }

    override fun getContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.recycler_order_list_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun setContentData(holder: RecyclerView.ViewHolder, position: Int) {
        val vo = data[position]

        val itemViewHolder = holder as ItemViewHolder
        // The layout is shared with the order list, so the recharge icon is set here on every
        // bind.
        itemViewHolder.ivIcon.setImageResource(R.mipmap.recharge_list_icon)
        itemViewHolder.tvTitle.text = vo.orderDesc
        itemViewHolder.tvTime.text = vo.orderDate
        // Trailing zeros are trimmed and plain notation is forced, so 100.00 prints as +100忙豆
        // rather than +1E+2忙豆.
        itemViewHolder.tvOrderPrice.text = "+" + BigDecimal(vo.orderPrice).stripTrailingZeros().toPlainString() + "忙豆"
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
        val tvOrderPrice: TextView = itemView.findViewById(R.id.tv_order_price)
    }
}
