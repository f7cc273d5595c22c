/*
 * Lists a book's chapters so the user can pick which to download, and opens a purchase dialog for
 * chapters that have no URL. Each row takes one of three forms. A chapter already in dBChapterMap
 * is grey and cannot be clicked. A chapter with an empty chapterUrl shows its price and opens
 * BuyChapterDialog, or LoginActivity when the user is logged out. A chapter that has a URL toggles
 * in selectData. addDownloadData moves the selection into dBChapterMap, so those rows become
 * disabled on the next bind. A purchase copies the returned URL into the clicked chapter, which
 * makes it selectable.
 */
package com.p609915198.fwb.ui.book.adapter

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.p609915198.fwb.R
import com.p609915198.fwb.common.UserManager
import com.p609915198.fwb.db.vo.DBChapter
import com.p609915198.fwb.listener.CallBackListener
import com.p609915198.fwb.ui.book.BatchSelectDownloadActivity
import com.p609915198.fwb.ui.book.dialog.BuyChapterDialog
import com.p609915198.fwb.ui.mine.LoginActivity
import java.util.ArrayList
import java.util.HashMap

/**
 * mActivity provides the login check, the fragment manager for the dialog and navigation to the
 * login screen.
 */
class BatchSelectDownloadAdapter(private val mActivity: BatchSelectDownloadActivity) : RecyclerView.Adapter<BatchSelectDownloadAdapter.ItemViewHolder>() {
    lateinit var data: List<DBChapter>

    //被选中的要下载的章节
    val selectData: MutableList<DBChapter> = ArrayList()

    //正在下载的章节
    val dBChapterMap: MutableMap<Int, DBChapter> = HashMap()
    var listener: CallBackListener? = null
    /**
     * One shared instance per click type serves all rows, and each click reads its chapter from
     * the row view's tag.
     */
    private val mSelectOnClickListener = ItemSelectOnClickListener()
    private val mBuyOnClickListener = ItemBuyOnClickListener()

    /**
     * Entries are keyed by chapterId, so a chapter selected twice overwrites its earlier entry.
     * The list is not refreshed here.
     */
    fun addDownloadData() {
        for (i in selectData.indices) {
            val dbChapter: DBChapter = selectData[i]
            dBChapterMap[dbChapter.chapterId] = dbChapter

        }
        // Emptying the selection keeps a chapter from being both selected and downloading.
        selectData.clear()
    }

    /**
     * 章节全选
     */
    fun allSelect() {
        if (selectData.isNotEmpty()) {
            selectData.clear()
        }
        if (data != null) {
            for (dbChapter in data) {
                // Chapters are selected only if they have a URL and are not already downloading.
                // For example, from A(url), B(url, in map) and C(no url), only A is selected.
                if (!TextUtils.isEmpty(dbChapter.chapterUrl) && dBChapterMap[dbChapter.chapterId] == null) {
                    selectData.add(dbChapter)
                }
            }
        }
    }

