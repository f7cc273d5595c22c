/*
 * Binds each chapter row of a book's chapter list and sends taps to playback, downloading or
 * purchase. Chapters with a non-empty chapterUrl show listen progress, a download control and a
 * play tap, while chapters without one show a price and open the purchase dialog. The three click
 * listeners are single shared instances that read the row's DBChapter from the tapped view's tag,
 * so a row must be bound before its tap can be handled. data, downloadMap, listenHistoryMap and
 * dbSkipTime are set from outside and only read during binding, so changes show only after the
 * rows are rebound.
 */
package com.p609915198.fwb.ui.book.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.progressindicator.CircularProgressIndicator
import com.p609915198.base.base.BaseCommonAdapter
import com.p609915198.fwb.R
import com.p609915198.fwb.base.PlayerBaseActivity
import com.p609915198.fwb.common.UserManager
import com.p609915198.fwb.db.vo.DBChapter
import com.p609915198.fwb.db.vo.DBListenHistory
import com.p609915198.fwb.db.vo.DBSkipTime
import com.p609915198.fwb.download.DownLoadService
import com.p609915198.fwb.ui.book.dialog.BuyChapterDialog
import com.p609915198.fwb.ui.mine.LoginActivity
import com.p609915198.fwb.util.UtilMD

import java.math.BigDecimal

//书籍章节列表
@SuppressLint("NotifyDataSetChanged")
class BookChapterListAdapter(val mActivity: PlayerBaseActivity) : BaseCommonAdapter() {
    /**
     * Must be assigned before the list is first measured, because count() reads it directly and an
     * unset lateinit throws.
     */
    lateinit var data: MutableList<DBChapter>
    val downloadMap: MutableMap<Int, DBChapter> = HashMap() //有下载记录的剧集
    /**
     * Keyed by chapterId, like downloadMap; a chapter with no entry shows no listen label.
     */
    val listenHistoryMap: MutableMap<Int, DBListenHistory> = HashMap()
    /**
     * When null, no skipFooter time is added to the listen progress.
     */
    var dbSkipTime: DBSkipTime? = null

    /**
     * One listener of each kind serves every row; the chapter comes from the view's tag, not from
     * the listener.
     */
    private val downloadOnClickListener: DownloadOnClickListener = DownloadOnClickListener()
    private val buyChapterOnClickListener: BuyChapterOnClickListener = BuyChapterOnClickListener()
    private val playOrPauseOnClickListener: PlayOrPauseOnClickListener =
        PlayOrPauseOnClickListener()

    override fun count(): Int {
        return data.size
    }

