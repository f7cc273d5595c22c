/*
 * Shows gifts with title, image and price, and borders the row of the selected gift. Tapping a row
 * reports the gift to listener, stores it as currentGiftVO and redraws all rows. After the redraw,
 * only rows whose id matches the new selection keep the border. data must be set before the
 * adapter is queried.
 */
package com.p609915198.fwb.ui.player.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.p609915198.base.util.UtilGlide
import com.p609915198.fwb.R
import com.p609915198.fwb.bean.vo.GiftVO

class GiftAdapter() : RecyclerView.Adapter<GiftAdapter.ItemViewHolder>() {

    lateinit var data: List<GiftVO>
    /**
     * Selection is matched by id, not by reference; while it is null, no row is bordered.
     */
    public var currentGiftVO: GiftVO? = null
    public var listener: GiftSelectCallBackListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.recycler_gift_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val vo: GiftVO = data.get(position)
        val itemViewHolder = holder
        itemViewHolder.tvTitle.text = vo.giftTitle
        UtilGlide.loadImg(vo.giftImage,itemViewHolder.ivImg)
        itemViewHolder.tvPrice.text = vo.giftPrice.toString()
        //选择礼物  如果当前选中的礼物id和自身相等，则边框
        if (currentGiftVO != null && currentGiftVO?.id == vo.id){
            itemViewHolder.rlLayout.setBackgroundResource(R.drawable.gift_select_bg)
        }else{
            // Cleared on purpose because a recycled row may still carry the border from another
            // gift.
            itemViewHolder.rlLayout.background = null
        }
        itemViewHolder.itemView.setOnClickListener {
            // The optional listener hears of the gift before the selection changes and the list is
            // redrawn.
            listener?.callBack(vo)
            currentGiftVO = vo
            // A full redraw is needed because the previously selected row must lose its border as
            // well.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val rlLayout: RelativeLayout = itemView.findViewById(R.id.rl_layout)
        val ivImg: ImageView = itemView.findViewById(R.id.iv_img)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvPrice: TextView = itemView.findViewById(R.id.tv_price)
    }

    interface GiftSelectCallBackListener{
        fun callBack(vo : GiftVO)
    }

}