    /**
     * 章节不选
     */
    fun allUnSelect() {
        selectData.clear()
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivCheck: ImageView = itemView.findViewById(R.id.iv_check)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_chapter_title)
        val tvChapterLock: TextView = itemView.findViewById(R.id.tv_chapter_lock)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.recycler_batch_select_download_chapter_item, parent, false)
        return ItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val dbChapter = data[position]
        //如果本地缓存中有值，则是正在下载或者已经下载完成，不可再次下载
        if (dBChapterMap[dbChapter.chapterId] != null) {
            holder.tvChapterLock.visibility = View.GONE
            holder.ivCheck.setImageResource(R.mipmap.download_disable_select)
            holder.tvTitle.setTextColor(Color.parseColor("#808080"))
            // The handler is removed because a recycled holder may still carry a buy or select
            // listener.
            holder.itemView.setOnClickListener(null)
        } else {//没有下载过
            //判断是否可选
            if (TextUtils.isEmpty(dbChapter.chapterUrl)) {
                holder.tvTitle.setTextColor(Color.parseColor("#333333"))
                holder.tvChapterLock.setVisibility(View.VISIBLE)
                // chapterPrice is a String, so this joins the price text with a fixed unit suffix.
                holder.tvChapterLock.setText(dbChapter.chapterPrice + "忙豆")
                holder.ivCheck.setImageResource(R.mipmap.download_disable_select)
                //点击购买事件跳转到购买dialog
                holder.itemView.tag = dbChapter
                // The tag set just above must match the bound chapter, because the shared listener
                // reads it.
                holder.itemView.setOnClickListener(mBuyOnClickListener)
            } else {
                holder.tvTitle.setTextColor(Color.parseColor("#333333"))
                holder.tvChapterLock.setVisibility(View.GONE)
                if (selectData.contains(dbChapter)) {
                    holder.ivCheck.setImageResource(R.mipmap.download_select)
                } else {
                    holder.ivCheck.setImageResource(R.mipmap.download_unselect)
                }
                //点击勾选和取消勾选事件
                holder.itemView.tag = dbChapter
                holder.itemView.setOnClickListener(mSelectOnClickListener)
            }
        }
        holder.tvTitle.text = dbChapter.chapterTitle
    }

    override fun getItemCount(): Int {
        return data.size
    }

    //点击勾选和取消勾选事件
    private inner class ItemSelectOnClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // This cast relies on onBindViewHolder setting the tag before it attaches this
            // listener.
            val dbChapter: DBChapter = v.tag as DBChapter
            if (selectData.contains(dbChapter)) {
                selectData.remove(dbChapter)
                // The whole list is rebound so the check icons follow selectData, and then the
                // listener is told.
                notifyDataSetChanged()
            } else {
                selectData.add(dbChapter)
                notifyDataSetChanged()
            }
            listener?.callBack()
        }
    }

    //点击购买事件跳转到购买dialog
    private inner class ItemBuyOnClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val dbChapter: DBChapter = v.tag as DBChapter
            if (UserManager.isLogin(mActivity)) {
                val buyChapterDialog = BuyChapterDialog()
                val bundle = Bundle()
                val list: MutableList<DBChapter> = ArrayList()
                var count = 0
                // This counts every unbought chapter at or after the clicked chapter's position,
                // but passes only the first 10 in data order. For example, with unbought positions
                // 5 to 20 and a click on 5, count is 16 and the list holds 10 chapters.
                for (chapter in data) {
                    //对比，购买集之后的章节，且是未购买的章节总共多少章
                    if (dbChapter.position <= chapter.position && TextUtils.isEmpty(chapter.chapterUrl)) {
                        if (count < 10) {
                            list.add(chapter)
                        }
                        count++
                    }
                }
                bundle.putString("bookPrice", dbChapter.bookPrice)
                bundle.putString("chapterPrice", dbChapter.chapterPrice)
                bundle.putString("bookId", dbChapter.bookId.toString())
                bundle.putString("currentTitle", dbChapter.chapterTitle)
                bundle.putInt("position", dbChapter.position)
                bundle.putString("chapterId", dbChapter.chapterId.toString())
                bundle.putInt("count", count)
                // The cast succeeds because list was built as an ArrayList above.
                bundle.putParcelableArrayList("buyChapterList", list as ArrayList<out Parcelable?>?)
                buyChapterDialog.listener = object : BuyChapterDialog.BuyChapterCallBackListener {
                    override fun chapterBuy(chapter: DBChapter) {
                        // Only the clicked chapter gets the new URL. The refresh then moves it
                        // into the selectable branch.
                        dbChapter.chapterUrl = chapter.chapterUrl
                        notifyDataSetChanged()
                    }

                }
                buyChapterDialog.arguments = bundle
                buyChapterDialog.setStyle(
                    DialogFragment.STYLE_NORMAL,
                    R.style.CustomDialog
                )
                buyChapterDialog.show(mActivity.supportFragmentManager, "BuyChapterDialog")
            } else {
                // When the user is not logged in, LoginActivity is opened through the activity's
                // intent method instead of the dialog.
                mActivity.intent(LoginActivity::class.java)
            }
        }

    }
}
