/*
 * Renders the home page as a vertical list of sections. Each HomeListVO's activityType picks one
 * of four row layouts. The same number drives getItemViewType, onCreateViewHolder and
 * onBindViewHolder, so the holder casts in onBindViewHolder always match. Styles 1–3 show a title,
 * an optional "more" link and a nested RecyclerView of activityData. Style 4 shows only a nested
 * grid of specialData. Each row keeps its child adapter in the nested RecyclerView's tag, so a
 * recycled row reuses that adapter and only swaps its data. Assign data before the adapter is
 * attached to a RecyclerView.
 */
package com.p609915198.fwb.ui.home.adapter

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.p609915198.base.base.BaseActivity
import com.p609915198.base.view.CustomItemDecoration
import com.p609915198.base.view.RecyclerGridDecoration
import com.p609915198.fwb.R
import com.p609915198.fwb.bean.vo.HomeListVO
import com.p609915198.fwb.ui.home.HomeActivityMoreBookListActivity

class MainPageAdapter(val mActivity: BaseActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** 首页数据 */
    lateinit var data: List<HomeListVO>

    /**
     * One listener instance is shared by every row. It learns which entry was tapped from the tag
     * that onBindViewHolder puts on tvMore, not from position.
     */
    private val moreOnClickListener = MoreOnClickListener()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The type numbers here must match those in onBindViewHolder, because the casts there rely
        // on them. Any type other than 1, 2 or 3 inflates the style 4 layout and is bound as style 4.
        val holder = when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.recycler_main_page_activity_style_1, parent, false)
                ItemViewHolder1(view)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.recycler_main_page_activity_style_2, parent, false)
                ItemViewHolder2(view)
            }
            3 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.recycler_main_page_activity_style_3, parent, false)
                ItemViewHolder3(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.recycler_main_page_activity_style_4, parent, false)
                ItemViewHolder4(view)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // This returns data[position].activityType, the same value onCreateViewHolder used, so the
        // holder has the matching class. For example, activityType 5 falls to else and is bound as
        // ItemViewHolder4.
        val activityType = getItemViewType(position)
        val vo: HomeListVO = data[position]
        when (activityType) {
            1 -> {
                val viewHolder = holder as ItemViewHolder1
                viewHolder.tvActivityTitle.text = vo.activityTitle
                // The listener is cleared in the hidden case, so a recycled row that once showed
                // the link does not keep a click handler from an earlier entry.
                if (vo.showMore) {
                    viewHolder.tvMore.visibility = View.VISIBLE
                    viewHolder.tvMore.tag = vo
                    viewHolder.tvMore.setOnClickListener(moreOnClickListener)
                } else {
                    viewHolder.tvMore.visibility = View.GONE
                    viewHolder.tvMore.setOnClickListener(null)
                }
                // The tag caches this row's child adapter. as? yields null when the tag is unset
                // (first bind of a new holder), which sends control to the create branch.
                var adapter = viewHolder.recyclerView.tag as? ActivityStyle1Adapter
                if (adapter !is ActivityStyle1Adapter)
                    adapter = null
                // On the first bind, the child adapter gets its data before it is attached, then
                // is stored in the tag. On later binds the same adapter gets the new entry's list,
                // and notifyDataSetChanged redraws the whole child list.
                if (adapter == null) {
                    adapter = ActivityStyle1Adapter(mActivity)
                    adapter.data = vo.activityData
                    viewHolder.recyclerView.adapter = adapter
                    viewHolder.recyclerView.tag = adapter
                } else {
                    adapter.data = vo.activityData
                    adapter.notifyDataSetChanged()
                }
            }

            2 -> {
                val viewHolder = holder as ItemViewHolder2
                viewHolder.tvActivityTitle.text = vo.activityTitle
                if (vo.showMore) {
                    viewHolder.tvMore.visibility = View.VISIBLE
                    viewHolder.tvMore.tag = vo
                    viewHolder.tvMore.setOnClickListener(moreOnClickListener)
                } else {
                    viewHolder.tvMore.visibility = View.GONE
                    viewHolder.tvMore.setOnClickListener(null)
                }
                var adapter = viewHolder.recyclerView.tag as? ActivityStyle2Adapter
                if (adapter !is ActivityStyle2Adapter)
                    adapter = null
                if (adapter == null) {
                    adapter = ActivityStyle2Adapter(mActivity)
                    adapter.data = vo.activityData
                    viewHolder.recyclerView.adapter = adapter
                    viewHolder.recyclerView.tag = adapter
                } else {
                    adapter.data = vo.activityData
                    adapter.notifyDataSetChanged()
                }
            }

            3 -> {
                val viewHolder = holder as ItemViewHolder3
                viewHolder.tvActivityTitle.text = vo.activityTitle
                if (vo.showMore) {
                    viewHolder.tvMore.visibility = View.VISIBLE
                    viewHolder.tvMore.tag = vo
                    viewHolder.tvMore.setOnClickListener(moreOnClickListener)
                } else {
                    viewHolder.tvMore.visibility = View.GONE
                    viewHolder.tvMore.setOnClickListener(null)
                }
                var adapter = viewHolder.recyclerView.tag as? ActivityStyle3Adapter
                if (adapter !is ActivityStyle3Adapter)
                    adapter = null
                if (adapter == null) {
                    adapter = ActivityStyle3Adapter(mActivity)
                    adapter.data = vo.activityData
                    viewHolder.recyclerView.adapter = adapter
                    viewHolder.recyclerView.tag = adapter
                } else {
                    adapter.data = vo.activityData
                    adapter.notifyDataSetChanged()
                }
            }

            else -> {
                // Style 4 has no title or "more" views, and it binds specialData instead of
                // activityData.
                val viewHolder = holder as ItemViewHolder4
                var adapter = viewHolder.recyclerView.tag as? ActivityStyle4Adapter
                if (adapter !is ActivityStyle4Adapter)
                    adapter = null
                if (adapter == null) {
                    adapter = ActivityStyle4Adapter(mActivity)
                    adapter.data = vo.specialData
                    viewHolder.recyclerView.adapter = adapter
                    viewHolder.recyclerView.tag = adapter
                } else {
                    adapter.data = vo.specialData
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The count is the number of sections, not the number of books inside them.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return data[position].activityType
    }

    /** 布局1 横向3个一行，多行 */
    inner class ItemViewHolder1(itemView: View)
        : RecyclerView.ViewHolder(itemView) {
        val tvActivityTitle: TextView =
            itemView.findViewById(R.id.tv_activity_title)

        val tvMore: TextView =
            itemView.findViewById(R.id.tv_activity_more)

        val recyclerView: RecyclerView =
            itemView.findViewById(R.id.recycler_view)

        /**
         * init runs once per created holder, so the decoration and layout manager are added once.
         * Doing this in onBindViewHolder would stack a new decoration on each rebind.
         */
        init {
            //设置单元格的偏移量
            val itemDecoration = RecyclerGridDecoration(mActivity, object : ColorDrawable(0xfff6f6f6.toInt()) {
                override fun getIntrinsicWidth() = 30
                override fun getIntrinsicHeight() = 30
            })
            recyclerView.addItemDecoration(itemDecoration)

            // Three columns per row; more items wrap onto further rows.
            recyclerView.layoutManager = GridLayoutManager(mActivity, 3)

        }
    }


    /** 布局2 纵向列表，一行一个 */
    inner class ItemViewHolder2(itemView: View)
        : RecyclerView.ViewHolder(itemView) {
        val tvActivityTitle: TextView =
            itemView.findViewById(R.id.tv_activity_title)

        val tvMore: TextView =
            itemView.findViewById(R.id.tv_activity_more)

        val recyclerView: RecyclerView =
            itemView.findViewById(R.id.recycler_view)

        init {
            //设置单元格的偏移量
            val itemDecoration = CustomItemDecoration(1, 0xf6f6f6)
            itemDecoration.setDividerSize(30)
            recyclerView.addItemDecoration(itemDecoration)

            // Vertical list with one item per row.
            recyclerView.layoutManager =
                LinearLayoutManager(mActivity)
        }
    }

    /** 布局3 横向滚动一行 */
    inner class ItemViewHolder3(itemView: View)
        : RecyclerView.ViewHolder(itemView) {
        val tvActivityTitle: TextView =
            itemView.findViewById(R.id.tv_activity_title)

        val tvMore: TextView =
            itemView.findViewById(R.id.tv_activity_more)

        val recyclerView: RecyclerView =
            itemView.findViewById(R.id.recycler_view)

        init {
            //设置单元格的偏移量
            val itemDecoration = CustomItemDecoration(0, 0xf6f6f6)
            itemDecoration.setDividerSize(30)
            recyclerView.addItemDecoration(itemDecoration)

            // Single horizontally scrolling row in normal (non-reversed) order.
            recyclerView.layoutManager =
                LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        }
    }


    /** 布局4 横向2个一行，多行 */
    inner class ItemViewHolder4(itemView: View)
        : RecyclerView.ViewHolder(itemView) {
        val recyclerView: RecyclerView =
            itemView.findViewById(R.id.recycler_view)

        init {
            //设置单元格的偏移量
            val itemDecoration = RecyclerGridDecoration(mActivity, object : ColorDrawable(0xfff6f6f6.toInt()) {
                override fun getIntrinsicWidth() = 30
                override fun getIntrinsicHeight() = 30
            })
            recyclerView.addItemDecoration(itemDecoration)

            // Two columns per row, unlike style 1's three.
            recyclerView.layoutManager = GridLayoutManager(mActivity, 2)

        }
    }

    inner class MoreOnClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // The cast relies on tvMore.tag having been set to the entry before this listener was
            // attached in onBindViewHolder.
            val vo = v.tag as HomeListVO
            val bundle = Bundle()
            // The target activity must read these same "activityId" and "activityTitle" keys.
            bundle.putInt("activityId", vo.activityId)
            bundle.putString("activityTitle", vo.activityTitle)
            mActivity.intent(HomeActivityMoreBookListActivity::class.java, bundle)
        }
    }
}
