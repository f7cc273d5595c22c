/*
 * Binds the list of purchased books into RecyclerView rows through the count, getContentViewHolder
 * and setContentData hooks of BaseCommonAdapter. The caller assigns data before the list is shown.
 * Each row shows cover, title, description, host and a purchase label, and a tap opens
 * BookDetailsActivity for that row's book through the host activity.
 */
package com.p609915198.fwb.ui.record.adapter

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
import com.p609915198.fwb.bean.vo.BuyBookListVO
import com.p609915198.fwb.ui.book.BookDetailsActivity

/**
 * <pre>
 * 用户已购书籍
 * </pre>
 */
class BuyBookListAdapter(val mActivity: BaseActivity) : BaseCommonAdapter() {

    /**
     * Must be assigned before the first count call, because reading an unassigned lateinit
     * property throws.
     */
    lateinit var data: MutableList<BuyBookListVO>

    override fun count(): Int {
        return data.size
    }

    override fun getContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.recycler_buy_book_list_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun setContentData(holder: RecyclerView.ViewHolder, position: Int) {
        val vo = data[position]
        val holder = holder as ItemViewHolder
        UtilGlide.loadImg(vo.bookImage, holder.ivBookImg)
        holder.tvBookTitle.text = vo.bookTitle
        holder.tvBookDesc.text = vo.bookDesc
        holder.tvHostName.text = vo.bookHost
        // An orderType of 4 shows the whole-book label, and any other value shows the chapter
        // count: buyTotal 3 gives "已购3章". Both branches set the text because a recycled holder
        // would otherwise keep the previous row's label.
        if(vo.orderType == 4) {
            holder.tvBuyDesc.text = "已购全本"
        } else {
            holder.tvBuyDesc.text = "已购${vo.buyTotal}章"
        }
        // vo is captured at each binding, so a click sends the id of the book last bound to this
        // row, under the key "bookId".
        holder.itemView.setOnClickListener(View.OnClickListener {
            val bundle = Bundle()
            bundle.putInt("bookId", vo.bookId)
            mActivity.intent(BookDetailsActivity::class.java, bundle)
        })
    }

    /**
     * Looks up the five views once when the holder is created, so binding never searches the
     * layout again.
     */
    inner class ItemViewHolder : RecyclerView.ViewHolder {

        val ivBookImg: ImageView
        val tvBookTitle: TextView
        val tvBookDesc: TextView
        val tvHostName: TextView
        val tvBuyDesc: TextView

        constructor(itemView: View) : super(itemView) {
            ivBookImg = itemView.findViewById(R.id.iv_book_img)
            tvBookTitle = itemView.findViewById(R.id.tv_book_title)
            tvBookDesc = itemView.findViewById(R.id.tv_book_desc)
            tvHostName = itemView.findViewById(R.id.tv_host_name)
            tvBuyDesc = itemView.findViewById(R.id.tv_buy_desc)
        }
    }

}
