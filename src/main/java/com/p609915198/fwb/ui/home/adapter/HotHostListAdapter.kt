/*
 * Lists popular hosts with avatar, name, book count and fan count, and each row opens that host's
 * info screen. It fills BaseCommonAdapter's count, getContentViewHolder and setContentData hooks,
 * reading everything from data. Because count reads data, data has to be assigned before count is
 * called.
 */
package com.p609915198.fwb.ui.home.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.p609915198.base.base.BaseActivity
import com.p609915198.base.base.BaseCommonAdapter
import com.p609915198.base.util.UtilGlide
import com.p609915198.fwb.R
import com.p609915198.fwb.bean.vo.HotHostListVO
import com.p609915198.fwb.ui.book.HostInfoActivity
import com.p609915198.fwb.util.UtilMD

import de.hdodenhof.circleimageview.CircleImageView

class HotHostListAdapter(val mActivity: BaseActivity) : BaseCommonAdapter() {

    lateinit var data: MutableList<HotHostListVO>

    override fun count(): Int = data.size

    override fun getContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.recycler_hot_host_item, parent, false)
        return ItemViewHolder(rootView)
    }

    override fun setContentData(holder: RecyclerView.ViewHolder, position: Int) {
        val vo = data[position]
        // The cast assumes every holder here came from getContentViewHolder, and another holder
        // type throws ClassCastException.
        val viewHolder = holder as ItemViewHolder

        // 加载图片
        UtilGlide.loadImg(vo.userImage, viewHolder.civImg)

        // 设置文字内容
        viewHolder.tvUserName.text = vo.username
        // A bookNum of 5 shows as 5本.
        viewHolder.tvBookNum.text = "${vo.bookNum}本"
        viewHolder.tvFanNum.text = UtilMD.intChange2Str(vo.fanNum)

        // 点击事件
        holder.itemView.setOnClickListener {
            // Each rebind replaces the listener, so a recycled row opens the host it shows,
            // passing the id under the key hostId.
            val bundle = Bundle()
            bundle.putInt("hostId", vo.hostId)
            mActivity.intent(HostInfoActivity::class.java, bundle)
        }
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * CircleImageView crops the avatar to a circle.
         */
        val civImg: CircleImageView = itemView.findViewById(R.id.civ_img)
        val tvUserName: TextView = itemView.findViewById(R.id.tv_username)
        val tvBookNum: TextView = itemView.findViewById(R.id.tv_book_num)
        val tvFanNum: TextView = itemView.findViewById(R.id.tv_fan_num)
    }
}
