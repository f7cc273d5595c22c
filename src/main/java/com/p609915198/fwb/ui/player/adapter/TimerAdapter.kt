/*
 * Shows each TimerVO's desc as a row and passes the tapped item to the listener set by the owner;
 * data must be assigned before the adapter is used, since it is lateinit.
 */
package com.p609915198.fwb.ui.player.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.p609915198.fwb.R
import com.p609915198.fwb.bean.vo.TimerVO
import com.p609915198.fwb.ui.player.dialog.TimerDialog

class TimerAdapter() : RecyclerView.Adapter<TimerAdapter.ItemViewHolder>() {
    lateinit var data: List<TimerVO>
    var listener: TimerDialog.TimerSelectCallBackListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.recycler_timer_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val vo = data[position]
        holder.tvTimer.text = vo.desc
        // The lambda captures this position's vo; when no listener is set, a tap does nothing.
        holder.itemView.setOnClickListener(View.OnClickListener { v -> listener?.callBack(vo) })
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTimer: TextView = itemView.findViewById(R.id.tv_timer)
    }
}
