/*
 * Shows the followed hosts in a RecyclerView. Each row binds a FocusHostVO to an avatar, a name
 * and a book count, and opens the host's info screen when tapped. Cancel taps go to an outside
 * listener, and this adapter never removes the row itself. The data list is lateinit, so it must
 * be assigned before the adapter is attached or counted.
 */
package com.p609915198.fwb.ui.mine.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.p609915198.base.util.UtilGlide
import com.p609915198.fwb.R
import com.p609915198.fwb.bean.vo.FocusHostVO
import com.p609915198.fwb.ui.book.HostInfoActivity
import com.p609915198.fwb.ui.mine.FocusHostListActivity

import de.hdodenhof.circleimageview.CircleImageView

class FocusHostListAdapter(val mActivity: FocusHostListActivity) :
    RecyclerView.Adapter<FocusHostListAdapter.ItemViewHolder>() {

    /**
     * Read by getItemCount and onBindViewHolder; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data: MutableList<FocusHostVO>
    var listener: CancelFocusCallBackListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.recycler_focus_host_list_item,
            parent,
            false
        )
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Both click handlers close over this vo, so each rebind replaces them with handlers for
        // the row's new item.
        val vo = data[position]

        UtilGlide.loadImg(mActivity, vo.hostImage, holder.civImg)
        holder.tvUserName.text = vo.hostName
        // For example, a bookNum of 12 shows as 共12本.
        holder.tvBookNum.text = "共" + vo.bookNum + "本"

        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            // The host id is handed to mActivity.intent under the key "hostId", with
            // HostInfoActivity as the target.
            bundle.putInt("hostId", vo.hostId)
            mActivity.intent(HostInfoActivity::class.java, bundle)
        }

        // With no listener set, tapping cancel does nothing; the listener receives the host id and
        // the row's current position, which stays right after rows above it are removed.
        holder.tvCancelFocus.setOnClickListener {
            listener?.callBack(vo.hostId, holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val civImg: CircleImageView = itemView.findViewById(R.id.civ_img)
        val tvUserName: TextView = itemView.findViewById(R.id.tv_username)
        val tvBookNum: TextView = itemView.findViewById(R.id.tv_book_num)
        val tvCancelFocus: TextView = itemView.findViewById(R.id.tv_cancel_focus)
    }

    interface CancelFocusCallBackListener {
        fun callBack(hostId: Int, position: Int)
    }
}