    override fun getContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.recycler_book_chapter_list_item, parent, false
        )
        return ItemViewHolder(view)
    }


    inner class ItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tvChapterTitle: TextView = itemView.findViewById(R.id.tv_chapter_title)
        val tvPlayNum: TextView = itemView.findViewById(R.id.tv_play_num)
        val tvPlayTime: TextView = itemView.findViewById(R.id.tv_play_time)
        val tvListenHistory: TextView = itemView.findViewById(R.id.tv_listen)
        val tvChapterPrice: TextView = itemView.findViewById(R.id.tv_chapter_lock)
        val ivChapterDownload: ImageView = itemView.findViewById(R.id.iv_chapter_download)
        val progressBar: CircularProgressIndicator = itemView.findViewById(R.id.progressBar)
    }

    /**
     * The branches below set visibility on every view they use, because recycled holders keep
     * whatever the previous row left behind.
     */
    override fun setContentData(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).apply {
            val dbChapter = data[position]
            tvChapterTitle.text = dbChapter.chapterTitle
            tvPlayNum.text = UtilMD.intChange2Str(dbChapter.chapterPlayNum)
            tvPlayTime.text = dbChapter.time
            val lastPlaybackState: PlaybackStateCompat? = mActivity.lastPlaybackState
            // The title is highlighted only while the player is buffering, playing or paused and
            // its current chapter has the same chapterId; any other state, including a null state,
            // leaves every title black.
            if (lastPlaybackState != null
                && (lastPlaybackState.state == PlaybackStateCompat.STATE_BUFFERING || lastPlaybackState.state == PlaybackStateCompat.STATE_PLAYING || lastPlaybackState.state == PlaybackStateCompat.STATE_PAUSED)
            ) {
                //播放中
                if (mActivity.getCurrentPlayChapter() != null && mActivity.getCurrentPlayChapter()!!.chapterId == dbChapter.chapterId) {
                    tvChapterTitle.setTextColor(Color.parseColor("#DF4231"))
                } else {
                    tvChapterTitle.setTextColor(Color.BLACK)
                }

            } else {
                tvChapterTitle.setTextColor(Color.BLACK)
            }
            if (!TextUtils.isEmpty(dbChapter.chapterUrl)) {
                tvChapterPrice.visibility = View.GONE
                val dbListenHistory: DBListenHistory? =
                    listenHistoryMap[dbChapter.chapterId]
                if (dbListenHistory != null) {
                    // A zero total would make the percentage below divide by zero, so both zero
                    // cases hide the label.
                    if (dbListenHistory.durations == 0L || dbListenHistory.total == 0L) {
                        tvListenHistory.visibility = View.GONE
                    } else {
                        // skipFooter is multiplied by 1000 before it is added. For example,
                        // durations 30000, skipFooter 10 and total 80000 give 40000 * 100 / 80000
                        // = 50, shown as 50%.
                        val currentProgress = dbListenHistory.durations + (dbSkipTime?.skipFooter ?: 0) * 1000
                        val progress =
                            (currentProgress * 100 / dbListenHistory.total).toInt()
                        // Anything at or above 99 counts as finished, so a chapter stopped just
                        // before the skipped footer still shows the completed label.
                        if (progress >= 99) {
                            tvListenHistory.visibility = View.VISIBLE
                            tvListenHistory.text = "已播完"
                            tvListenHistory.setTextColor(Color.parseColor("#666666"))
                            tvListenHistory.setBackgroundResource(R.drawable.listen_history_complete_bg)
                        } else {
                            // Integer division rounds small progress down to 0, for example 500 *
                            // 100 / 80000 = 0, and then the label is hidden rather than showing
                            // 0%.
                            if (progress == 0) {
                                tvListenHistory.visibility = View.GONE
                            } else {
                                tvListenHistory.visibility = View.VISIBLE
                                tvListenHistory.text = "已播$progress%"
                                tvListenHistory.setTextColor(Color.parseColor("#DF4231"))
                                tvListenHistory.setBackgroundResource(R.drawable.listen_history_bg)
                            }

                        }
                    }
                } else {
                    tvListenHistory.visibility = View.GONE
                }
                //下载
                val downloadChapter = downloadMap[dbChapter.chapterId]
                if (downloadChapter != null) {
                    when (downloadChapter.state) {
                        // States 0 and 3 show a clickable download icon, states 1 and 2 show the
                        // spinner, and state 4 shows the finished icon with its click listener
                        // removed. Any other state leaves these views as the last bind set them.
                        0, 3 -> {
                            ivChapterDownload.visibility = View.VISIBLE
                            progressBar.visibility = View.GONE
                            ivChapterDownload.setImageResource(R.mipmap.chapter_list_download_init)
                            ivChapterDownload.tag = dbChapter
                            ivChapterDownload.setOnClickListener(downloadOnClickListener)
                        }
                        1, 2 -> {
                            ivChapterDownload.visibility = View.GONE
                            progressBar.visibility = View.VISIBLE
                        }
                        4 -> {
                            ivChapterDownload.visibility = View.VISIBLE
                            progressBar.visibility = View.GONE
                            ivChapterDownload.setImageResource(R.mipmap.chapter_list_download_complete)
                            ivChapterDownload.setOnClickListener(null)
                        }
                    }
                } else {
                    ivChapterDownload.visibility = View.VISIBLE
                    progressBar.visibility = View.GONE
                    ivChapterDownload.setImageResource(R.mipmap.chapter_list_download_init)
                    ivChapterDownload.tag = dbChapter
                    ivChapterDownload.setOnClickListener(downloadOnClickListener)
                }

                // Both branches set the tag, because the play and buy listeners read the chapter
                // from it.
                holder.itemView.tag = dbChapter
                holder.itemView.setOnClickListener(playOrPauseOnClickListener)
            } else {
                ivChapterDownload.visibility = View.GONE
                progressBar.visibility = View.GONE
                tvListenHistory.visibility = View.GONE
                tvChapterPrice.visibility = View.VISIBLE
                // stripTrailingZeros plus toPlainString removes trailing zeros without scientific
                // notation, so "2.50" becomes "2.5" and "10.00" becomes "10".
                val price: String = BigDecimal(dbChapter.chapterPrice).stripTrailingZeros()
                    .toPlainString()
                tvChapterPrice.text = "${price}忙豆"
                holder.itemView.tag = dbChapter
                holder.itemView.setOnClickListener(buyChapterOnClickListener)
            }
        }
    }

    inner class BuyChapterOnClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            val dbChapter = view.tag as DBChapter
            if (UserManager.isLogin(mActivity)) {
                val dialog = BuyChapterDialog()
                val bundle = Bundle()
                val buyChapterList = ArrayList<DBChapter>()
                var count = 0
                // Collects the locked chapters at or after the tapped position. If 14 qualify, the
                // first 10 in list order go into buyChapterList and count becomes 14.
                for (item in data) {
                    if (dbChapter.position <= item.position) {
                        //需要获取之后十条没有播放链接的数据
                        if (TextUtils.isEmpty(item.chapterUrl)) {
                            //没有播放链接
                            if (count < 10) {
                                //集合中添加10条数据
                                buyChapterList.add(item)
                            }
                            count++ //计算没有播放链接的数量
                        }
                    }
                }
                bundle.putString("bookPrice", dbChapter.bookPrice)
                bundle.putString("chapterPrice", dbChapter.chapterPrice)
                bundle.putString("bookId", dbChapter.bookId.toString())
                bundle.putString("currentTitle", dbChapter.chapterTitle)
                bundle.putInt("position", dbChapter.position)
                bundle.putString("chapterId", dbChapter.chapterId.toString())
                bundle.putInt("count", count)
                bundle.putParcelableArrayList(
                    "buyChapterList",
                    buyChapterList as ArrayList<out Parcelable>
                )

                dialog.apply {
                    listener = object : BuyChapterDialog.BuyChapterCallBackListener {
                        // Copies the bought URL onto the tapped chapter object itself. The rebind
                        // then moves that row into the playable branch, with a play listener
                        // instead of the buy listener.
                        override fun chapterBuy(dBChapter: DBChapter) {
                            dbChapter.chapterUrl = dBChapter.chapterUrl
                            notifyDataSetChanged()
                        }
                    }
                    arguments = bundle
                    setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog);
                    show(mActivity.supportFragmentManager, "BuyChapterDialog")
                }
            } else {
                // A user who is not logged in is sent to the login screen, and no dialog is built.
                mActivity.intent(LoginActivity::class.java)
            }

        }
    }


    inner class PlayOrPauseOnClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            view.apply {
                val dbChapter: DBChapter = tag as DBChapter
                // What play does with an already playing chapter is decided by the activity; this
                // listener only passes the chapter along.
                mActivity.play(dbChapter)
            }
        }
    }

    //点击下载
    inner class DownloadOnClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            Log.d("aaa", "点击下载")
            val dbChapter = view.tag as DBChapter
            val intent = Intent(mActivity, DownLoadService::class.java)
            // The service receives the whole chapter as "vo" along with MSG 1. The row changes
            // only when downloadMap is updated and the list is rebound.
            intent.putExtra("MSG", 1)
            intent.putExtra("vo", dbChapter)
            mActivity.startService(intent)

        }
    }
}
