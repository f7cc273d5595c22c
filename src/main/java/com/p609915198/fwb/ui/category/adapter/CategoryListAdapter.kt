/*
 * Binds a mutable list of category book entries into list rows for a base adapter that asks for a
 * row count, a content view holder and per-row content binding. Each row shows cover, title,
 * description, chapter count and formatted play count, and a tap opens the book's detail screen
 * with its id.
 */
package com.p609915198.fwb.ui.category.adapter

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
import com.p609915198.fwb.bean.vo.CategoryListVO
import com.p609915198.fwb.ui.book.BookDetailsActivity
import com.p609915198.fwb.util.UtilMD

class CategoryListAdapter(val mActivity: BaseActivity) : BaseCommonAdapter() {

    /**
     * Must be assigned before the adapter is first measured, since count() reads it and an unset
     * lateinit throws.
     */
    lateinit var data: MutableList<CategoryListVO>

    override fun count(): Int {
        return data.size
    }

    override fun getContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.recycler_category_list_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun setContentData(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds only because getContentViewHolder always returns an ItemViewHolder.
        val itemViewHolder = holder as ItemViewHolder
        val vo = data[position]
        UtilGlide.loadImg(vo.bookImage, itemViewHolder.ivBookImg)
        itemViewHolder.tvBookTitle.text = vo.bookTitle
        itemViewHolder.tvBookDesc.text = vo.bookDesc
        // Shows the raw chapter total followed by a fixed suffix character, with no formatting of
        // the number.
        itemViewHolder.tvChapterNum.text = "${vo.chapterTotal}集"
        // The play total is converted to Int before formatting because the formatter takes an Int.
        itemViewHolder.tvPlayNum.text = UtilMD.intChange2Str(vo.playTotal.toInt())
        // The listener is replaced on each bind and captures that bind's vo, so a recycled row
        // opens the book it currently shows, passed under the "bookId" key.
        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("bookId", vo.bookId)
            mActivity.intent(BookDetailsActivity::class.java, bundle)
        }
    }


    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivBookImg: ImageView = itemView.findViewById(R.id.iv_book_img)
        val tvBookTitle: TextView = itemView.findViewById(R.id.tv_book_title)
        val tvBookDesc: TextView = itemView.findViewById(R.id.tv_book_desc)
        val tvPlayNum: TextView = itemView.findViewById(R.id.tv_play_num)
        val tvChapterNum: TextView = itemView.findViewById(R.id.tv_chapter_num)
    }
}
