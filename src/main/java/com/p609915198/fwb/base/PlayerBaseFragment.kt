/*
 * Base fragment that binds to the music playback service through a BaseMusicViewModel and turns
 * the view model's LiveData events into overridable notify hooks for subclasses. onActivityCreated
 * builds the view model and registers four observers on the view lifecycle: service connection,
 * listen-history changes, timer extras and playback state. Playback states whose extras carry
 * sourceId 888 are cached in lastPlaybackState and currentPlayChapter. Every playback state is
 * then passed to updatePlaybackState, which calls notifyPlay, notifyPause, notifyStop and the
 * other hooks. play, pause and playFromSearch forward commands to the view model, so they need
 * onActivityCreated to have run first.
 */
package com.p609915198.fwb.base

import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.p609915198.base.base.BaseFragment
import com.p609915198.fwb.common.UserManager
import com.p609915198.fwb.db.vo.DBChapter
import com.p609915198.fwb.ui.player.MusicServiceConnectHelper

abstract class PlayerBaseFragment : BaseFragment() {

    /**
     * Assigned only in onActivityCreated; calling play, pause or playFromSearch before that throws
     * because the lateinit property is still unset.
     */
    private lateinit var viewModel: BaseMusicViewModel
    /**
     * Runtime subclass name, so each log line shows which concrete fragment received the callback.
     */
    private val TAG = this.javaClass.simpleName

    //当前播放的状态
    var lastPlaybackState: PlaybackStateCompat? = null
    /**
     * Makes notifyInit fire at most once per fragment instance, on the first playback state tagged
     * with sourceId 888.
     */
    private var isNotifyInit = false
    /**
     * Chapter read from the "vo" extra of the last tagged playback state; stays null until such a
     * state arrives.
     */
    var currentPlayChapter: DBChapter? = null

    /**
     * The fragment must be attached to an activity here, because the !! on activity throws
     * otherwise.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //创建viewmodel绑定播放服务
        val factory = BaseMusicViewModel.Factory(
            MusicServiceConnectHelper.getInstance(activity?.applicationContext!!)
        )
        // Scoped to this fragment, so the view model and its service binding outlive configuration
        // changes while the fragment's store lives.
        viewModel = ViewModelProvider(this, factory).get(BaseMusicViewModel::class.java)

        //服务连接完成
        viewModel.isConnect.observe(viewLifecycleOwner, Observer { aBoolean ->
            if (aBoolean) {
                notifyServiceConnected()
            }
        })
        //听书记录改变
        viewModel.listenHistoryChanged.observe(viewLifecycleOwner, Observer { bookId ->
            if (bookId > 0) {
                notifyListenHistoryChanged(bookId)
            }
        })
        //附加内容改变
        viewModel.extrasChanged.observe(viewLifecycleOwner, Observer { bundle ->
            if (bundle != null) {
                // The "model" string selects the timer event, and any other value is ignored.
                // Example: MUSIC_TIMER_START with timer, timerPosition and timerStatus calls
                // notifyTimer with those three ints; a missing int key reads as 0.
                val model = bundle["model"] as String
                if (TextUtils.equals(model, "MUSIC_TIMER_START")) {
                    notifyTimer(
                        bundle.getInt("timer"),
                        bundle.getInt("timerPosition"),
                        bundle.getInt("timerStatus")
                    )
                } else if (TextUtils.equals(model, "MUSIC_TIMER_STOP")) {
                    notifyTimerStop()
                }
            }
        })
        //播放状态改变
        viewModel.lastPlaybackState.observe(viewLifecycleOwner, Observer { playbackStateCompat ->
            val extras = playbackStateCompat!!.extras
            // Only states tagged with sourceId 888, stored as an Int, update the cached fields and
            // can trigger notifyInit. Every state, tagged or not, still reaches
            // updatePlaybackState below.
            if (extras != null && extras["sourceId"] == 888) {
                lastPlaybackState = playbackStateCompat
                currentPlayChapter = extras.getParcelable("vo")
                // notifyInit runs before updatePlaybackState handles this same state, so the first
                // notifyPlay or notifyPause follows it.
                if (!isNotifyInit) {
                    isNotifyInit = true
                    notifyInit()
                }
            }
            updatePlaybackState(playbackStateCompat)
        })
    }

    /**
     * Runs once, after lastPlaybackState and currentPlayChapter have been set from the first
     * tagged state.
     */
    protected open fun notifyInit() {}

    fun play(){
        viewModel.play()
    }

    fun pause(){
        viewModel.pause()
    }

