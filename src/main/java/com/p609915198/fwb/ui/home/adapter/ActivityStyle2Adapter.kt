/*
 * Binds HomeActivityVO items into ranked rows with a cover, a title, a description, an episode
 * count and a formatted play count. All of these come from one data list, which must be assigned
 * before the RecyclerView asks for its count. The first four positions get a rank badge image and
 * later positions hide it. A tap passes the row's bookId under "bookId" to mActivity.intent with
 * BookDetailsActivity.
 */
package com.p609915198.fwb.ui.home.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.p609915198.base.base.BaseActivity
import com.p609915198.base.util.UtilGlide
import com.p609915198.fwb.R
import com.p609915198.fwb.bean.vo.HomeActivityVO
import com.p609915198.fwb.ui.book.BookDetailsActivity
import com.p609915198.fwb.util.UtilMD

/**
 * 活动 展示 适配器
 */
class ActivityStyle2Adapter(val mActivity: BaseActivity) : RecyclerView.Adapter<ActivityStyle2Adapter.ItemViewHolder>() {

    lateinit var data: List<HomeActivityVO>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.recycler_main_page_list_item_2, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val vo = data[position]
        UtilGlide.loadImg(vo.bookImage, holder.ivBookImg)
        holder.tvBookTitle.text = vo.bookTitle
        holder.tvBookDesc.text = vo.bookDesc
        // Example: a chapterTotal of 30 shows as "30集".
        holder.tvChapterNum.text = "${vo.chapterTotal}集"
        holder.tvPlayNum.text = UtilMD.intChange2Str(vo.playTotal)

        // The badge follows the adapter position, not any field of the item, so the order of data
        // decides which books get the four badges.
        when (position) {
            0 -> {
                holder.ivPosition.visibility = View.VISIBLE
                holder.ivPosition.setImageResource(R.mipmap.home_activity_style_2_position_1)
            }
            1 -> {
                holder.ivPosition.visibility = View.VISIBLE
                holder.ivPosition.setImageResource(R.mipmap.home_activity_style_2_position_2)
            }
            2 -> {
                holder.ivPosition.visibility = View.VISIBLE
                holder.ivPosition.setImageResource(R.mipmap.home_activity_style_2_position_3)
            }
            3 -> {
                holder.ivPosition.visibility = View.VISIBLE
                holder.ivPosition.setImageResource(R.mipmap.home_activity_style_2_position_4)
            }
            else -> {
                // Holders are recycled, so a holder that showed a badge at position 1 can be
                // rebound at position 9. Hiding the badge here keeps it from carrying over.
                holder.ivPosition.visibility = View.GONE
            }
        }

        // Capturing vo here and setting a new listener on each bind keeps a recycled row pointing
        // at the book it now shows.
        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("bookId", vo.bookId)
            mActivity.intent(BookDetailsActivity::class.java, bundle)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivBookImg: ImageView = itemView.findViewById(R.id.iv_book_img)
        val tvBookTitle: TextView = itemView.findViewById(R.id.tv_book_title)
        val tvBookDesc: TextView = itemView.findViewById(R.id.tv_book_desc)
        val tvPlayNum: TextView = itemView.findViewById(R.id.tv_play_num)
        val tvChapterNum: TextView = itemView.findViewById(R.id.tv_chapter_num)
        val ivPosition: ImageView = itemView.findViewById(R.id.iv_position)
    }
}
