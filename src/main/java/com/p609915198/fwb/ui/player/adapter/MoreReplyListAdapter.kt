/*
 * Shows a comment's replies one per row with avatar, name, content and time, with no nested
 * replies or click handling. Like the full comments list, it relies on BaseCommonAdapter calling
 * count(), getContentViewHolder() and setContentData(). data must be assigned before any of these
 * run.
 */
package com.p609915198.fwb.ui.player.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.p609915198.base.base.BaseCommonAdapter
import com.p609915198.base.util.UtilGlide
import com.p609915198.fwb.R
import com.p609915198.fwb.bean.vo.ReplyVO

import de.hdodenhof.circleimageview.CircleImageView

//更多回复
class MoreReplyListAdapter() :BaseCommonAdapter(){

    /**
     * lateinit, so reading it in count() before assignment throws.
     */
    public lateinit var data: MutableList<ReplyVO>

    override fun count(): Int {
        return data.size
    }

    override fun getContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.recycler_more_reply_list_item,
                parent,
                false
            )
        )
    }

    override fun setContentData(holder: RecyclerView.ViewHolder, position: Int) {
        val vo = data.get(position)
        // The cast relies on the holder coming from getContentViewHolder().
        val itemViewHolder = holder as ItemViewHolder
        UtilGlide.loadImg(vo.userImage,itemViewHolder.civImg)
        itemViewHolder.tvUserName.text = vo.commentsName
        itemViewHolder.tvContent.text = vo.commentsContent
        itemViewHolder.tvTime.text = vo.time
    }

    inner class ItemViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView){
        val civImg: CircleImageView = itemView.findViewById(R.id.civ_img)
        val tvUserName: TextView = itemView.findViewById(R.id.tv_username)
        val tvContent: TextView = itemView.findViewById(R.id.tv_content)
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
    }
}
