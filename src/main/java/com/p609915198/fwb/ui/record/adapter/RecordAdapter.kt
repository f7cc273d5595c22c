/*
 * Shows listen-history books in a RecyclerView, each row with a cover image, a title and an update
 * badge. The owner sets data and fills bookUpdateMap, keyed by book id, before the list refreshes.
 * Tapping a row opens PlayerActivity with the book id and clears that book's update flag, so the
 * badge disappears the next time the row is bound.
 */
package com.p609915198.fwb.ui.record.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.p609915198.base.base.BaseActivity
import com.p609915198.base.util.UtilDisplay
import com.p609915198.base.util.UtilGlide
import com.p609915198.fwb.R
import com.p609915198.fwb.bean.vo.BookListUpdateVO
import com.p609915198.fwb.db.vo.DBListenHistory
import com.p609915198.fwb.ui.player.PlayerActivity

class RecordAdapter(val mActivity: BaseActivity) :
    RecyclerView.Adapter<RecordAdapter.ItemViewHolder>() {

    var data: List<DBListenHistory>? = null

    /**
     * Update status per book id; a book with no entry never shows the badge.
     */
    var bookUpdateMap: MutableMap<Int, BookListUpdateVO> = HashMap()

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cardView: CardView = itemView.findViewById(R.id.card_view)
        val tvBookTitle: TextView = itemView.findViewById(R.id.tv_book_title)
        val ivBookImg: ImageView = itemView.findViewById(R.id.iv_book_img)
        val tvPosition: TextView = itemView.findViewById(R.id.tv_position)
        val tvUpdate: TextView = itemView.findViewById(R.id.tv_update)

        init {
            // Square cover sized for three items per row
            val width =
                (UtilDisplay.getScreenWidth(itemView.context) - UtilDisplay.dip2px(
                    itemView.context,
                    30f
                ) - 20 * 3) / 3
            // Example: if the screen is 1080 px wide and dip2px turns 30dp into 90 px, each side
            // is (1080 - 90 - 60) / 3 = 310 px.
            val layoutParams = FrameLayout.LayoutParams(width, width)
            ivBookImg.layoutParams = layoutParams
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.recycler_record_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // This cannot fail on null, because getItemCount returns 0 while data is null and so no
        // row is bound.
        val data = data!![position]
        UtilGlide.loadImg(data.bookImage, holder.ivBookImg)
        holder.tvBookTitle.text = data.bookTitle
        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("bookId", data.bookId)
            mActivity.intent(PlayerActivity::class.java, bundle)
            // This changes the shared map entry, but the visible badge changes only when the row
            // is bound again.
            val result = bookUpdateMap[data.bookId]
            result?.update = false
        }
        // The badge shows only when an entry exists and its update flag is true. Both other cases
        // hide it, which also resets views that are recycled.
        val result = bookUpdateMap[data.bookId]
        result?.apply {
            if (update) {
                holder.tvUpdate.visibility = View.VISIBLE
            } else {
                holder.tvUpdate.visibility = View.GONE
            }
        } ?: run {
            holder.tvUpdate.visibility = View.GONE
        }

    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }


}
