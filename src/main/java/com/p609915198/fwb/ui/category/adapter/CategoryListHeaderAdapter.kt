/*
 * Binds a list of category books into a row of ranked cards, each with a cover, title and
 * formatted play count. The first three positions get a rank badge image and the others hide it.
 * Each card's cover is sized once, when its holder is created, from the screen width, and a tap
 * opens the book's detail screen with its id.
 */
package com.p609915198.fwb.ui.category.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.p609915198.base.base.BaseActivity
import com.p609915198.base.util.UtilDisplay
import com.p609915198.base.util.UtilGlide
import com.p609915198.fwb.R
import com.p609915198.fwb.bean.vo.CategoryListVO
import com.p609915198.fwb.ui.book.BookDetailsActivity
import com.p609915198.fwb.util.UtilMD

class CategoryListHeaderAdapter(val mActivity: BaseActivity) :
    RecyclerView.Adapter<CategoryListHeaderAdapter.ItemViewHolder>() {


    /**
     * Must be set before the RecyclerView asks for getItemCount, or the unset lateinit throws.
     */
    lateinit var data: List<CategoryListVO>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.recycler_category_list_header_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val vo = data[position]
        UtilGlide.loadImg(vo.bookImage, holder.ivBookImg)
        holder.tvBookTitle.text = vo.bookTitle
        holder.tvPlayNum.text = UtilMD.intChange2Str(vo.playTotal.toInt())
        // The badge follows the adapter position, not any field of the item, so reordering data
        // changes which books get badges.
        when (position) {
            0 -> {
                holder.ivPosition.visibility = View.VISIBLE
                holder.ivPosition.setImageResource(R.mipmap.home_activity_style_3_position_1)
            }
            1 -> {
                holder.ivPosition.visibility = View.VISIBLE
                holder.ivPosition.setImageResource(R.mipmap.home_activity_style_3_position_2)
            }
            2 -> {
                holder.ivPosition.visibility = View.VISIBLE
                holder.ivPosition.setImageResource(R.mipmap.home_activity_style_3_position_3)
            }
            else -> {
                // Hiding is required because a holder that showed a badge at positions 0 to 2 can
                // be recycled to a later position.
                holder.ivPosition.visibility = View.GONE
            }
        }
        // Captures this bind's vo, so a recycled card always opens the book it currently displays.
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
        val tvPlayNum: TextView = itemView.findViewById(R.id.tv_play_num)
        val ivPosition: ImageView = itemView.findViewById(R.id.iv_position)


        init {
            // Square cover sized to a third of the usable row width
            val itemWidth = (UtilDisplay.getScreenWidth(itemView.context) - UtilDisplay.dip2px(
                itemView.context,
                30f
            ) - 60)
            // Integer math. For example, with a 1080 px screen and taking dip2px(30f) as 90 and
            // dip2px(16f) as 48, itemWidth is 1080 - 90 - 60 = 930 and imgW is 930 / 3 - 48 = 262.
            val imgW = itemWidth / 3 - UtilDisplay.dip2px(itemView.context, 16f)
            // FrameLayout params require the cover's parent in the item layout to be a
            // FrameLayout.
            ivBookImg.layoutParams = FrameLayout.LayoutParams(imgW, imgW)
        }
    }


}
