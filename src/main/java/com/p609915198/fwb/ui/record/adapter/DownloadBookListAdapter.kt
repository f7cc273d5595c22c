/*
 * Shows downloaded books stored as DBBook records for DownloadBookListActivity, which supplies
 * data and performs deletions. Each row shows a cover, a title and an episode count. The delete
 * icon asks for confirmation before passing the book id back to the activity. A tap on the row
 * opens DownloadChapterListActivity with the whole DBBook. The adapter only reads data, so rows
 * change only when the activity reassigns the list and notifies the adapter.
 */
package com.p609915198.fwb.ui.record.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.p609915198.base.util.UtilGlide
import com.p609915198.fwb.R
import com.p609915198.fwb.db.vo.DBBook
import com.p609915198.fwb.ui.record.DownloadBookListActivity
import com.p609915198.fwb.ui.record.DownloadChapterListActivity

/**
 * <pre>
 * 下载书籍
 * </pre>
 */
class DownloadBookListAdapter(val mActivity: DownloadBookListActivity) : RecyclerView.Adapter<DownloadBookListAdapter.ItemViewHolder>() {

    /**
     * Reading this before assignment throws, so the activity must set it before the RecyclerView
     * asks for the item count.
     */
    lateinit var data: List<DBBook>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.recycler_download_book_list_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val book = data[position]
        UtilGlide.loadImg(book.bookImage, holder.ivBookImg)
        holder.tvBookTitle.text = book.bookTitle
        // The total is followed by the episode suffix: a total of 12 shows "12集".
        holder.tvChapterNum.text = book.total.toString() + "集"
        // Cancel has no listener and only dismisses the dialog. Only the confirm button removes
        // the book, and it does so through the activity rather than the adapter.
        holder.ivBookDelete.setOnClickListener {
            AlertDialog.Builder(mActivity)
                    .setTitle("提醒")
                    .setMessage("确定要删除此书籍吗？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定") { dialog, which ->
                        mActivity.deleteDownloadBook(book.bookId)
                    }.show()
        }
        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            // The full record goes in the bundle as a Parcelable under "data", so the chapter
            // screen receives the book itself rather than only an id.
            bundle.putParcelable("data", book)
            mActivity.intent(DownloadChapterListActivity::class.java, bundle)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ItemViewHolder : RecyclerView.ViewHolder {

        val ivBookImg: ImageView
        val tvBookTitle: TextView
        val tvChapterNum: TextView
        val ivBookDelete: ImageView

        constructor(itemView: View) : super(itemView) {
            ivBookImg = itemView.findViewById(R.id.iv_book_img)
            tvBookTitle = itemView.findViewById(R.id.tv_book_title)
            tvChapterNum = itemView.findViewById(R.id.tv_chapter_num)
            ivBookDelete = itemView.findViewById(R.id.iv_book_delete)
        }
    }
}
