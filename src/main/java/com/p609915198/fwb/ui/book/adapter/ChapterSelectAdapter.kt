/*
 * Lists chapter names, and a tap on a row passes that chapter's page value to the
 * ChapterSelectDialog callback in listener. data must be set before the list is bound. With no
 * listener, taps do nothing.
 */
package com.p609915198.fwb.ui.book.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.p609915198.fwb.R
import com.p609915198.fwb.bean.vo.ChapterSelectVO
import com.p609915198.fwb.ui.book.dialog.ChapterSelectDialog

class ChapterSelectAdapter : RecyclerView.Adapter<ChapterSelectAdapter.ItemViewHolder>() {
    //章节数据
    lateinit var data: List<ChapterSelectVO>
    var listener: ChapterSelectDialog.ChapterSelectCallBackListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.recycler_chapater_select_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val vo: ChapterSelectVO = data[position]
        holder.tvName.text = vo.name
        //点击返回此章节所在的页
        holder.itemView.setOnClickListener {
            listener?.callBack(vo.page)
        }
        // The colour is reset on every bind, so no row keeps a colour from earlier use.
        holder.tvName.setTextColor(Color.BLACK)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_title)
    }

}
