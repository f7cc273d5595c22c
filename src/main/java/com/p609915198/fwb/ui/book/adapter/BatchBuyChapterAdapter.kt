/*
 * Shows the chapters that can be bought in a batch and keeps the ticked ones in selectData. A
 * chapter with an empty chapterUrl can be selected. A chapter that has a URL is drawn in grey with
 * a disabled check icon and cannot be clicked. allSelect and allUnSelect rewrite selectData
 * without refreshing the list, so rows show the change only after the owner refreshes them. A row
 * click toggles that chapter in selectData, rebinds every row and then calls listener.
 */
package com.p609915198.fwb.ui.book.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.p609915198.fwb.R
import com.p609915198.fwb.db.vo.DBChapter
import com.p609915198.fwb.listener.CallBackListener
import java.util.ArrayList

class BatchBuyChapterAdapter : RecyclerView.Adapter<BatchBuyChapterAdapter.ItemViewHolder>() {
    /**
     * Must be assigned before the RecyclerView first calls getItemCount or onBindViewHolder,
     * because reading an unassigned lateinit throws.
     */
    lateinit var data: MutableList<DBChapter>
    //被选中的要下载的章节
    val selectData: MutableList<DBChapter> = ArrayList()
    /**
     * Optional; it is called after every row toggle, once selectData already holds the new state.
     */
    var listener: CallBackListener? = null

    /**
     * 章节全选
     */
    fun allSelect() {
        // Clearing first means repeated calls rebuild the selection instead of adding duplicates.
        selectData.clear()
        for (dbChapter in data) {
            // This matches the selectable branch of onBindViewHolder: only chapters with no URL
            // are added. For example, from [A(no url), B(url)] only A ends up in selectData.
            if (TextUtils.isEmpty(dbChapter.chapterUrl)) {
                selectData.add(dbChapter)
            }
        }
    }

    /**
     * 章节不选
     */
    fun allUnSelect() {
        selectData.clear()
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvChapterTitle: TextView = itemView.findViewById(R.id.tv_chapter_title)
        val ivCheck: ImageView = itemView.findViewById(R.id.iv_check)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.recycler_batch_buy_chapter_item, parent, false)
        return ItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val dbChapter = data[position]
        holder.tvChapterTitle.text = dbChapter.chapterTitle
        if (!TextUtils.isEmpty(dbChapter.chapterUrl)) {
            holder.tvChapterTitle.setTextColor(Color.parseColor("#808080"))
            holder.ivCheck.setImageResource(R.mipmap.download_disable_select)
            // Holders are recycled, so the click handler from a previously bound selectable row
            // must be removed here.
            holder.itemView.setOnClickListener(null)
        } else {
            holder.tvChapterTitle.setTextColor(Color.parseColor("#333333"))
            holder.itemView.setOnClickListener(View.OnClickListener {
                // contains and remove use DBChapter equality on the chapter captured when this row
                // was bound.
                if (selectData.contains(dbChapter)) {
                    selectData.remove(dbChapter)
                    // The whole list is rebound so this row's check icon reflects the new
                    // selectData.
                    notifyDataSetChanged()
                } else {
                    selectData.add(dbChapter)
                    notifyDataSetChanged()
                }
                if (listener != null)
                    (listener as CallBackListener).callBack()
            })
            if (selectData.contains(dbChapter)) {
                holder.ivCheck.setImageResource(R.mipmap.download_select)
            } else {
                holder.ivCheck.setImageResource(R.mipmap.download_unselect)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
