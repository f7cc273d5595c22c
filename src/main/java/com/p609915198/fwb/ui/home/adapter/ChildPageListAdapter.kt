/*
 * Lists a tab page's books as rows showing cover, title, description, episode count and play
 * count, and each row opens that book's details. It fills BaseCommonAdapter's count,
 * getContentViewHolder and setContentData hooks. Because count reads data, data must be assigned
 * before count is called.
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
import com.p609915198.base.base.BaseCommonAdapter
import com.p609915198.base.util.UtilGlide
import com.p609915198.fwb.R
import com.p609915198.fwb.bean.vo.HomeActivityVO
import com.p609915198.fwb.ui.book.BookDetailsActivity
import com.p609915198.fwb.util.UtilMD

class ChildPageListAdapter(val mActivity: BaseActivity) : BaseCommonAdapter() {

    lateinit var data: MutableList<HomeActivityVO>

    override fun count(): Int = data.size

    override fun getContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.recycler_child_tab_list_item, parent, false)
        return ItemViewHolder(rootView)
    }

    override fun setContentData(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds only for holders made by getContentViewHolder, and any other holder type
        // reaching here throws ClassCastException.
        val viewHolder = holder as ItemViewHolder
        val vo = data[position]

        // 加载图片
        UtilGlide.loadImg(vo.bookImage, viewHolder.ivBookImg)

        // 设置文字内容
        viewHolder.tvBookTitle.text = vo.bookTitle
        viewHolder.tvBookDesc.text = vo.bookDesc
        // A chapterTotal of 12 shows as 12集.
        viewHolder.tvChapterNum.text = "${vo.chapterTotal}集"
        viewHolder.tvPlayNum.text = UtilMD.intChange2Str(vo.playTotal)

        // 点击事件
        holder.itemView.setOnClickListener {
            // The listener captures vo and each rebind replaces it, so the row opens the book it
            // shows, passing the book id under the key bookId.
            val bundle = Bundle()
            bundle.putInt("bookId", vo.bookId)
            mActivity.intent(BookDetailsActivity::class.java, bundle)
        }
    }

    /**
     * Looks up its views once, so binding makes no findViewById calls.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivBookImg: ImageView = itemView.findViewById(R.id.iv_book_img)
        val tvBookTitle: TextView = itemView.findViewById(R.id.tv_book_title)
        val tvBookDesc: TextView = itemView.findViewById(R.id.tv_book_desc)
        val tvPlayNum: TextView = itemView.findViewById(R.id.tv_play_num)
        val tvChapterNum: TextView = itemView.findViewById(R.id.tv_chapter_num)
    }
}
