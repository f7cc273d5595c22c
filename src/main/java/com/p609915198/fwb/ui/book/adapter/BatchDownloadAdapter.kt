/*
 * Shows the chapters in a batch download queue, each with its book cover, book title, chapter
 * title, a progress ring and a state icon. The value of dbChapter.state picks how a row looks.
 * State 1 hides the ring and shows the waiting icon. States 2 and 3 show the ring at the
 * percentage of completeSize out of chapterSize, with the start or pause icon. Any other state
 * changes neither the ring nor the icon, so a recycled holder keeps whatever its previous row set.
 */
package com.p609915198.fwb.ui.book.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.p609915198.base.util.UtilGlide
import com.p609915198.fwb.R
import com.p609915198.fwb.db.vo.DBChapter

class BatchDownloadAdapter : RecyclerView.Adapter<BatchDownloadAdapter.ItemViewHolder>() {
    /**
     * Read only here and must be assigned before the list is first bound.
     */
    lateinit var data: List<DBChapter>

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivImage: ImageView = itemView.findViewById(R.id.iv_img)
        val tvBookTitle: TextView = itemView.findViewById(R.id.tv_book_title)
        val tvChapterTitle: TextView = itemView.findViewById(R.id.tv_chapter_title)
        val progressBar: CircularProgressIndicator = itemView.findViewById(R.id.progressBar)
        val ivDownload: ImageView = itemView.findViewById(R.id.iv_download)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.recycler_batch_download_item, parent, false)
        return ItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val dbChapter = data[position]
        // The cover is reloaded on every bind because a recycled holder may still show another
        // book's image.
        UtilGlide.loadImg(dbChapter.bookImage, holder.ivImage)
        holder.tvBookTitle.text = dbChapter.bookTitle
        holder.tvChapterTitle.text = dbChapter.chapterTitle

        when (dbChapter.state) {
            //等待
            1 -> {
                // The ring is hidden explicitly because the holder may come from a row that was
                // downloading.
                holder.progressBar.visibility = View.GONE

                holder.ivDownload.setImageResource(R.mipmap.batch_download_item_wait)
            }
            //开始
            2 -> {
                holder.progressBar.visibility = View.VISIBLE
                // Both sizes must be non-zero: this avoids dividing by zero and shows 0 until
                // bytes arrive.
                if (dbChapter.completeSize != 0L && dbChapter.chapterSize != 0L) {
                    // Multiplying before dividing keeps whole-percent precision in Long
                    // arithmetic. For example, 3500 of 10000 gives 350000 / 10000 = 35, so the
                    // ring shows 35.
                    holder.progressBar.progress =((dbChapter.completeSize * 100) / dbChapter.chapterSize).toInt()
                } else {
                    holder.progressBar.progress = 0
                }
                holder.ivDownload.setImageResource(R.mipmap.batch_download_item_start)
            }
            //暂停
            3 -> {
                holder.progressBar.visibility = View.VISIBLE
                // A paused row keeps its ring at the last computed percentage, using the same
                // formula and zero guard as state 2.
                if (dbChapter.completeSize != 0L && dbChapter.chapterSize != 0L) {
                    holder.progressBar.progress =
                        ((dbChapter.completeSize * 100) / dbChapter.chapterSize).toInt()
                } else {
                    holder.progressBar.progress = 0
                }
                holder.ivDownload.setImageResource(R.mipmap.batch_download_item_pause)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