    fun playFromSearch(bundle: Bundle) {
        // The user id is added only when it is not "-1"; otherwise the bundle reaches the view
        // model unchanged.
        val userId = UserManager.getUserId(mActivity)
        if (userId != "-1") {
            bundle.putString("userId", userId)
        }
        viewModel.playFromSearch(bundle)
    }

    /**
     * 服务已连接
     */
    protected open fun notifyServiceConnected() {
        Log.d("bbb", "$TAG------notifyServiceConnected")
    }

    /**
     * 加载播放队列
     */
    protected open fun notifyLoadPlayQueue() {
        Log.d("aaa", "$TAG------notifyLoadPlayQueue")
    }

    /**
     * 快进/倒退完成
     */
    protected open fun notifyRewinding(
        bookId: String?,
        bookTitle: String?,
        chapterTitle: String?,
        bookImage: String?
    ) {
        Log.d("aaa", "$TAG------notifyRewinding")
    }

    /**
     * 进度更新
     * @param total 总时间
     * @param progress 当前位置
     */
    protected open fun notifyProgress(total: Long, progress: Long) {

    }

    /**
     * 加载中
     */
    protected open fun notifyLoading() {
        Log.d("aaa", "$TAG------notifyLoading")
    }

    /**
     * 播放中
     */
    protected open fun notifyPlay(vo: DBChapter, duration: Long) {
        Log.d("aaa", "$TAG------notifyPlay")
    }

    /**
     * 暂停
     */
    protected open fun notifyPause(vo: DBChapter, duration: Long) {
        Log.d("aaa", "$TAG------notifyPause")
    }

    /**
     * 停止
     */
    protected open fun notifyStop() {
        Log.d("aaa", "$TAG------notifyStop")
    }

    /**
     * 无播放状态
     */
    protected open fun notifyNone() {
        Log.d("aaa", "$TAG------notifyNone")
    }

    /**
     * 播放出错，按停止处理
     */
    protected fun notifyError() {
        Log.d("aaa", "$TAG------notifyError")
        notifyStop()
    }

    /**
     * 闹钟开始启动
     * @param time 定时时间
     * @param timerPosition 定时位置
     */
    protected open fun notifyTimer(time: Int, timerPosition: Int, timerStatus: Int) {
        Log.d(
            "aaa",
            "$TAG------notifyTimer-----$time-------------$timerPosition==================$timerStatus"
        )
    }

    /**
     * 闹钟关闭
     */
    protected open fun notifyTimerStop() {
        Log.d("aaa", "$TAG------notifyTimerStop")
    }

    /**
     * 听书记录变更
     */
    protected open fun notifyListenHistoryChanged(bookId: Int) {
        Log.d("aaa", "$TAG------notifyListenHistoryChanged")
    }

    /**
     * 状态改变
     * @param state 当前播放状态
     */
    private fun updatePlaybackState(state: PlaybackStateCompat?) {
        if (state == null) {
            return
        }
        Log.d("aaa", "updatePlaybackState===" + state.state)
        // States not listed here, such as fast forwarding or connecting, call no hook.
        when (state.state) {
            PlaybackStateCompat.STATE_NONE -> notifyNone()
            PlaybackStateCompat.STATE_STOPPED -> notifyStop()
            PlaybackStateCompat.STATE_PAUSED -> {
                val extras = state.extras
                // A paused state with no extras, or without a "vo" chapter, calls no hook; a
                // missing "totalTime" reads as 0.
                if (extras == null || extras.isEmpty) {
                    return
                }
                val totalTime = extras.getLong("totalTime")
                val vo: DBChapter? = extras.getParcelable<DBChapter>("vo")
                if (vo != null) {
                    notifyPause(vo, totalTime)
                }
            }
            PlaybackStateCompat.STATE_PLAYING -> {
                val extras = state.extras
                if (extras == null || extras.isEmpty) {
                    return
                }
                val totalTime = extras.getLong("totalTime")
                val vo: DBChapter? = extras.getParcelable<DBChapter>("vo")
                if (vo != null) {
                    notifyPlay(vo, totalTime)
                }
            }
            // Rewinding is reported through notifyPlay, with the same extras checks as the playing
            // state.
            PlaybackStateCompat.STATE_REWINDING -> {
                val extras = state.extras
                if (extras == null || extras.isEmpty) {
                    return
                }
                val totalTime = extras.getLong("totalTime")
                val vo: DBChapter? = extras.getParcelable<DBChapter>("vo")
                if (vo != null) {
                    notifyPlay(vo, totalTime)
                }
            }
            PlaybackStateCompat.STATE_BUFFERING -> notifyLoading()
            PlaybackStateCompat.STATE_ERROR -> notifyError()
            PlaybackStateCompat.STATE_SKIPPING_TO_QUEUE_ITEM -> notifyLoadPlayQueue()
        }
    }


}
