/*
 * Lists recharge amounts as selectable cards and tracks one chosen item. Binding shows the count,
 * the price converted from hundredths, and a discount tag unless moneyType is 1. Tapping a card
 * stores it in currentMoneyVO and redraws every row, so only the row whose id matches gets the
 * selected background. Callers read currentMoneyVO to learn the choice; it stays null until a tap
 * unless it is set from outside.
 */
package com.p609915198.fwb.ui.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.p609915198.fwb.R
import com.p609915198.fwb.bean.vo.MoneyListVO

import java.math.BigDecimal

class MoneyAdapter : RecyclerView.Adapter<MoneyAdapter.ItemViewHolder>() {

    lateinit var data: MutableList<MoneyListVO>

    var currentMoneyVO: MoneyListVO? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.recycler_money_list_item,
            parent,
            false
        )
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val vo = data[position]

        holder.tvMoneyNum.text = vo.moneyNum.toString()
        // moneyPrice is divided by 100 as a float and passed through BigDecimal to drop trailing
        // zeros, so 600 shows as 6 and 650 as 6.5.
        holder.tvMoneyPrice.text = BigDecimal((vo.moneyPrice.div(100.0f)).toString()).stripTrailingZeros().toPlainString()

        when (vo.moneyType) {
            1 -> {
                holder.tvDiscount.visibility = View.GONE
            }
            else -> {
                holder.tvDiscount.visibility = View.VISIBLE
            }
        }

        // Selection is matched by id rather than by position or instance, so a new list holding
        // the same ids keeps the highlight.
        currentMoneyVO?.let {
            if (it.id == vo.id) {
                holder.rlLayout.setBackgroundResource(R.drawable.money_list_item_select)
            } else {
                holder.rlLayout.setBackgroundResource(R.drawable.money_list_item_unselect)
            }
        } ?: also {
            holder.rlLayout.setBackgroundResource(R.drawable.money_list_item_unselect)
        }

        holder.itemView.setOnClickListener {
            currentMoneyVO = vo
            // A full refresh is needed because the previously selected row, wherever it is, must
            // lose its highlight.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rlLayout: RelativeLayout = itemView.findViewById(R.id.rl_layout)
        val tvMoneyNum: TextView = itemView.findViewById(R.id.tv_money_num)
        val tvMoneyPrice: TextView = itemView.findViewById(R.id.tv_money_price)
        val tvDiscount: TextView = itemView.findViewById(R.id.tv_discount)
    }
}
