/*
 * Lists gift-ranking entries, each with a rank number, avatar, user name and total amount followed
 * by the 忙豆 unit. Rows are plain bindings of data, with no clicks or selection state.
 */
package com.p609915198.fwb.ui.player.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.p609915198.base.util.UtilGlide
import com.p609915198.fwb.R
import com.p609915198.fwb.bean.vo.GiftRankingVO

import de.hdodenhof.circleimageview.CircleImageView

import java.math.BigDecimal

class GiftRankingAdapter() : RecyclerView.Adapter<GiftRankingAdapter.ItemViewHolder>() {

    /**
     * Must be assigned before the adapter is queried, since reading a lateinit property earlier
     * throws.
     */
    lateinit var data: List<GiftRankingVO>
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.recycler_gift_ranking_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val vo: GiftRankingVO = data.get(position)
        val itemViewHolder = holder
        // Rank numbers start at 4: position 0 shows "4" and position 5 shows "9".
        itemViewHolder.tvPosition.text = (position + 4).toString()
        UtilGlide.loadImg(vo.userImage,itemViewHolder.civImg)
        itemViewHolder.tvUserName.text = vo.userName
        // stripTrailingZeros plus toPlainString drop needless decimals without scientific
        // notation: 12.50 prints as "12.5", and 100.00 prints as "100" rather than "1E+2".
        itemViewHolder.tvMoney.text = BigDecimal(vo.totalPrice).stripTrailingZeros().toPlainString()  + "忙豆"
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val tvPosition: TextView = itemView.findViewById(R.id.tv_position)
        val civImg: CircleImageView = itemView.findViewById(R.id.civ_img)
        val tvUserName: TextView = itemView.findViewById(R.id.tv_username)
        val tvMoney: TextView = itemView.findViewById(R.id.tv_money)
    }

}
