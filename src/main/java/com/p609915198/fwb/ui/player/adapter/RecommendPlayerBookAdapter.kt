/*
 * Shows recommended books as square cover cards with a title and a formatted play count; tapping a
 * card opens the book details screen with that book's id. Each holder sizes its card once from the
 * screen width, so three cards fit across a row.
 */
package com.p609915198.fwb.ui.player.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.p609915198.base.base.BaseActivity
import com.p609915198.base.util.UtilDisplay
import com.p609915198.base.util.UtilGlide
import com.p609915198.fwb.R
import com.p609915198.fwb.bean.vo.CategoryListVO
import com.p609915198.fwb.ui.book.BookDetailsActivity
import com.p609915198.fwb.util.UtilMD

class RecommendPlayerBookAdapter(val mActivity: BaseActivity) : RecyclerView.Adapter<RecommendPlayerBookAdapter.ItemViewHolder>() {

    /**
     * Must be assigned before the adapter is attached, because getItemCount reads it and an unset
     * lateinit property throws.
     */
    lateinit var data: List<CategoryListVO>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.recycler_recommend_player_book_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val vo = data[position]
        UtilGlide.loadImg(vo.bookImage, holder.ivImg)
        holder.tvTitle.text = vo.bookTitle
        // playTotal is narrowed to Int before UtilMD formats it for display.
        holder.tvPlayNum.text = UtilMD.intChange2Str(vo.playTotal.toInt())
        holder.itemView.setOnClickListener(View.OnClickListener { v ->
            val bundle = Bundle()
            bundle.putInt("bookId", vo.bookId)
            mActivity.intent(BookDetailsActivity::class.java, bundle)
        })
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cardView: CardView = itemView.findViewById(R.id.card_view)
        val ivImg: ImageView = itemView.findViewById(R.id.iv_img)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvPlayNum: TextView = itemView.findViewById(R.id.tv_play_num)

        init {
            // Screen width minus 30dp and a further 60 pixels, divided by three, gives each card's
            // side. Example: a 1080px screen at density 3 gives (1080 - 90 - 60) / 3 = 310px.
            val size = (UtilDisplay.getScreenWidth(itemView.context) - UtilDisplay.dip2px(itemView.context, 30f) - 60) / 3
            val params = ConstraintLayout.LayoutParams(size, size)
            // Replaces the card's layout params with square ones of that computed size.
            cardView.setLayoutParams(params)
        }
    }
}
