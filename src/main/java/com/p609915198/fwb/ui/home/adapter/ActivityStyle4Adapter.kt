/*
 * Shows home-page special topics as image tiles, each opening that topic's book list. The holder
 * sizes each image once when it is created, and binding fills the image and the click target from
 * data at that position.
 */
package com.p609915198.fwb.ui.home.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.p609915198.base.base.BaseActivity
import com.p609915198.base.util.UtilDisplay
import com.p609915198.base.util.UtilGlide
import com.p609915198.fwb.R
import com.p609915198.fwb.bean.vo.HomeSpecialVO
import com.p609915198.fwb.ui.home.SpecialBookListActivity

/**
 * 首页活动栏样式四适配器
 */
class ActivityStyle4Adapter(val mActivity: BaseActivity) : RecyclerView.Adapter<ActivityStyle4Adapter.ItemViewHolder>() {

    /**
     * Must be assigned before layout, because getItemCount reads it and reading a lateinit
     * property before assignment throws.
     */
    lateinit var data: List<HomeSpecialVO>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.recycler_main_page_list_item_4, parent, false)
        return ItemViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Each rebind replaces the click listener, so a recycled tile opens the topic it currently
        // shows.
        val vo = data[position]
        // 加载图片
        UtilGlide.loadImg(vo.specialImg, holder.ivSpecialImg)

        // 点击事件
        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("specialId", vo.id)
            bundle.putString("specialTitle", vo.specialTitle)
            mActivity.intent(SpecialBookListActivity::class.java, bundle)
        }
    }

    override fun getItemCount(): Int = data.size

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivSpecialImg: ImageView = itemView.findViewById(R.id.iv_special_img)

        init {
            // 动态设置图片宽高：两列平分剩余宽度
            val screenWidth = UtilDisplay.getScreenWidth(itemView.context) -
                    UtilDisplay.dip2px(itemView.context, 30f) - 30
            // For example, 1080 minus a dip2px result of 90 minus 30 gives 960, so imgWidth is 480
            // and imgHeight is 48000/170, truncated to 282.
            val imgWidth = screenWidth / 2
            val imgHeight = imgWidth * 100 / 170 // 图片比例：170 * 100
            // This params type has to match the image's parent in the inflated layout.
            ivSpecialImg.layoutParams = FrameLayout.LayoutParams(imgWidth, imgHeight)
        }
    }
}
