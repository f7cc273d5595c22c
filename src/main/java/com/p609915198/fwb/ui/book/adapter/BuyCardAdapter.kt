/*
 * Shows the purchasable cards as a single-choice list and reports the chosen card. The selection
 * lives in currentVO. A tap stores the tapped card there, rebinds every row so only that card
 * shows the selected background, and then calls the listener.
 */
package com.p609915198.fwb.ui.book.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.p609915198.fwb.R
import com.p609915198.fwb.bean.vo.CardVO

/**
 * 购买主播卡
 */
class BuyCardAdapter:RecyclerView.Adapter<BuyCardAdapter.ItemViewHolder>() {

    lateinit var data:List<CardVO>
    /**
     * Compared by reference in onBindViewHolder, so an equal but separate CardVO instance is not
     * highlighted.
     */
    var currentVO:CardVO?=null
    /**
     * Optional; when it is null, taps still change the selection but nobody is notified.
     */
    var listener:CardSelectCallBackListener?=null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.recycler_card_list_item,parent,false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val vo=data[position]
        if(vo === currentVO){
            holder.layout.setBackgroundResource(R.drawable.buy_chapter_select_bg)
        }else{
            holder.layout.setBackgroundResource(R.drawable.buy_chapter_unselect_bg)
        }
        // Only card types 1, 2 and 3 set the description. Any other type leaves the text from the
        // row this holder last showed.
        when(vo.cardType){
            1->{
                holder.tvDesc.text="主播月卡"
            }
            2->{
                holder.tvDesc.text="主播季卡"
            }
            3->{
                holder.tvDesc.text="主播年卡"
            }
        }
        holder.tvPriceDesc.text="${vo.cardPrice}忙豆"
        holder.itemView.setOnClickListener {
            // The selection is stored before the rebind and the callback, so the listener sees the
            // highlight already in place.
            currentVO=vo
            notifyDataSetChanged()
            listener?.callBack(vo)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val tvDesc=itemView.findViewById<TextView>(R.id.tv_desc)
        val tvPriceDesc=itemView.findViewById<TextView>(R.id.tv_price_desc)
        val layout=itemView.findViewById<ConstraintLayout>(R.id.item_layout)
    }

    interface CardSelectCallBackListener{
        fun callBack(vo:CardVO)
    }
}
