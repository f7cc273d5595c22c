/*
 * Shows saved search entries in a RecyclerView and passes taps to a listener. Tapping a row sends
 * that entry's search text, and tapping its delete icon sends its id. The caller owns the list and
 * must notify the adapter after changing it.
 */
package com.p609915198.fwb.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.p609915198.fwb.R
import com.p609915198.fwb.db.vo.DBSearchHistory

/*
 * @Desc: 搜索记录适配器*/
class SearchHistoryAdapter : RecyclerView.Adapter<SearchHistoryAdapter.ItemViewHolder>() {

    /**
     * getItemCount treats null as empty, so binding only runs once a list has been set.
     */
    var data: MutableList<DBSearchHistory>? = null
    var listener: SearchHistoryCallBackListener? = null

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)!!
        val ivDelete = itemView.findViewById<ImageView>(R.id.iv_delete)!!
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.recycler_search_history_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val history = data!![position]
        holder.tvTitle.text = history.search
        // Each bind replaces both click listeners, so a recycled row reports the entry it now
        // shows; with no listener set, taps do nothing.
        holder.ivDelete.setOnClickListener { listener?.deleteSearchKey(history.id) }
        holder.itemView.setOnClickListener { listener?.search(history.search) }
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    interface SearchHistoryCallBackListener {

        fun deleteSearchKey(id: Int)

        fun search(searchKey: String)
    }

}
