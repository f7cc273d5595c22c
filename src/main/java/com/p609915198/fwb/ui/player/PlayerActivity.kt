/*
 * Runs the audiobook player screen: it shows the playing chapter, a seek slider, recommended books
 * and comments, and offers speed, timer, collect, share, gift and comment actions. onCreate sets
 * the layout, initView binds views and PlayerViewModel observers, and initData requests page data
 * for bookId and loads a banner once. Playback changes arrive through the notify* overrides, which
 * keep currentPlayBookId and the controls in step. While playing, a single-thread scheduler posts
 * updateProgress to the main thread every second; pause, stop, seek and onDestroy cancel it.
 */
package com.p609915198.fwb.ui.player

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.google.android.material.slider.Slider
import com.p609915198.base.util.UtilDate
import com.p609915198.base.util.UtilDisplay
import com.p609915198.base.util.UtilGlide
import com.p609915198.base.util.UtilSPutil
import com.p609915198.base.util.UtilStatusBar
import com.p609915198.base.view.CustomItemDecoration
import com.p609915198.base.view.RecyclerGridDecoration
import com.p609915198.fwb.R
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.bean.vo.CommentVO
import com.p609915198.fwb.bean.vo.ReplyVO
import com.p609915198.fwb.bean.vo.TimerVO
import com.p609915198.fwb.common.AppSetting
import com.p609915198.fwb.common.UserManager
import com.p609915198.fwb.db.vo.DBChapter
import com.p609915198.fwb.ui.book.dialog.ShareBookDialog
import com.p609915198.fwb.ui.mine.LoginActivity
import com.p609915198.fwb.ui.player.adapter.PlayerCommentAdapter
import com.p609915198.fwb.ui.player.adapter.RecommendPlayerBookAdapter
import com.p609915198.fwb.ui.player.dialog.CommentDialog
import com.p609915198.fwb.ui.player.dialog.GiftDialog
import com.p609915198.fwb.ui.player.dialog.PlayChapterListDialog
import com.p609915198.fwb.ui.player.dialog.SkipTimeDialog
import com.p609915198.fwb.ui.player.dialog.SpeedDialog
import com.p609915198.fwb.ui.player.dialog.TimerDialog
import com.p609915198.fwb.ui.player.model.PlayerViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class PlayerActivity : Hilt_PlayerActivity() {

    private lateinit var tvBookTitle: TextView
    private lateinit var tvChapterTitle: TextView
    private lateinit var slider: Slider
    private lateinit var tvStartTime: TextView
    private lateinit var tvEndTime: TextView

    private lateinit var ivPlayPause: ImageView
    private lateinit var progressBar: ProgressBar
    private lateinit var ivNext: ImageView
    private lateinit var ivPrevious: ImageView
    private lateinit var ivRewind: ImageView
    private lateinit var ivForward: ImageView
    lateinit var tvSpeed: TextView
    private lateinit var tvTimer: TextView
    private lateinit var recyclerBookView: RecyclerView
    private lateinit var recyclerCommentView: RecyclerView
    private lateinit var ivShare: ImageView
    private lateinit var ivCollect: ImageView
    private lateinit var ivBookImg: ImageView
    private lateinit var llPlayer: LinearLayout

    private lateinit var tvPlayChapter: TextView
    private lateinit var tvSkipTime: TextView
    private lateinit var tvGiveGift: TextView
    private lateinit var tvGiftRanking: TextView
    private lateinit var tvComment: TextView
    private lateinit var tvCommentNum: TextView
    private lateinit var rlAllComment: RelativeLayout
    private lateinit var tvAllComment: TextView
    private lateinit var rlActionBar: RelativeLayout
    private lateinit var ivBack: ImageView
    private lateinit var llAd: LinearLayout
    /**
     * The book this screen was opened for, or -1 when no extra exists. getIntentData and
     * onNewIntent set it, and page data, collect, skip time, comment, gift and ranking requests
     * all use it.
     */
    private var bookId = -1


    /**
     * A single worker that only fires progress ticks; onDestroy shuts it down, and after that
     * scheduleSeekbarUpdate schedules nothing.
     */
    private val mExecutorService: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    /**
     * This runs on the main thread through mHandler, because updateProgress writes to the slider.
     */
    private val mUpdateProgressTask = Runnable { this.updateProgress() }
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Handle of the current periodic tick, kept so stopSeekbarUpdate can cancel it; each call to
     * scheduleSeekbarUpdate replaces it.
     */
    private var mScheduleFuture: ScheduledFuture<*>? = null

    /**
     * Stays null until the first page-data success or the first posted comment creates it, and
     * both of those paths reuse the same instance afterwards.
     */
    private var commentAdapter: PlayerCommentAdapter? = null
    private var mTTGMBannerAd: GMBannerAd? = null
    private var mTTAd: TTNativeExpressAd? = null
    private var mHasShowDownloadActive = false
    /**
     * Makes loadAd run once per activity instance, even though onNewIntent and
     * notifyListenHistoryChanged call initData again.
     */
    private var isLoadAd = false
    /**
     * The book named by the latest playback callback, or -1 before any callback arrives. The
     * chapter list, share and the play-button history lookup use it, and it can differ from bookId
     * when another book is playing.
     */
    private var currentPlayBookId = -1
    /**
     * A one-shot flag: when it is true, the next listen-history result starts playback and the
     * flag is cleared.
     */
    private var isPlay = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //状态栏修改
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        setContentView(R.layout.activity_player)
    }

    override fun showActionBar(): Boolean {
        return false
    }

    override fun setTitle(): String? {
        return null
    }

    /**
     * Looks up every view, registers this activity as the click listener, sets up the two lists
     * and subscribes to four LiveData results. All observers are bound to this activity's
     * lifecycle.
     */
    override fun initView() {
        llPlayer = findViewById(R.id.ll_player)
        rlActionBar = findViewById(R.id.rl_actionbar)
        val layoutParams = rlActionBar.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = UtilStatusBar.getStatusBarHeight(this)
        ivBookImg = findViewById(R.id.iv_book_img)
        tvBookTitle = findViewById(R.id.tv_book_title)
        tvChapterTitle = findViewById(R.id.tv_chapter_title)
        ivCollect = findViewById(R.id.iv_collect)
        // The tag holds the collect state: 1 means collected and 2 means not collected. onClick
        // reads it to choose between cancel and collect, and the observers rewrite it on success.
        ivCollect.setTag(2)
        ivCollect.setOnClickListener(this)
        slider = findViewById(R.id.slider)
        // This listener also fires on programmatic changes, so ticks and drags both refresh the
        // start time. The value is in milliseconds, so 75000 shows as 01:15.
        slider?.addOnChangeListener { slider, value, fromUser ->
            tvStartTime?.text = UtilDate.format(value.toLong(), "mm:ss")
        }

        slider?.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
            }

            // The seek happens only on release, and only when a playing, paused or buffering state
            // exists. Ticks stop first so they cannot move the thumb back to the old position;
            // notifyPlay restarts them.
            override fun onStopTrackingTouch(slider: Slider) {
                val state = getLastPlaybackState()
                if (state != null && (state.state == PlaybackStateCompat.STATE_PLAYING || state.state == PlaybackStateCompat.STATE_PAUSED || state.state == PlaybackStateCompat.STATE_BUFFERING)) {
                    stopSeekbarUpdate()
                    seekTo(slider.value.toLong())
                }
            }

        })
        tvStartTime = findViewById(R.id.tv_start_time)
        tvEndTime = findViewById(R.id.tv_end_time)
        ivPlayPause = findViewById(R.id.iv_play_pause)
        ivPlayPause?.setOnClickListener(this)
        progressBar = findViewById(R.id.progressBar)
        ivNext = findViewById(R.id.iv_next)
        ivNext?.setOnClickListener(this)
        ivPrevious = findViewById(R.id.iv_previous)
        ivPrevious?.setOnClickListener(this)
        ivRewind = findViewById(R.id.iv_rewind)
        ivRewind?.setOnClickListener(this)
        ivForward = findViewById(R.id.iv_forward)
        ivForward?.setOnClickListener(this)
        ivShare = findViewById(R.id.iv_share)
        ivShare?.setOnClickListener(this)
        tvPlayChapter = findViewById(R.id.tv_play_chapter)
        tvPlayChapter?.setOnClickListener(this)
        tvSpeed = findViewById(R.id.tv_speed)
        tvSpeed?.setOnClickListener(this)
        // Shows the stored speed, so 1.5 reads as "1.5倍速".
        tvSpeed?.text = AppSetting.speed.toString() + "倍速"
        tvTimer = findViewById(R.id.tv_timer)
        tvTimer?.setOnClickListener(this)
        tvSkipTime = findViewById(R.id.tv_skip_time)
        tvSkipTime?.setOnClickListener(this)
        tvGiveGift = findViewById(R.id.tv_give_gift)
        tvGiveGift?.setOnClickListener(this)
        tvGiftRanking = findViewById(R.id.tv_gift_ranking)
        tvGiftRanking?.setOnClickListener(this)
        tvComment = findViewById(R.id.tv_comment)
        tvComment?.setOnClickListener(this)
        tvCommentNum = findViewById(R.id.tv_comment_num)
        rlAllComment = findViewById(R.id.rl_all_comment)
        tvAllComment = findViewById(R.id.tv_all_comment)
        tvAllComment?.setOnClickListener(this)

        llAd = findViewById(R.id.ll_ad)

        ivBack = findViewById(R.id.iv_back)
        ivBack?.setOnClickListener(this)
        recyclerBookView = findViewById(R.id.recycler_book_view)
        // A 30 px divider in both directions separates the grid cells.
        val divider = object : ColorDrawable(0xFFF6F6F6.toInt()) {
            override fun getIntrinsicHeight(): Int {
                return 30
            }

            override fun getIntrinsicWidth(): Int {
                return 30
            }
        }
        recyclerBookView.addItemDecoration(RecyclerGridDecoration(getMActivity(), divider))
        // Recommended books are laid out three per row.
        recyclerBookView.layoutManager = GridLayoutManager(getMActivity(), 3)
        recyclerBookView.isNestedScrollingEnabled = false
        recyclerCommentView = findViewById(R.id.recycler_comment_view)
        recyclerCommentView.isNestedScrollingEnabled = false
        val itemDecoration = CustomItemDecoration(LinearLayout.VERTICAL, 0)
        itemDecoration.setDividerSize(30)
        recyclerCommentView.addItemDecoration(itemDecoration)
        recyclerCommentView.layoutManager = LinearLayoutManager(this)


        // LOADING shows the progress dialog. SUCCESS fills in the recommendations, the comment
        // header and list, the all-comments row and the collect icon. ERROR and FAIL show a
        // network toast.
        playerViewModel.playerDateResult.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    showProgressDialog()
                }
                Status.SUCCESS -> {
                    removeProgressDialog()
                    //获取数据
                    val data = it.data ?: return@observe
                    // The recommendation adapter is replaced only for a non-empty list, so an
                    // empty result keeps the earlier book's recommendations on screen.
                    if (!data.books.isNullOrEmpty()) {
                        val recommendPlayerBookAdapter = RecommendPlayerBookAdapter(this)
                        recommendPlayerBookAdapter.data = data.books
                        recyclerBookView.adapter = recommendPlayerBookAdapter
                    }

                    if (!data.comments.isNullOrEmpty()) {
                        // The header shows commentsTotal from the server, not the list size; 25
                        // displays as "用户评论(25)" even when fewer comments are listed.
                        tvCommentNum?.text = "用户评论(" + data.commentsTotal + ")"
                    } else {
                        tvCommentNum?.text = "用户评论"
                    }
                    // The adapter is reused after the first load so the comment callback inserts
                    // into the same instance. Setting data to null clears the list for a book
                    // without comments.
                    if (commentAdapter == null) {
                        commentAdapter = PlayerCommentAdapter(this)
                        if (!data.comments.isNullOrEmpty()) {
                            commentAdapter?.data = data.comments.toMutableList()
                        } else {
                            commentAdapter?.data = null
                        }
                        recyclerCommentView.adapter = commentAdapter
                    } else {
                        if (!data.comments.isNullOrEmpty()) {
                            commentAdapter?.data = data.comments.toMutableList()
                        } else {
                            commentAdapter?.data = null
                        }
                        commentAdapter?.notifyDataSetChanged()
                    }

                    // The "all comments" row is shown only when more than 10 comments exist,
                    // and hidden again for a book with fewer.
                    if (data.commentsTotal > 10) {
                        rlAllComment?.visibility = View.VISIBLE
                    } else {
                        rlAllComment?.visibility = View.GONE
                    }
                    // Uses the same tag convention as initView: 1 with the collected icon, 2 with
                    // the uncollected one.
                    if (data.collect) {
                        ivCollect.tag = 1
                        ivCollect.setImageResource(R.mipmap.player_book_collect)
                    } else {
                        ivCollect.tag = 2
                        ivCollect.setImageResource(R.mipmap.player_book_uncollect)
                    }
                }
                Status.ERROR, Status.FAIL -> {
                    removeProgressDialog()
                    showToast("网络异常")
                }
                else -> {

                }
            }
        }

        // A null result shows a toast. Otherwise the cover and titles are shown, and if isPlay is
        // set the flag is cleared before calling playFromSearch, so a later emission does not
        // restart playback. The bookId, chapterId and page from history are passed on.
        playerViewModel.playerHistoryResult.observe(this) {
            Log.d("aaa", "播放历史数据======" + it + "=========" + isPlay)
            if (it != null) {
                UtilGlide.loadImg(it.bookImage, ivBookImg)
                tvBookTitle.text = it.bookTitle
                tvChapterTitle.text = it.chapterTitle
                if (isPlay) {
                    //进入此页面时，需要播放
                    isPlay = false
                    val bundle = Bundle()
                    bundle.putInt("bookId", it.bookId)
                    bundle.putInt("chapterId", it.chapterId)
                    bundle.putInt("page", it.page)
                    playFromSearch(bundle)
                }
            } else {
                showToast("数据异常，请在书籍详情点击播放")
            }

        }

        // Only a success changes the icon and tag. On failure the tag stays at its old value, so
        // the next tap repeats the same request.
        playerViewModel.bookCollectResult.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    showProgressDialog()
                }
                Status.ERROR, Status.FAIL -> {
                    removeProgressDialog()
                    showToast("网络异常")
                }
                Status.SUCCESS -> {
                    removeProgressDialog()
                    ivCollect.tag = 1
                    ivCollect.setImageResource(R.mipmap.player_book_collect)
                }
                else -> {

                }
            }
        }

        // This mirrors the collect observer: success sets tag 2 and the uncollected icon, and
        // failure leaves the state as it was.
        playerViewModel.cancelBookCollectResult.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    showProgressDialog()
                }
                Status.ERROR, Status.FAIL -> {
                    removeProgressDialog()
                    showToast("网络异常")
                }
                Status.SUCCESS -> {
                    removeProgressDialog()
                    ivCollect.tag = 2
                    ivCollect.setImageResource(R.mipmap.player_book_uncollect)
                }
                else -> {

                }
            }
        }

    }

    /**
     * The lazy delegate resolves the model on first access, which happens in initView, so
     * declaring it after that method causes no problem.
     */
    private val playerViewModel: PlayerViewModel by viewModels()


    /**
     * Requests page data for bookId with the current user id, then calls loadAd, which does
     * nothing after its first run. This method runs again from onNewIntent and
     * notifyListenHistoryChanged.
     */
    override fun initData() {
        Log.d("aaa", "数据======" + getCurrentPlayChapter())
        playerViewModel.playerData(bookId, UserManager.getUserId(this))
        //加载广告
        loadAd()
    }

    /**
     * When a new intent reaches this existing instance, bookId is replaced (-1 if the extra is
     * missing) and data is reloaded. Views and observers are not rebuilt.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        bookId = intent?.extras?.getInt("bookId", -1) ?: -1
        initData()
    }

    /**
     * When a saved bundle exists, its value wins and falls back to -1 without checking the intent,
     * because getInt never returns null. The intent extras are read only on a fresh start.
     */
    override fun getIntentData(savedInstanceState: Bundle?) {
        bookId = savedInstanceState?.getInt("bookId", -1)
            ?: intent.extras?.getInt("bookId", -1) ?: -1
    }

    /**
     * Saving bookId keeps a book received through onNewIntent across recreation, since
     * getIntentData reads this bundle first.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("bookId", bookId)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {

            // Without a login the user is sent to LoginActivity. With one, tag 1 leads to a cancel
            // request and any other tag leads to a collect request.
            R.id.iv_collect -> {
                if (!UserManager.isLogin(this)) {
                    showToast("请先登录")
                    intent(LoginActivity::class.java)
                    return
                }
                if (ivCollect.getTag() == 1) {
                    //已收藏，点击取消收藏
                    playerViewModel.cancelBookCollect(bookId, UserManager.getUserId(this))
                } else {
                    //未收藏，点击收藏
                    playerViewModel.bookCollect(bookId, UserManager.getUserId(this))
                }
            }

            R.id.iv_back -> {
                onBackPressed()
            }

            // With no playback state, a toast appears. Playing or buffering leads to pause and
            // paused leads to play. Any other state sets isPlay and asks for the history of
            // currentPlayBookId, and the history observer then starts playback.
            R.id.iv_play_pause -> {
                if (getLastPlaybackState() == null) {
                    showToast("播放链接错误，请重新打开应用")
                    return
                }
                if (getLastPlaybackState()?.state == PlaybackStateCompat.STATE_PLAYING || getLastPlaybackState()?.state == PlaybackStateCompat.STATE_BUFFERING) {
                    pause()
                } else if (getLastPlaybackState()?.state == PlaybackStateCompat.STATE_PAUSED) {
                    play()
                } else {
                    //进入此页面时，需要播放
                    isPlay = true
                    playerViewModel.getListenHistoryListByBookIdLiveData(currentPlayBookId)
                }
            }

            R.id.iv_next -> {
                skipToNext()
            }

            R.id.iv_previous -> {
                skipToPrevious()
            }

            R.id.iv_rewind -> {
                // The jump is 15 s relative to the slider, not the live position: from 40000 ms,
                // rewind seeks to 25000 and forward to 55000. No clamping happens here.
                seekTo(slider.value.toLong() - 15 * 1000)
            }

            R.id.iv_forward -> {
                seekTo(slider.value.toLong() + 15 * 1000)
            }

            // The chapter list and share use currentPlayBookId, the book that is playing, while
            // the later actions use bookId, the book the page was opened for.
            R.id.tv_play_chapter -> {
                val playChapterListDialog = PlayChapterListDialog()
                val bundle = Bundle()
                bundle.putInt("bookId", currentPlayBookId)
                playChapterListDialog.arguments = bundle
                playChapterListDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog)
                playChapterListDialog.show(supportFragmentManager, "PlayChapterListDialog")
            }

            R.id.iv_share -> {
                val shareBookDialog = ShareBookDialog()
                val bundle = Bundle()
                bundle.putInt("bookId", currentPlayBookId)
                shareBookDialog.arguments = bundle
                shareBookDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog)
                shareBookDialog.show(supportFragmentManager, "ShareBookDialog")
            }

            // The callback updates the label, AppSetting and the "speed" preference, then sends
            // MUSIC_SPEED with a float "speed" so playback applies it.
            R.id.tv_speed -> {
                val speedDialog = SpeedDialog()
                speedDialog.listener = object : SpeedDialog.SpeedUpdateCallBackListener {
                    override fun callBack(speed: Float) {
                        speedDialog.dismiss()
                        tvSpeed.text = speed.toString() + "倍速"
                        val bundle = Bundle()
                        bundle.putFloat("speed", speed)
                        AppSetting.speed = speed
                        UtilSPutil.getInstance(getMActivity()).setFloat("speed", speed)
                        sendCustomAction("MUSIC_SPEED", bundle)
                    }
                }
                speedDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog)
                speedDialog.show(supportFragmentManager, "SpeedDialog")
            }

            // Type 1 sends an episode count under timerPosition with status 203; any other type
            // sends vo.time under timer with status 202. The label changes later, in notifyTimer.
            R.id.tv_timer -> {
                val timerDialog = TimerDialog()
                timerDialog.listener = object : TimerDialog.TimerSelectCallBackListener {
                    override fun callBack(vo: TimerVO) {
                        timerDialog.dismiss()
                        showToast("开启定时")
                        val bundle = Bundle()
                        if (vo.type == 1) {
                            //按集
                            bundle.putInt("timerPosition", vo.num)
                            bundle.putInt("timerStatus", 203)
                        } else {
                            //计时
                            bundle.putInt("timer", vo.time)
                            bundle.putInt("timerStatus", 202)
                        }
                        sendCustomAction("MUSIC_TIMER_START", bundle)
                    }
                }
                timerDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog)
                timerDialog.show(supportFragmentManager, "TimerDialog")
            }

            R.id.tv_skip_time -> {
                val skipTimeDialog = SkipTimeDialog()
                val bundle = Bundle()
                bundle.putInt("bookId", bookId)
                skipTimeDialog.arguments = bundle
                skipTimeDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog)
                skipTimeDialog.show(supportFragmentManager, "SkipTimeDialog")
            }

            // A posted comment is inserted at index 0, and the adapter or list is created if none
            // exists. The commentsTotal header is not updated here.
            R.id.tv_comment -> {
                if (UserManager.isLogin(this)) {
                    val commentDialog = CommentDialog()
                    commentDialog.listener = object : CommentDialog.CommentCallBackListener {
                        override fun commentCallBack(vo: CommentVO) {
                            if (commentAdapter == null) {
                                commentAdapter = PlayerCommentAdapter(this@PlayerActivity)
                                val list: MutableList<CommentVO> = ArrayList()
                                list.add(vo)
                                commentAdapter!!.data = list
                                recyclerCommentView.adapter = commentAdapter
                            } else {
                                if (commentAdapter!!.data == null) {
                                    val list: MutableList<CommentVO> = ArrayList()
                                    list.add(vo)
                                    commentAdapter!!.data = list
                                } else {
                                    commentAdapter!!.data?.add(0, vo)
                                }
                                commentAdapter!!.notifyDataSetChanged()
                            }
                        }

                        override fun replyCallBack(vo: ReplyVO) {

                        }

                    }
                    val bundle = Bundle()
                    bundle.putInt("bookId", bookId)
                    // commentsType 1 is the only value this screen sends to CommentDialog.
                    bundle.putInt("commentsType", 1)
                    commentDialog.arguments = bundle
                    commentDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog)
                    commentDialog.show(supportFragmentManager, "CommentDialog")
                } else {
                    intent(LoginActivity::class.java)
                }
            }

            R.id.tv_give_gift -> {
                if (UserManager.isLogin(this)) {
                    val giftDialog = GiftDialog()
                    val bundle = Bundle()
                    bundle.putInt("bookId", bookId)
                    giftDialog.arguments = bundle
                    giftDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog)
                    giftDialog.show(supportFragmentManager, "GiftDialog")
                } else {
                    intent(LoginActivity::class.java)
                }
            }

            R.id.tv_gift_ranking -> {
                val bundle = Bundle()
                bundle.putInt("bookId", bookId)
                intent(GiftRankingActivity::class.java, bundle)
            }

            R.id.tv_all_comment -> {
                val bundle = Bundle()
                bundle.putInt("bookId", bookId)
                intent(AllCommentActivity::class.java, bundle)
            }

            else -> {

            }
        }
    }


    /**
     * cancel(false) lets a tick that is already running finish. removeCallbacks then drops any
     * update already posted to the main thread but not yet run.
     */
    private fun stopSeekbarUpdate() {
        mScheduleFuture?.cancel(false)
        mHandler.removeCallbacks(mUpdateProgressTask)
    }

    /**
     * Cancelling first keeps at most one periodic task alive. The first tick comes 100 ms after
     * scheduling and later ticks every 1000 ms, each posting updateProgress to the main thread.
     */
    private fun scheduleSeekbarUpdate() {
        stopSeekbarUpdate()
        if (!mExecutorService.isShutdown) {
            mScheduleFuture = mExecutorService.scheduleAtFixedRate(
                { mHandler.post(mUpdateProgressTask) },
                UPDATE_PROGRESS_INITIAL_DELAY,
                UPDATE_PROGRESS_DELAY,
                TimeUnit.MILLISECONDS
            )
        }
    }

    /**
     * Estimates the live position from the last reported state. state.position is valid at
     * lastPositionUpdateTime, so while playing the elapsed time multiplied by the speed is added:
     * 30000 ms reported 2000 ms ago at speed 1.5 gives 33000.
     */
    private fun updateProgress() {
        val state = getLastPlaybackState() ?: return
        var currentPosition = state.position
        if (state.state == PlaybackStateCompat.STATE_PLAYING) {
            // 计算实际位置
            val timeDelta = SystemClock.elapsedRealtime() -
                    state.lastPositionUpdateTime
            currentPosition += (timeDelta * state.playbackSpeed).toLong()
        }
        try {
            // The bounds are strict, so positions equal to valueFrom or valueTo leave the slider
            // where it is. Any exception from setting the value is printed and ignored.
            if (currentPosition < slider.valueTo && currentPosition > slider.valueFrom) {
                slider.value = currentPosition.toFloat()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        // Update the progress every 1 seconds:
        private const val UPDATE_PROGRESS_DELAY = 1000L

        // Initial delay to start fetching progress:
        private const val UPDATE_PROGRESS_INITIAL_DELAY = 100L
    }

    /**
     * The result arrives through the playerHistoryResult observer, which starts playback when
     * isPlay is set.
     */
    private fun loadingPlayData(bookId: Int) {
        Log.d("aaa", "请求播放历史======" + bookId)
        playerViewModel.getListenHistoryListByBookIdLiveData(bookId)
    }

    /**
     * If playback is active (rewinding, buffering, playing or paused) for the same book as bookId,
     * the screen only shows it. If the book differs, vo is null, or playback is idle, isPlay is
     * set and bookId's history is loaded, so opening book 5 while book 7 plays switches to book 5.
     */
    override fun notifyInit(vo: DBChapter?) {
        super.notifyInit(vo)
        val state = getLastPlaybackState()?.state
        if (state == PlaybackStateCompat.STATE_REWINDING || state == PlaybackStateCompat.STATE_BUFFERING ||
            state == PlaybackStateCompat.STATE_PLAYING || state == PlaybackStateCompat.STATE_PAUSED
        ) {
            isPlay = false
            //当前是播放或者暂停状态，此页面不需要播放，绑定数据
            if (vo?.bookId != bookId) {
                //播放的不是当前页面需要的播放的数据
                isPlay = true
                //进入此页面时，需要播放
                loadingPlayData(bookId)
            }

        } else {
            isPlay = true
            //进入此页面时，需要播放
            loadingPlayData(bookId)
        }


    }

    /**
     * While rewinding, the spinner takes the place of the play/pause button until notifyPlay,
     * notifyPause or notifyStop swaps them back.
     */
    override fun notifyRewinding(chapter: DBChapter, bundle: Bundle) {
        super.notifyRewinding(chapter, bundle)
        currentPlayBookId = chapter.bookId
        progressBar.visibility = View.VISIBLE
        ivPlayPause.visibility = View.GONE
    }

    /**
     * Shows the pause icon, the chapter details and the duration as the end time, then starts
     * ticking. valueTo changes only for a positive duration, and a slider value past the new
     * duration is reset to 0.
     */
    override fun notifyPlay(chapterVO: DBChapter, duration: Long, bundle: Bundle) {
        super.notifyPlay(chapterVO, duration, bundle)
        currentPlayBookId = chapterVO.bookId
        progressBar.visibility = View.GONE
        ivPlayPause.visibility = View.VISIBLE
        ivPlayPause?.setImageResource(R.mipmap.player_pause)
        UtilGlide.loadImg(chapterVO.bookImage, ivBookImg)
        tvBookTitle?.text = chapterVO.bookTitle
        tvChapterTitle?.text = chapterVO.chapterTitle
        tvEndTime?.text = UtilDate.format(duration, "mm:ss")

        // At position 0, the start time reads 00:00 right away instead of waiting for the first
        // tick.
        if ((getLastPlaybackState()?.position ?: 0L) == 0L) {
            tvStartTime?.text = "00:00"
        }
        if (duration > 0) {
            slider.valueTo = duration.toFloat()
        }

        if (slider.value > duration) {
            //刷新播放也刷新了秒数
            slider.value = 0f
        }
        scheduleSeekbarUpdate()
    }

    /**
     * A single updateProgress syncs the slider to the paused position before ticking stops, so the
     * thumb stays where playback stopped.
     */
    override fun notifyPause(chapterVO: DBChapter, duration: Long, bundle: Bundle) {
        super.notifyPause(chapterVO, duration, bundle)
        currentPlayBookId = chapterVO.bookId
        UtilGlide.loadImg(chapterVO.bookImage, ivBookImg)
        progressBar.visibility = View.GONE
        ivPlayPause.visibility = View.VISIBLE
        ivPlayPause?.setImageResource(R.mipmap.player_play)
        tvBookTitle?.text = chapterVO.bookTitle
        tvChapterTitle?.text = chapterVO.chapterTitle
        tvEndTime?.text = UtilDate.format(duration, "mm:ss")

        if ((getLastPlaybackState()?.position ?: 0L) == 0L) {
            tvStartTime?.text = "00:00"
        }
        if (duration > 0) {
            slider.valueTo = duration.toFloat()
        }
        updateProgress()
        stopSeekbarUpdate()
    }

    /**
     * Resets the controls to their idle look: play icon, slider at 0, "--:--" times and the
     * default timer label. A null vo keeps the titles and cover already shown.
     */
    override fun notifyStop(vo: DBChapter?) {
        super.notifyStop(vo)
        Log.d("aaa", "停止播放=====" + vo)
        if (vo != null) {
            //停止播放时，具体数据
            currentPlayBookId = vo.bookId
            UtilGlide.loadImg(vo.bookImage, ivBookImg)
            tvBookTitle?.text = vo.bookTitle
            tvChapterTitle?.text = vo.chapterTitle
        }
        // This restores the play button if stop arrives during a rewind, when the spinner had
        // replaced it.
        if (progressBar.visibility == View.VISIBLE) {
            progressBar.visibility = View.GONE
            ivPlayPause.visibility = View.VISIBLE
        }
        ivPlayPause?.setImageResource(R.mipmap.player_play)
        slider.value = 0f
        tvStartTime?.text = "--:--"
        tvEndTime?.text = "--:--"
        tvTimer?.text = "定时"
        stopSeekbarUpdate()

    }

    /**
     * Status 202 counts down in seconds, converted to milliseconds for display, and a time of 0 or
     * less restores "定时". Status 203 counts episodes: 1 reads as the current episode, and 3 reads
     * "播完3集关闭". Other statuses leave the label unchanged.
     */
    override fun notifyTimer(time: Int, timerPosition: Int, timerStatus: Int) {
        super.notifyTimer(time, timerPosition, timerStatus)
        if (timerStatus == 202) {
            //计时模式
            if (time > 0) {
                tvTimer.text = UtilDate.secondToTime((time * 1000)) + " 后关闭"
            } else {
                tvTimer.text = "定时"
            }
        } else if (timerStatus == 203) {
            //按集模式
            if (timerPosition == 1) {
                tvTimer.text = "播完当前集关闭"
            } else {
                tvTimer.text = "播完" + timerPosition + "集关闭"
            }
        }
    }

    override fun notifyTimerStop() {
        super.notifyTimerStop()
        tvTimer.text = "定时"
    }

    /**
     * Reloads only when the history reports a different book. initData still requests data for
     * bookId, not for the new currentPlayBookId.
     */
    override fun notifyListenHistoryChanged(bookId: Int) {
        super.notifyListenHistoryChanged(bookId)
        if (currentPlayBookId != bookId) {
            currentPlayBookId = bookId
            initData()
        }
    }

    /**
     * Loads a banner at most once per instance. On success it replaces the cover image inside
     * llAd; closing it removes the view and shows the cover again. A load failure is only logged
     * and the cover stays visible.
     */
    private fun loadAd() {
        if (isLoadAd) {
            return
        }
        isLoadAd = true

        UtilDisplay.getScreenHeight(this)
        mTTGMBannerAd = GMBannerAd(this, "YOUR_BANNER_AD_UNIT_ID")
        mTTGMBannerAd?.setAdBannerListener(object : GMBannerAdListener {
            override fun onAdShow() {

            }

            override fun onAdShowFail(error: AdError) {

            }

            override fun onAdClicked() {
            }

            override fun onAdOpened() {
            }

            override fun onAdLeftApplication() {
            }

            override fun onAdClosed() {
                Log.d("aaa", "广告关闭")
                ivBookImg.visibility = View.VISIBLE
                llAd.removeAllViews()
                llAd.visibility = View.GONE
            }

        })
        val adSlot = GMAdSlotBanner.Builder()
            .setBannerSize(6)
            .setImageAdSize(320, 180)
            .setAllowShowCloseBtn(true)
            .setMuted(true)
            .build()
        mTTGMBannerAd?.loadAd(adSlot, object : GMBannerAdLoadCallback {
            override fun onAdLoaded() {
                Log.d("aaa", "广告加载成功")
                // If no banner view is available after loading, the cover stays visible and llAd
                // is left as it was.
                if (mTTGMBannerAd != null && mTTGMBannerAd!!.bannerView != null) {
                    val expressView = mTTGMBannerAd!!.bannerView ?: return
                    Log.d("aaa", "广告view高度=====" + expressView.height)
                    ivBookImg.visibility = View.GONE
                    llAd.visibility = View.VISIBLE
                    // Clearing first keeps a single banner view in the container.
                    llAd.removeAllViews()
                    llAd.addView(expressView)
                }
            }

            override fun onAdFailedToLoad(adError: AdError) {
                Log.d("aaa", "广告加载失败======" + adError)

            }
        })
    }

    /**
     * Stops ticks, then shuts the executor so no new tick can start, and releases the banner.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopSeekbarUpdate()
        mExecutorService.shutdown()
        mTTGMBannerAd?.destroy()
    }


}
