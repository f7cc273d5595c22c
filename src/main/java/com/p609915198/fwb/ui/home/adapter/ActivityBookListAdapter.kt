/*
 * Shows a list of CategoryListVO books through the BaseCommonAdapter hooks count,
 * getContentViewHolder and setContentData, which all read the same data list, so the owner must
 * assign data before any of them runs. Each row is bound from the item at its position in data.
 * Tapping a row puts that item's bookId under the key "bookId" in a Bundle and passes it to
 * mActivity.intent with BookDetailsActivity.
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
import com.p609915198.fwb.bean.vo.CategoryListVO
import com.p609915198.fwb.ui.book.BookDetailsActivity
import com.p609915198.fwb.util.UtilMD

/**
 * 活动 书籍列表 展示 适配器
 */
class ActivityBookListAdapter(val mActivity: BaseActivity) : BaseCommonAdapter() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so count()
     * fails until data is set.
     */
    lateinit var data: MutableList<CategoryListVO>

    override fun count(): Int {
        return data.size
    }

    override fun getContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.recycler_child_tab_list_item,
                parent,
                false
            )
        return ItemViewHolder(view)
    }

    override fun setContentData(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds only because getContentViewHolder creates an ItemViewHolder for every
        // content row.
        val itemViewHolder = holder as ItemViewHolder
        val vo = data[position]
        UtilGlide.loadImg(vo.bookImage, itemViewHolder.ivBookImg)
        itemViewHolder.tvBookTitle.text = vo.bookTitle
        itemViewHolder.tvBookDesc.text = vo.bookDesc
        // Example: a chapterTotal of 12 shows as "12集".
        itemViewHolder.tvChapterNum.text = "${vo.chapterTotal}集"
        itemViewHolder.tvPlayNum.text = UtilMD.intChange2Str(vo.playTotal.toInt())
        // The listener is replaced on each bind, so a recycled row opens the book it now shows and
        // not an earlier one.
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
