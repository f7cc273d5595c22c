/*
 * Shows the downloaded chapters of one book, which arrives as a parcelable under "data", with a
 * book header, a chapter count, a sort toggle and a floating round player control. initView binds
 * the views and observes the view model's chapter list; each result updates the count and replaces
 * the adapter's data. initData fills the header and requests the list with sort value 1; clicks
 * reuse the book id to open details or batch download, or flip the sort. The base class's
 * notifyPlay, notifyPause and notifyStop callbacks slide the player control in or out and start,
 * pause or end a rotation on its cover image.
 */
package com.p609915198.fwb.ui.record

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.p609915198.base.util.UtilDisplay
import com.p609915198.base.util.UtilGlide
import com.p609915198.base.util.UtilIntent
import com.p609915198.base.view.CustomItemDecoration
import com.p609915198.fwb.R
import com.p609915198.fwb.db.vo.DBBook
import com.p609915198.fwb.db.vo.DBChapter
import com.p609915198.fwb.ui.book.BatchSelectDownloadActivity
import com.p609915198.fwb.ui.book.BookDetailsActivity
import com.p609915198.fwb.ui.player.PlayerActivity
import com.p609915198.fwb.ui.record.adapter.DownloadChapterListAdapter
import com.p609915198.fwb.ui.record.model.DownloadChapterListViewModel
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView

/**
 * 下载章节列表
 */
@AndroidEntryPoint
class DownloadChapterListActivity : Hilt_DownloadChapterListActivity() {

    /**
     * All views are lateinit and assigned only in initView, so touching any of them first,
     * including from onPause or onResume, throws UninitializedPropertyAccessException.
     */
    private lateinit var rlBook: RelativeLayout
    private lateinit var ivBookImg: ImageView
    private lateinit var tvBookTitle: TextView
    private lateinit var tvBookHost: TextView
    private lateinit var tvDownloadChapterNum: TextView
    private lateinit var tvChapterSort: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var rlPlayerControl: RelativeLayout
    private lateinit var civBookImg: CircleImageView
    private lateinit var ivPlayStatus: ImageView
    private lateinit var rlDownloadMore: RelativeLayout

    /**
     * Null when neither the saved bundle nor the intent extras hold "data"; then initData does
     * nothing and every book-dependent click shows the error toast instead.
     */
    private var data: DBBook? = null
    /**
     * Created on the first observed result, not in initView, and reused for every later result.
     */
    private var adapter: DownloadChapterListAdapter? = null

