/*
 * Fills a list of book cards from CategoryListVO items. Each card shows a cover image loaded
 * through UtilGlide, the title, the description, the chapter count with a 集 suffix, and the play
 * count. Tapping a card packs the book's id into a Bundle and opens BookDetailsActivity through
 * the intent helper of the hosting BaseActivity. data is lateinit and must be assigned before the
 * RecyclerView binds or counts items.
 */
package com.p609915198.fwb.ui.book.adapter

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

class RecommendListAdapter(val mActivity: BaseActivity) :
    RecyclerView.Adapter<RecommendListAdapter.ItemViewHolder>() {

    lateinit var data: List<CategoryListVO>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.recycler_category_list_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val vo = data[position]
        UtilGlide.loadImg(vo.bookImage, holder.ivBookImg)
        holder.tvBookTitle.text = vo.bookTitle
        holder.tvBookDesc.text = vo.bookDesc
        // The count is turned into text and suffixed, so a chapterTotal of 12 shows as "12集".
        holder.tvChapterNum.text = vo.chapterTotal.toString() + "集"
        holder.tvPlayNum.text = vo.playTotal
        // The listener captures this row's vo, so a recycled holder always opens the book it
        // currently displays.
        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            // The id travels as an Int under the key "bookId", so the receiving screen must read
            // that key with that type.
            bundle.putInt("bookId", vo.bookId)
            mActivity.intent(BookDetailsActivity::class.java, bundle)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }


    /**
     * The child views are looked up once per holder, not on every bind.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivBookImg: ImageView = itemView.findViewById(R.id.iv_book_img)
        val tvBookTitle: TextView = itemView.findViewById(R.id.tv_book_title)
        val tvBookDesc: TextView = itemView.findViewById(R.id.tv_book_desc)
        val tvPlayNum: TextView = itemView.findViewById(R.id.tv_play_num)
        val tvChapterNum: TextView = itemView.findViewById(R.id.tv_chapter_num)
    }
}
