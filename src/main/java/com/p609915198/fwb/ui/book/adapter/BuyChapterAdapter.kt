/*
 * Binds a list of chapter purchase options to a RecyclerView. Each row shows the option's
 * description and its price, with an icon picked by the option's type, and the row is highlighted
 * when it is the very same object as currentVO. Type 4 rows instead show only a fixed
 * custom-choice label. Every row stores its BuyChapterVO as the view tag, so one shared click
 * listener can read it back and hand it to callBackListener. The adapter never changes currentVO
 * itself, so the owner must update it and refresh the list after a callback.
 */
package com.p609915198.fwb.ui.book.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.p609915198.base.base.BaseActivity
import com.p609915198.fwb.R
import com.p609915198.fwb.bean.vo.BuyChapterVO
import com.p609915198.fwb.ui.book.dialog.BuyChapterDialog

class BuyChapterAdapter(private val mActivity: BaseActivity, dialog: BuyChapterDialog) : RecyclerView.Adapter<BuyChapterAdapter.ItemViewHolder>() {

    /**
     * Must be assigned before the RecyclerView asks for getItemCount, or the lateinit access
     * throws.
     */
    lateinit var data: List<BuyChapterVO>//章节购买信息
    var bookId: String? = null
    /**
     * Matched by reference (===) in onBindViewHolder, so it has to be one of the instances inside
     * data; an equal copy is never highlighted.
     */
    lateinit var currentVO: BuyChapterVO//选中对象
    var callBackListener: BuyWayChangeCallBackListener? = null
    private val mListener = ItemOnClickListener()

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ItemViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.recycler_buy_chapter_item, viewGroup, false)
        return ItemViewHolder(view)
    }


    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val vo = data[position]
        // Type 4 is the custom-choice row; every other type shows description and price.
        if (vo.type != 4) {
            holder.tvDesc.visibility = View.VISIBLE
            holder.tvPriceDesc.visibility = View.VISIBLE
            holder.tvCustom.visibility = View.GONE
            holder.tvDesc.text = vo.desc
            holder.tvPriceDesc.text = vo.priceDesc
            // Type 5 gets the host card icon, types 1 to 3 get the currency icon, and any other
            // type clears the icon. The clear matters because a recycled holder would otherwise
            // keep the drawable from an earlier row.
            if (vo.type == 5) {
                holder.tvPriceDesc.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.buy_chapter_host_card, 0, 0, 0)
            } else if (vo.type == 1 || vo.type == 2 || vo.type == 3) {
                holder.tvPriceDesc.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.money_mangdou, 0, 0, 0)
            } else {
                holder.tvPriceDesc.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            if (vo === currentVO) {
                holder.layout.setBackgroundResource(R.drawable.buy_chapter_select_bg)
            } else {
                holder.layout.setBackgroundResource(R.drawable.buy_chapter_unselect_bg)
            }
        } else {
            holder.tvDesc.visibility = View.GONE
            holder.tvPriceDesc.visibility = View.GONE
            holder.tvCustom.visibility = View.VISIBLE
            holder.tvCustom.text = "自己选"
        }
        // The tag lets the single shared listener know which option was tapped without tracking
        // adapter positions.
        holder.itemView.tag = vo
        holder.itemView.setOnClickListener(mListener)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDesc: TextView
        val tvPriceDesc: TextView
        val tvCustom: TextView
        val layout: ConstraintLayout

        init {
            tvDesc = itemView.findViewById(R.id.tv_desc)
            tvPriceDesc = itemView.findViewById(R.id.tv_price_desc)
            tvCustom = itemView.findViewById(R.id.tv_custom)
            layout = itemView.findViewById(R.id.item_layout)
        }

    }

    private inner class ItemOnClickListener : View.OnClickListener {

        override fun onClick(v: View) {
            // The cast holds only because onBindViewHolder tags every row with its BuyChapterVO
            // before attaching this listener.
            val vo = v.tag as BuyChapterVO
            // If no listener is set, taps are ignored.
            if (callBackListener != null) {
                callBackListener!!.callBack(vo)
            }
        }
    }


    interface BuyWayChangeCallBackListener {
        fun callBack(vo: BuyChapterVO)
    }

    interface PriceChangeListener {
        fun callback(priceDesc: String)
    }


}