    private val downloadChapterListViewModel: DownloadChapterListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_download_chapter_list)
    }

    override fun initView() {
        rlBook = findViewById(R.id.rl_book)
        rlBook.setOnClickListener(this)
        ivBookImg = findViewById(R.id.iv_book_img)
        tvBookTitle = findViewById(R.id.tv_book_title)
        tvBookHost = findViewById(R.id.tv_book_host)
        tvDownloadChapterNum = findViewById(R.id.tv_download_chapter_num)
        tvChapterSort = findViewById(R.id.tv_chapter_sort)
        tvChapterSort.setOnClickListener(this)
        recyclerView = findViewById(R.id.recycler_view)
        recyclerView.addItemDecoration(CustomItemDecoration(1))
        recyclerView.layoutManager = LinearLayoutManager(this)
        rlPlayerControl = findViewById(R.id.rl_player_control)
        civBookImg = findViewById(R.id.civ_book_img)
        // The tag holds the book id of the last played or paused chapter; 0 means none yet, so a
        // click on the cover is ignored until notifyPlay or notifyPause sets it.
        civBookImg.tag = 0
        civBookImg.setOnClickListener(this)
        ivPlayStatus = findViewById(R.id.iv_play_status)
        rlDownloadMore = findViewById(R.id.rl_download_more)
        rlDownloadMore.setOnClickListener(this)

        downloadChapterListViewModel.downloadChapterListResult.observe(this, { result ->
            Log.d("aaa", "下载的章节信息=====" + result)
            // A null or empty list both show a count of 0; a list of 12 chapters shows "下载12集".
            if (result.isNullOrEmpty()) {
                tvDownloadChapterNum.text = "下载0集"
            } else {
                tvDownloadChapterNum.text = "下载" + result.size + "集"
            }
            // The first result attaches a new adapter to the list; later results only swap its
            // data and redraw every row.
            if (adapter == null) {
                adapter = DownloadChapterListAdapter(this)
                adapter!!.data = result
                recyclerView.adapter = adapter
            } else {
                adapter!!.data = result
                adapter!!.notifyDataSetChanged()
            }
        })
    }

    override fun initData() {
        data?.let {
            UtilGlide.loadImg(it.bookImage, ivBookImg)
            tvBookTitle.text = it.bookTitle
            tvBookHost.text = it.bookHost
            // Tag 1 pairs with the asc icon and is the same value passed as the sort argument
            // below; onClick reads it back as an Int.
            tvChapterSort.tag = 1
            downloadChapterListViewModel.getDownloadCompleteChapterListByBookId(1, it.bookId)
        }
    }

    override fun getIntentData(bundle: Bundle?) {
        // A non-null saved bundle wins over the launching intent, so after recreation the book
        // comes from onSaveInstanceState.
        data = if (bundle != null) bundle.getParcelable("data") else intent.extras?.getParcelable("data")
    }

    override fun setTitle(): String {
        return "下载详情"
    }

    override fun showActionBar(): Boolean {
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets getIntentData restore the same book when the activity is recreated.
        outState.putParcelable("data", data)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.rl_book -> {
                data?.let {
                    val bundle = Bundle()
                    bundle.putInt("bookId", it.bookId)
                    intent(BookDetailsActivity::class.java, bundle)
                } ?: showToast("数据异常，请重新打开页面")
            }
            R.id.rl_download_more -> {
                data?.let {
                    val bundle = Bundle()
                    bundle.putInt("bookId", it.bookId)
                    intent(BatchSelectDownloadActivity::class.java, bundle)
                } ?: showToast("数据异常，请重新打开页面")
            }
            R.id.tv_chapter_sort -> {
                data?.let {
                    // Tag 1 switches to 2 with the desc icon and reloads with 2; any other value
                    // switches back to 1 with the asc icon. The tag is only set inside initData's
                    // data?.let, which matches this guard.
                    if (tvChapterSort.tag as Int == 1) {
                        tvChapterSort.tag = 2
                        tvChapterSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.download_chapter_list_desc, 0)
                        downloadChapterListViewModel.getDownloadCompleteChapterListByBookId(2,
                                it.bookId)
                    } else {
                        tvChapterSort.tag = 1
                        tvChapterSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.download_chapter_list_asc, 0)
                        downloadChapterListViewModel.getDownloadCompleteChapterListByBookId(1,
                                it.bookId)
                    }
                } ?: showToast("数据异常，请重新打开页面")
            }
            R.id.civ_book_img -> {
                // Only a positive book id, written by notifyPlay or notifyPause, opens the player.
                val bookId = civBookImg.tag as Int
                if (bookId > 0) {
                    val bundle = Bundle()
                    bundle.putInt("bookId", bookId)
                    UtilIntent.intentDIYBottomToTop(this, PlayerActivity::class.java, bundle)
                }
            }
        }
    }

    /**
     * Forwards the id to the view model; any refreshed list reaches the screen through the
     * observer set up in initView.
     */
    fun deleteChapter(chapterId: Int) {
        downloadChapterListViewModel.deleteChapter(chapterId)
    }


    /***************************************************播放控制设置********************************************************/

    private var objectAnimator: ValueAnimator? = null
    /**
     * Set as soon as show or hide begins, not when the animation ends, so a repeated call during
     * the 500 ms animation returns early.
     */
    private var isCircleShow = false
    /**
     * 显示圆形播放按钮
     */
    private fun showCivPlayer() {
        if (isCircleShow) return
        isCircleShow = true
        // Shown by sliding up from 80dp below while fading in; hiding slides down 70dp while
        // fading out.
        var dp = UtilDisplay.dip2px(this, 80f)
        val animator1 = ObjectAnimator.ofFloat(rlPlayerControl, "translationY", dp.toFloat(), 0f)
        val animator2 = ObjectAnimator.ofFloat(rlPlayerControl, "alpha", 0f, 1f)
        val set = AnimatorSet()
        set.play(animator1).with(animator2)
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                rlPlayerControl.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                // The rotation animator is built once and reused: one full turn every 5000 ms,
                // linear, repeating forever from 0.
                if (objectAnimator == null) {
                    objectAnimator = ObjectAnimator.ofFloat(civBookImg, "rotation", 0f, 360f) as ValueAnimator
                    objectAnimator!!.setDuration(5000)
                    objectAnimator!!.setInterpolator(LinearInterpolator())
                    objectAnimator!!.setRepeatCount(ValueAnimator.INFINITE)
                    objectAnimator!!.setRepeatMode(ValueAnimator.RESTART)
                }
                val playbackState = lastPlaybackState
                // Rotation only starts if the last known state is buffering or playing; a paused
                // chapter leaves the cover still.
                if (playbackState != null && (playbackState.state == PlaybackStateCompat.STATE_BUFFERING
                                || playbackState.state == PlaybackStateCompat.STATE_PLAYING)) {
                    objectAnimator?.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        set.duration = 500
        set.start()
    }

    /**
     * 隐藏圆形播放按钮
     */
    private fun hideCivPlayer() {
        if (!isCircleShow) return
        isCircleShow = false
        var dp = UtilDisplay.dip2px(this, 70f)
        val animator1 = ObjectAnimator.ofFloat(rlPlayerControl, "translationY", 0f, dp.toFloat())
        val animator2 = ObjectAnimator.ofFloat(rlPlayerControl, "alpha", 1f, 0f)
        val set = AnimatorSet()
        set.play(animator1).with(animator2)
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                if (objectAnimator != null) {
                    // end() jumps the rotation to its final value and stops it; the next
                    // showCivPlayer starts it again from 0 if playback is active.
                    objectAnimator!!.end()
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                // Visibility becomes GONE only after the fade finishes, so during hiding the
                // notify callbacks still see VISIBLE and take their else branch.
                rlPlayerControl.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        set.duration = 500
        set.start()
    }

    override fun onResume() {
        super.onResume()
        val playbackState = lastPlaybackState
        // Only active playback sets the pause icon; otherwise the icon left by onPause or a notify
        // callback stays.
        if (playbackState != null && (playbackState.state == PlaybackStateCompat.STATE_BUFFERING
                        || playbackState.state == PlaybackStateCompat.STATE_PLAYING)) {
            ivPlayStatus.setImageResource(R.mipmap.exo_controls_pause)
            objectAnimator?.let {
                // A paused animator still reports isRunning, so this resumes the rotation paused
                // in onPause; an animator never started stays idle.
                if (it.isRunning) {
                    it.resume()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Acts only while the control is shown: it switches to the play icon and pauses the
        // rotation, whatever the playback state.
        if (rlPlayerControl.visibility == View.VISIBLE) {
            ivPlayStatus.setImageResource(R.mipmap.exo_controls_play)
            objectAnimator?.pause()
        }
    }


    override fun notifyPlay(chapterVO: DBChapter, duration: Long, bundle: Bundle) {
        super.notifyPlay(chapterVO, duration, bundle)
        // Remembers which book the cover click should open in the player.
        civBookImg.tag = chapterVO.bookId
        ivPlayStatus.setImageResource(R.mipmap.exo_controls_pause)
        UtilGlide.loadImg(chapterVO.bookImage, civBookImg)
        // A hidden control is animated in, and its end listener starts the rotation; a shown one
        // resumes a paused rotation or starts a stopped one.
        if (rlPlayerControl.visibility == View.GONE) {
            showCivPlayer()
        } else {
            if (objectAnimator != null) {
                Log.d("aaa", "isRunning=====" + objectAnimator!!.isRunning + "======isStarted========" + objectAnimator!!.isStarted)
                if (objectAnimator!!.isRunning) {
                    objectAnimator!!.resume()
                } else {
                    objectAnimator!!.start()
                }
            }
        }
        // Every row is re-bound after each playback change so the list can follow the current
        // chapter.
        adapter?.notifyDataSetChanged()
    }

    override fun notifyPause(vo: DBChapter, duration: Long, bundle: Bundle) {
        super.notifyPause(vo, duration, bundle)
        civBookImg.tag = vo.bookId
        ivPlayStatus.setImageResource(R.mipmap.exo_controls_play)
        UtilGlide.loadImg(this, vo.bookImage, civBookImg)
        // Pausing still brings in a hidden control; its end listener leaves the rotation idle
        // because the state is not playing.
        if (rlPlayerControl.visibility == View.GONE) {
            showCivPlayer()
        } else {
            // Only a rotation that is actually running is paused, leaving an idle animator
            // untouched.
            if (objectAnimator != null && objectAnimator!!.isRunning) {
                objectAnimator!!.pause()
            }
        }
        adapter?.notifyDataSetChanged()
    }

    override fun notifyStop(vo: DBChapter?) {
        super.notifyStop(vo)
        // Hides only a visible control; hideCivPlayer also ends the rotation, and its isCircleShow
        // check skips a hide already under way.
        if (rlPlayerControl.visibility == View.VISIBLE) {
            hideCivPlayer()
        }
        adapter?.notifyDataSetChanged()
    }
}
