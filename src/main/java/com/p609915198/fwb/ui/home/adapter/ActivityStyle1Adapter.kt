/*
 * Binds a list of HomeActivityVO items into rows that show a cover, a title and a formatted play
 * count. It uses the standard RecyclerView create, bind and count cycle over one data list, which
 * must be assigned before the list is laid out. Each view holder sets its cover to a square sized
 * from the screen width when it is created. A tap passes the row's bookId to BookDetailsActivity
 * through mActivity.intent.
 */
package com.p609915198.fwb.ui.home.adapter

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
import com.p609915198.fwb.bean.vo.HomeActivityVO
import com.p609915198.fwb.ui.book.BookDetailsActivity
import com.p609915198.fwb.util.UtilMD

/**
 * 活动 展示 适配器
 */
class ActivityStyle1Adapter(val mActivity: BaseActivity) : RecyclerView.Adapter<ActivityStyle1Adapter.ItemViewHolder>() {

    /**
     * getItemCount reads this, so it must be set before the adapter is attached or notified.
     */
    lateinit var data: List<HomeActivityVO>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.recycler_main_page_list_item_1, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val vo = data[position]
        UtilGlide.loadImg(vo.bookImage, holder.ivBookImg)
        holder.tvBookTitle.text = vo.bookTitle
        holder.tvBookPlayNum.text = UtilMD.intChange2Str(vo.playTotal)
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
        val tvBookPlayNum: TextView = itemView.findViewById(R.id.tv_book_play_num)

        init {
            // Width and height are the same value. Take the screen width, subtract the px value
            // dip2px returns for 30f, subtract 60, then divide by three with integer division. For
            // a 1080 px screen and 90 px, that is (1080 - 90 - 60) / 3 = 310.
            val bookHeight = (UtilDisplay.getScreenWidth(
                itemView.context
            ) - UtilDisplay.dip2px(itemView.context, 30f) - 60) / 3
            ivBookImg.layoutParams = FrameLayout.LayoutParams(bookHeight, bookHeight)
        }
    }
}
