/*
 * Shows search results as book rows built from CategoryListVO entries. Each row shows the cover,
 * title, description, chapter count and a formatted play count. Tapping a row opens
 * BookDetailsActivity with that book's bookId. Assign data before the adapter is attached.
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
import com.p609915198.fwb.bean.vo.CategoryListVO
import com.p609915198.fwb.ui.book.BookDetailsActivity
import com.p609915198.fwb.util.UtilMD

class SearchBookAdapter(val mActivity: BaseActivity) : RecyclerView.Adapter<SearchBookAdapter.ItemViewHolder>() {

    /** 搜索结果数据 */
    lateinit var data: List<CategoryListVO>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {

        // All rows share one layout, so viewType is ignored.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.recycler_category_list_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        val vo = data[position]
        UtilGlide.loadImg(vo.bookImage, holder.ivBookImg)

        holder.tvBookTitle.text = vo.bookTitle
        holder.tvBookDesc.text = vo.bookDesc
        // The chapter total is shown with the 集 suffix; for example, 12 shows as "12集".
        holder.tvChapterNum.text = "${vo.chapterTotal}集"
        // playTotal is narrowed with toInt() before UtilMD turns it into display text.
        holder.tvPlayNum.text = UtilMD.intChange2Str(vo.playTotal.toInt())

        // A new lambda is set on each bind and captures this position's vo, so a recycled row
        // always opens the book it last showed.
        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("bookId", vo.bookId)
            mActivity.intent(BookDetailsActivity::class.java, bundle)
        }
    }

    override fun getItemCount(): Int = data.size

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivBookImg: ImageView = itemView.findViewById(R.id.iv_book_img)
        val tvBookTitle: TextView = itemView.findViewById(R.id.tv_book_title)
        val tvBookDesc: TextView = itemView.findViewById(R.id.tv_book_desc)
        val tvPlayNum: TextView = itemView.findViewById(R.id.tv_play_num)
        val tvChapterNum: TextView = itemView.findViewById(R.id.tv_chapter_num)
    }
}
