/*
 * Offers seven fixed playback speeds from 0.5 to 2.0 in steps of 0.25 and reports the tapped one
 * as a float to a SpeedDialog listener. The labels and the click values come from two parallel
 * position tables. If a speed is added, both tables and getItemCount must change together.
 */
package com.p609915198.fwb.ui.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.p609915198.fwb.R
import com.p609915198.fwb.ui.player.dialog.SpeedDialog

class SpeedAdapter : RecyclerView.Adapter<SpeedAdapter.ItemViewHolder>() {

    var listener: SpeedDialog.SpeedUpdateCallBackListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.recycler_speed_item,
            parent,
            false
        )
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        when (position) {
            0 -> holder.tvSpeed.text = "0.5"
            1 -> holder.tvSpeed.text = "0.75"
            2 -> holder.tvSpeed.text = "1.0"
            3 -> holder.tvSpeed.text = "1.25"
            4 -> holder.tvSpeed.text = "1.5"
            5 -> holder.tvSpeed.text = "1.75"
            6 -> holder.tvSpeed.text = "2.0"
        }

        // The handler is set on each bind, so the position it captures is the one last bound to
        // this holder.
        holder.itemView.setOnClickListener {
            // The 1.0 default applies only to positions outside 0–6, which an item count of 7
            // rules out.
            var speed = 1.0f
            when (position) {
                0 -> speed = 0.5f
                1 -> speed = 0.75f
                2 -> speed = 1.0f
                3 -> speed = 1.25f
                4 -> speed = 1.5f
                5 -> speed = 1.75f
                6 -> speed = 2.0f
            }
            // With no listener set, the tap is ignored.
            listener?.callBack(speed)
        }
    }

    override fun getItemCount(): Int {
        // Must match the number of entries in both position tables above.
        return 7
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvSpeed: TextView = itemView.findViewById(R.id.tv_speed)
    }
}
