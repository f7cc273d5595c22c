/*
 * Shows the user's host cards in a RecyclerView. Each row inflates an item layout, loads the host
 * image through UtilGlide, and fills in the host name and the card's validity text from a
 * UserCardListVO. The data list must be assigned before the adapter is attached, because item
 * counts and binds read it directly. Tapping a row opens HostInfoActivity through the owning
 * activity, passing the row's hostId in a Bundle.
 */
package com.p609915198.fwb.ui.mine.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.p609915198.base.base.BaseActivity
import com.p609915198.base.util.UtilGlide
import com.p609915198.fwb.R
import com.p609915198.fwb.bean.vo.UserCardListVO
import com.p609915198.fwb.ui.book.HostInfoActivity
import de.hdodenhof.circleimageview.CircleImageView

/**
 * 我的主播卡列表 Adapter
 *
 * @param mActivity 当前依赖的 Activity
 */
class UserCardListAdapter(val mActivity: BaseActivity) :
    RecyclerView.Adapter<UserCardListAdapter.ItemViewHolder>() {
    /**
     * Being lateinit, reading this before assignment throws UninitializedPropertyAccessException,
     * and getItemCount reads it as soon as the RecyclerView lays out.
     */
    lateinit var data: MutableList<UserCardListVO>

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val civImg: CircleImageView = itemView.findViewById(R.id.civ_img)
        val tvHostName: TextView = itemView.findViewById(R.id.tv_host_name)
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.recycler_user_card_list_item, parent, false)
        return ItemViewHolder(itemView)
    }


    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val vo = data[position]
        // 加载头像
        UtilGlide.loadImg(mActivity, vo.hostImage, holder.civImg)
        holder.tvHostName.text = vo.hostName + "主播卡-畅听主播全部书籍"
        // A start time A and end time B produce "有效期：A-B", with no formatting of either value.
        holder.tvTime.text = "有效期：" + vo.cardStartTime + "-" + vo.cardEndTime

        // Each bind replaces the listener, and the lambda captures this position's vo, so a
        // recycled holder always opens the item it currently shows.
        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("hostId", vo.hostId)
            mActivity.intent(HostInfoActivity::class.java, bundle)
        }
    }

    override fun getItemCount(): Int = data.size
}
