/*
 * Lists the downloaded chapters of one book and ties each row to playback controlled by
 * DownloadChapterListActivity. During binding it asks the activity for the last playback state and
 * the current chapter to color the title. It shows the stored size when one is known and routes
 * taps to play. On confirmation, delete removes the chapter's mp3 file first and then asks the
 * activity to drop the record. A null data list gives an empty list.
 */
package com.p609915198.fwb.ui.record.adapter

import android.graphics.Color
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.p609915198.base.util.UtilFileManage
import com.p609915198.base.util.UtilMD5Encryption
import com.p609915198.fwb.R
import com.p609915198.fwb.common.AppSetting
import com.p609915198.fwb.db.vo.DBChapter
import com.p609915198.fwb.ui.record.DownloadChapterListActivity
import com.p609915198.fwb.util.UtilMD

/**
 * <pre>
 * 下载章节列表
 * </pre>
 */
class DownloadChapterListAdapter(val mActivity: DownloadChapterListActivity) : RecyclerView.Adapter<DownloadChapterListAdapter.ItemViewHolder>() {

    /**
     * Null means nothing has been loaded yet. getItemCount then reports zero, so onBindViewHolder
     * is never reached with a null list.
     */
    var data: List<DBChapter>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.recycler_download_chapter_list_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val chapter = data!![position]
        holder.tvChapterTitle.text = chapter.chapterTitle
        holder.tvChapterTime.text = chapter.time
        val playStateCompat: PlaybackStateCompat? = mActivity.getLastPlaybackState()
        // The title is highlighted only while playback is buffering, playing or paused and the
        // current chapter has this row's id. A missing or stopped state leaves every title black.
        // The else branch resets the color because holders are reused across rows.
        if (playStateCompat != null && (playStateCompat.state == PlaybackStateCompat.STATE_BUFFERING
                        || playStateCompat.state == PlaybackStateCompat.STATE_PLAYING
                        || playStateCompat.state == PlaybackStateCompat.STATE_PAUSED)
                && mActivity.getCurrentPlayChapter() != null
                && mActivity.getCurrentPlayChapter()!!.chapterId == chapter.chapterId
        ) {
            holder.tvChapterTitle.setTextColor(Color.parseColor("#DF4231"))
        } else {
            holder.tvChapterTitle.setTextColor(Color.BLACK)
        }
        // A size of zero or less hides the field with GONE, so it takes no space. A positive size
        // is formatted by UtilMD.getChapterSize.
        if (chapter.chapterSize > 0) {
            holder.tvChapterSize.visibility = View.VISIBLE
            holder.tvChapterSize.text = UtilMD.getChapterSize(chapter.chapterSize)
        } else {
            holder.tvChapterSize.visibility = View.GONE
        }
        holder.ivChapterDelete.setOnClickListener {
            // The audio path is AppSetting.PATH, then the MD5 of the chapter id's decimal text,
            // then ".mp3"; chapter 12 hashes the string "12". The file is deleted before the
            // activity removes the record.
            AlertDialog.Builder(mActivity)
                    .setTitle("提醒")
                    .setMessage("确定要删除此章节吗？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定") { dialog, which ->
                        UtilFileManage.delete(AppSetting.PATH + UtilMD5Encryption.getMd5Value(chapter.chapterId.toString()) + ".mp3")
                        mActivity.deleteChapter(chapter.chapterId)
                    }.show()
        }
        // The highlight is computed only at bind time, so it follows the new chapter only once the
        // activity rebinds the rows.
        holder.itemView.setOnClickListener {
            // 播放音频
            mActivity.play(chapter)
        }
    }

    override fun getItemCount(): Int {
        return if(data != null) data!!.size else 0
    }

    /**
     * Finds the four views once when the holder is created, so each rebinding reuses them instead
     * of searching the layout.
     */
    inner class ItemViewHolder : RecyclerView.ViewHolder {
        val tvChapterTitle: TextView
        val tvChapterTime: TextView
        val tvChapterSize: TextView
        val ivChapterDelete: ImageView

        constructor(itemView: View) : super(itemView) {
            tvChapterTitle = itemView.findViewById(R.id.tv_chapter_title)
            tvChapterTime = itemView.findViewById(R.id.tv_chapter_time)
            tvChapterSize = itemView.findViewById(R.id.tv_chapter_size)
            ivChapterDelete = itemView.findViewById(R.id.iv_chapter_delete)
        }
    }
}
