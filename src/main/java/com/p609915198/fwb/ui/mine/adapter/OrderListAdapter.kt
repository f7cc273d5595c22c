/*
 * Renders spending records for BaseCommonAdapter, which calls count, getContentViewHolder and
 * setContentData for its content rows. Each row shows the description, the date and a negative
 * amount in 忙豆.
 */
package com.p609915198.fwb.ui.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.p609915198.base.base.BaseCommonAdapter
import com.p609915198.fwb.R
import com.p609915198.fwb.bean.vo.OrderListVO

import java.math.BigDecimal

class OrderListAdapter : BaseCommonAdapter() {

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

        // The cast holds because getContentViewHolder builds only ItemViewHolder for content rows.
        val itemViewHolder = holder as ItemViewHolder
        itemViewHolder.tvTitle.text = vo.orderDesc
        itemViewHolder.tvTime.text = vo.orderDate
        // BigDecimal trims trailing zeros and toPlainString avoids exponent form, so a value of
        // 10.5 shows as -10.5忙豆 and 20 shows as -20忙豆.
        itemViewHolder.tvOrderPrice.text = "-" + BigDecimal(vo.orderPrice).stripTrailingZeros().toPlainString() + "忙豆"
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
        val tvOrderPrice: TextView = itemView.findViewById(R.id.tv_order_price)
    }
}
