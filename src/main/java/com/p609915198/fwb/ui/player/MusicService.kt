/*
 * Plays book chapters in a media browser service. An ExoPlayer drives a MediaSessionCompat, and
 * publishState turns each player or load change into the session playback state that clients read.
 * Commands arrive through the session callback, the MusicControlDispatcher methods and legacy
 * start intents, and most of them end in load. load fetches chapter data through MusicRepository,
 * picks a downloaded file or a remote URL and prepares the player. The shared fields chapter,
 * isLoading and errorMessage decide the published state and gate saveHistory and onChapterEnd. A
 * notification listener moves the service into and out of the foreground.
 */
package com.p609915198.fwb.ui.player

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.media.MediaBrowserServiceCompat
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.p609915198.base.util.UtilMD5Encryption
import com.p609915198.basemodule.net.response.Audio
import com.p609915198.basemodule.net.response.RoomDetailResponse
import com.p609915198.fwb.app.AppConfig
import com.p609915198.fwb.common.AppSetting
import com.p609915198.fwb.db.vo.DBChapter
import com.p609915198.fwb.db.vo.DBListenHistory
import com.p609915198.fwb.db.vo.DBSkipTime
import com.p609915198.fwb.repository.MusicRepository
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import java.io.File
import javax.inject.Inject

/**
 * 播放服务
 *
 * 按bookId/chapterId播放章节（已下载的播放本地文件），上一集/下一集、播完自动下一集，跳过片头片尾、倍速、定时关闭，
 * 保存收听记录。播放状态附带sourceId 888、vo（当前章节）和totalTime（毫秒）；附加事件通过session extras的type发出：
 * 1001 定时，1002 收听记录已保存，1003/1004 章节请求开始/结束。
 */
@AndroidEntryPoint
class MusicService : Hilt_MusicService(), MusicControlDispatcher {

    /**
     * Filled by Hilt_MusicService.inject before super.onCreate finishes, so it is usable from
     * onCreate onward.
     */
    @Inject
    lateinit var musicRepository: MusicRepository

    /**
     * Uses the main dispatcher, so every coroutine touches the player and session on the main
     * thread. SupervisorJob keeps one failing child from cancelling the others. onDestroy cancels
     * the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private lateinit var player: ExoPlayer
    private lateinit var mediaSession: MediaSessionCompat
    private lateinit var notificationManager: MusicNotificationManager
    /**
     * Records whether startForeground has been called, so notification updates do not promote or
     * demote the service twice.
     */
    private var isForeground = false

    /**
     * Last chapter that loaded. It stays set after a stop or failure, so onPlay and
     * onPlayFromSearch can reload it.
     */
    private var chapter: DBChapter? = null
    /**
     * Comes from the last play request or a chapter response with a positive page, and is stored
     * in every history record.
     */
    private var page = 1
    /**
     * The value -1 means no user, and load then leaves uid out of the request.
     */
    private var userId = "-1"
    private var skipTime: DBSkipTime? = null
    /**
     * Only one load runs at a time, because each new load cancels this job first.
     */
    private var loadJob: Job? = null
    // 正在获取/准备章节，发布为REWINDING，直到播放器就绪
    private var isLoading = false
    // 章节不能播放（未购买、网络或播放出错），发布为ERROR
    private var errorMessage: String? = null

    // 定时：202 按时间（timer剩余秒数），203 按集（timerPosition剩余集数），0 未定时
    private var timerStatus = 0
    private var timer = 0
    private var timerPosition = 0
    private var timerJob: Job? = null

    override fun onCreate() {
        super.onCreate()
        // Exposes the running service globally; onDestroy clears it again.
        AppConfig.playService = this
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_SPEECH)
            .build()
        // Passing true lets ExoPlayer manage audio focus, and noisy-audio handling pauses playback
        // when headphones are unplugged.
        player = ExoPlayer.Builder(this)
            .setAudioAttributes(audioAttributes, true)
            .setHandleAudioBecomingNoisy(true)
            .build()
        player.setPlaybackSpeed(AppSetting.speed)
        player.addListener(playerListener)
        mediaSession = MediaSessionCompat(this, "MusicService").apply {
            setCallback(sessionCallback)
            isActive = true
        }
        // MediaBrowserServiceCompat needs this token before clients can connect to the session.
        sessionToken = mediaSession.sessionToken
        notificationManager =
            MusicNotificationManager(this, mediaSession.sessionToken, notificationListener, this)
        // No chapter is loaded yet, so this publishes STATE_NONE.
        publishState()
        // 每秒检查：到片尾则播下一集；每10秒保存收听记录
        scope.launch {
            var seconds = 0
            while (true) {
                delay(1000)
                if (!player.isPlaying || isLoading) continue
                // With skipFooter 30 and a 600000 ms chapter, footer is 30000 and the switch fires
                // once the position reaches 570000. The duration > footer check also rejects an
                // unknown duration.
                val footer = (skipTime?.skipFooter ?: 0) * 1000L
                if (footer > 0 && player.duration > footer && player.currentPosition >= player.duration - footer) {
                    onChapterEnd()
                } else if (++seconds % 10 == 0) {
                    saveHistory()
                }
            }
        }
    }

    // 旧版接收器（耳机按键、耳机断开）发来的命令
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "com.p609915198.fwb.app.ACTION_MEDIA_PLAY_PAUSE" -> playPause()
            "com.p609915198.fwb.app.ACTION_MEDIA_NEXT" -> next()
            "com.p609915198.fwb.app.ACTION_MEDIA_PREVIOUS" -> previous()
        }
        // Tells the system not to recreate the service after it is killed.
        return Service.START_NOT_STICKY
    }

    override fun onDestroy() {
        AppConfig.playService = null
        notificationManager.hideNotification()
        scope.cancel()
        mediaSession.isActive = false
        mediaSession.release()
        player.removeListener(playerListener)
        player.release()
        super.onDestroy()
    }

    /**
     * Only this app's own package gets a root; any other caller gets null and cannot connect.
     */
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot? =
        if (clientPackageName == packageName) BrowserRoot(ROOT_ID, null) else null

    override fun onLoadChildren(
        parentId: String,
        result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
        // Browsing exposes no items, and playback is driven only through session commands.
        result.sendResult(mutableListOf())
    }

    override fun previous() = skip(STEP_PREVIOUS)

    override fun next() = skip(STEP_NEXT)

    override fun stop(player: Player) = stopPlayback()

    /**
     * Converts the current chapter into the Audio model; null when no chapter is loaded. load
     * stores it in AppConfig.audioCache.
     */
    override fun getPlayingAudio(): Audio? = chapter?.let {
        Audio().apply {
            audio_id = "${it.chapterId}"
            audio_name = it.chapterTitle
            audio_path = it.chapterUrl
            audio_length = it.time
        }
    }

    override fun isPlaying() = player.isPlaying

    /**
     * Goes through the session callback, so a pause from here follows the same path as one from a
     * controller.
     */
    override fun pause() = sessionCallback.onPause()

    // 同媒体按键：播放中暂停，否则播放
    override fun playPause() = if (player.isPlaying) sessionCallback.onPause() else sessionCallback.onPlay()

    private val sessionCallback = object : MediaSessionCompat.Callback() {
        override fun onPlay() {
            val vo = chapter
            // 停止或出错后重新加载当前章节
            if (player.playbackState == Player.STATE_IDLE && !isLoading && vo != null) {
                load(vo.bookId, vo.chapterId, STEP_CURRENT)
            } else {
                player.play()
            }
        }

        override fun onPause() = player.pause()

        override fun onStop() = stopPlayback()

        // Clamps negative targets, so -500 seeks to 0.
        override fun onSeekTo(pos: Long) = player.seekTo(pos.coerceAtLeast(0))

        override fun onSkipToNext() = skip(STEP_NEXT)

        override fun onSkipToPrevious() = skip(STEP_PREVIOUS)

        // The query is ignored; bookId, chapterId, userId and page come from extras. Without
        // extras the call does nothing.
        override fun onPlayFromSearch(query: String?, extras: Bundle?) {
            extras ?: return
            val chapterId = extras.getInt("chapterId")
            userId = extras.getString("userId") ?: "-1"
            page = extras.getInt("page", 1)
            // 已准备好的同一章节只继续播放
            if (chapterId == chapter?.chapterId && errorMessage == null && player.playbackState != Player.STATE_IDLE) {
                player.play()
                return
            }
            // Saves the position of the chapter being left while isLoading is still false; once
            // load runs, saveHistory would return early.
            saveHistory()
            load(extras.getInt("bookId"), chapterId, STEP_CURRENT)
        }

        override fun onCustomAction(action: String?, extras: Bundle?) {
            // getParcelable needs the class loader of DBSkipTime to unmarshal the value from the
            // bundle.
            extras?.setClassLoader(DBSkipTime::class.java.classLoader)
            when (action) {
                "MUSIC_SPEED" -> player.setPlaybackSpeed(extras?.getFloat("speed") ?: AppSetting.speed)
                "MUSIC_TIMER_START" -> extras?.let { startTimer(it) }
                "MUSIC_TIMER_STOP" -> stopTimer()
                "MUSIC_SKIP_HEADER_FOOTER" -> {
                    val vo = extras?.getParcelable<DBSkipTime>("vo")
                    // A null value clears skipping. A value for another book is ignored, so its
                    // header and footer times never apply to the current chapter.
                    if (vo == null || vo.bookId == chapter?.bookId) {
                        skipTime = vo
                    }
                }
            }
        }
    }

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // isLoading is still true at this point, so it marks the first READY state after a
            // load rather than a resume after buffering.
            if (playbackState == Player.STATE_READY && isLoading) {
                // 新章节就绪：跳过片头，记录收听
                isLoading = false
                val header = (skipTime?.skipHeader ?: 0) * 1000L
                // With skipHeader 15 the target is 15000 ms. The seek happens only if playback
                // starts earlier than that and the chapter is longer, so a resume position at
                // 20000 is kept.
                if (header > player.currentPosition && header < player.duration) {
                    player.seekTo(header)
                }
                saveHistory()
            } else if (playbackState == Player.STATE_ENDED && !isLoading) {
                onChapterEnd()
            }
            publishState()
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            if (!playWhenReady) {
                // Every pause, from any source, records the current position.
                saveHistory()
            }
            publishState()
        }

        override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int
        ) = publishState()

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) = publishState()

        // Every player error ends in the error state with the same message.
        override fun onPlayerError(error: PlaybackException) = fail("播放出错")
    }

    private val notificationListener = object : CustomNotificationManager.NotificationListener {
        override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
            if (ongoing && !isForeground) {
                // Starting the service before promoting it keeps it alive after media browser
                // clients unbind.
                ContextCompat.startForegroundService(
                    applicationContext, Intent(applicationContext, MusicService::class.java)
                )
                startForeground(notificationId, notification)
                isForeground = true
            } else if (!ongoing && isForeground) {
                // Passing false keeps the paused notification visible while the service leaves the
                // foreground.
                stopForeground(false)
                isForeground = false
            }
        }

        // Dismissing the notification removes it and ends the service.
        override fun onNotificationCancelled(notificationId: Int) {
            stopForeground(true)
            isForeground = false
            stopSelf()
        }
    }

    private fun skip(step: String) {
        // Does nothing until a chapter has loaded; the step is resolved on the server relative to
        // the current chapter id.
        val vo = chapter ?: return
        saveHistory()
        load(vo.bookId, vo.chapterId, step)
    }

    /**
     * 章节播完（或到了片尾）：记为播完，按集定时到了则准备下一集但不播放，否则播放下一集。
     * 正在获取用户刚选的章节时不切换，以免取消它。
     */
    private fun onChapterEnd() {
        val vo = chapter ?: return
        // Stores the full duration as the position. When the chapter is reloaded, the resume check
        // in load then starts it from 0.
        saveHistory(player.duration)
        if (loadJob?.isActive == true) return
        var playWhenReady = true
        // Per-episode timer: with timerPosition 1 the count reaches 0, the timer stops, and the
        // next chapter is prepared but left paused.
        if (timerStatus == 203) {
            timerPosition--
            if (timerPosition <= 0) {
                stopTimer()
                playWhenReady = false
            } else {
                publishTimer()
            }
        }
        // Set before pausing, so the pause callback skips saveHistory, the state shows as loading,
        // and the one-second loop cannot fire again. If the load fails, playback stops.
        isLoading = true
        player.pause()
        load(vo.bookId, vo.chapterId, STEP_NEXT, playWhenReady, true)
    }

    /**
     * 从服务器获取章节（step：当前、上一集、下一集），再获取播放链接（已下载的用本地文件）并从收听记录的位置开始播放。
     * 自动切换（auto）失败时停止播放，手动切换失败时只提示，继续当前章节。
     */
    private fun load(
        bookId: Int, chapterId: Int, step: String,
        playWhenReady: Boolean = true, auto: Boolean = false
    ) {
        // Cancelling a running load also runs its finally block, so clients still receive 1004 for
        // it.
        loadJob?.cancel()
        loadJob = scope.launch {
            // The try/finally pairs every 1003 with a 1004, whether the load returns early, fails
            // or is cancelled.
            setExtras(1003)
            try {
                val map = hashMapOf("chapterId" to "$chapterId", "bookId" to "$bookId")
                if (userId != "-1") {
                    map["uid"] = userId
                }
                // runCatching turns network errors into null. It also swallows cancellation, so
                // the ensureActive below stops a superseded load before it changes any state.
                val result = runCatching {
                    when (step) {
                        STEP_NEXT -> musicRepository.getNextChapter(map)
                        STEP_PREVIOUS -> musicRepository.getPreviousChapter(map)
                        else -> musicRepository.getCurrentChapter(map)
                    }
                }.getOrNull()
                ensureActive()
                // 无网络时当前章节可取已下载的
                val vo = result?.data?.takeIf { result.code == 0 }
                    ?: if (step == STEP_CURRENT) musicRepository.getDownloadChapterByChapterId(chapterId) else null
                if (vo == null) {
                    toast(result?.msg ?: "网络异常")
                    // isLoading is true here only when onChapterEnd started this load. A failed
                    // manual switch leaves the current chapter playing.
                    if (auto || isLoading) {
                        stopPlayback()
                    }
                    return@launch
                }
                chapter = vo
                // 旧版界面的悬浮播放按钮：正在播放的书及其章节
                AppConfig.roomId = "${vo.bookId}"
                AppConfig.roomDetail = RoomDetailResponse().apply { room_name = vo.bookTitle; room_cover = vo.bookImage }
                AppConfig.audioCache = arrayListOf(playingAudio)
                // Keeps the previous page when the response carries 0 or less.
                if (vo.page > 0) {
                    page = vo.page
                }
                errorMessage = null
                // Set before player.stop, so the resulting idle state is published as loading and
                // saveHistory skips the old media.
                isLoading = true
                player.stop()
                mediaSession.setSessionActivity(sessionActivity(vo.bookId))
                publishState()

                // A downloaded file is used only when its record has state 4 and a file named by
                // the MD5 of the chapter id plus .mp3 exists under AppSetting.PATH.
                val file = musicRepository.getDownloadChapterByChapterId(vo.chapterId)
                    ?.takeIf { it.state == 4 }
                    ?.let { File(AppSetting.PATH + UtilMD5Encryption.getMd5Value(it.chapterId.toString()) + ".mp3") }
                    ?.takeIf { it.exists() }
                val url = if (file != null) {
                    Uri.fromFile(file).toString()
                } else {
                    val urlResult = runCatching {
                        musicRepository.getPlayerChapterUrl(vo.bookId, vo.chapterId, userId)
                    }.getOrNull()
                    ensureActive()
                    // A failed, missing or empty URL puts the chapter into the error state and
                    // does not play it.
                    if (urlResult == null || urlResult.code != 0 || urlResult.data.isNullOrEmpty()) {
                        // 未购买等：不播放，界面显示为停止，可在章节列表购买
                        fail(urlResult?.msg ?: "网络异常")
                        return@launch
                    }
                    urlResult.data
                }
                // Reloaded for each chapter, so skip times from a previous book are replaced, or
                // cleared when none are stored.
                skipTime = musicRepository.getSkipTimeByBookId(vo.bookId)
                // 从收听记录的位置继续，已播完的从头开始
                val resume = musicRepository.getListenHistoryByChapterId(vo.chapterId)
                    ?.takeIf { it.total <= 0 || it.durations < it.total - 1000 }
                    ?.durations ?: 0L
                // Runs as a child coroutine, so the record request does not delay preparing the
                // player; its failures are ignored.
                launch { runCatching { musicRepository.recordPlayerChapter(vo.chapterId) } }
                notificationManager.showNotification(vo.bookTitle, vo.chapterTitle, vo.bookImage, player)
                player.setMediaItem(MediaItem.fromUri(url), resume)
                player.setPlaybackSpeed(AppSetting.speed)
                // False only when onChapterEnd used up the per-episode timer, so the chapter is
                // prepared and left paused.
                player.playWhenReady = playWhenReady
                // Reaching READY clears isLoading in the listener and applies the header skip.
                player.prepare()
            } finally {
                setExtras(1004)
            }
        }
    }

    /**
     * Keeps the chapter, so a later play request reloads it. errorMessage keeps the published
     * state at ERROR until a load succeeds or playback is stopped.
     */
    private fun fail(message: String) {
        isLoading = false
        errorMessage = message
        player.stop()
        toast(message)
        notificationManager.hideNotification()
        publishState()
    }

    private fun stopPlayback() {
        // Runs first, while the player still has a position; after stop the player is idle and
        // saveHistory would return early.
        saveHistory()
        loadJob?.cancel()
        isLoading = false
        errorMessage = null
        player.stop()
        if (timerStatus != 0) {
            stopTimer()
        }
        notificationManager.hideNotification()
        publishState()
    }

    /**
     * 保存当前章节的收听记录，然后发出1002。
     */
    private fun saveHistory(position: Long = player.currentPosition) {
        val vo = chapter ?: return
        if (isLoading || player.playbackState == Player.STATE_IDLE) return
        val total = player.duration.takeIf { it != C.TIME_UNSET } ?: 0L
        val history = DBListenHistory(
            position, total, vo.bookId, vo.chapterId, vo.position, vo.bookTitle,
            vo.chapterTitle, vo.bookHost, vo.bookImage, vo.chapterUrl, page, System.currentTimeMillis()
        )
        scope.launch {
            musicRepository.insertPlayHistory(history)
            setExtras(1002) { putInt("bookId", history.bookId) }
        }
    }

    private fun startTimer(extras: Bundle) {
        // Replaces any countdown already running.
        timerJob?.cancel()
        timerStatus = extras.getInt("timerStatus")
        timer = extras.getInt("timer")
        timerPosition = extras.getInt("timerPosition")
        publishTimer()
        // Time mode: with timer 60, the remaining seconds are published every second, and playback
        // pauses after about a minute. Episode mode (203) starts no job, because onChapterEnd
        // counts down instead.
        if (timerStatus == 202) {
            timerJob = scope.launch {
                while (timer > 0) {
                    delay(1000)
                    timer--
                    publishTimer()
                }
                player.pause()
                stopTimer()
            }
        }
    }

    private fun stopTimer() {
        timerJob?.cancel()
        timerStatus = 0
        timer = 0
        timerPosition = 0
        // Clients receive MUSIC_TIMER_STOP on every stop, whether it comes from the user, the
        // countdown or the last episode.
        setExtras(1001) { putString("model", "MUSIC_TIMER_STOP") }
    }

    private fun publishTimer() = setExtras(1001) {
        putString("model", "MUSIC_TIMER_START")
        putInt("timer", timer)
        putInt("timerPosition", timerPosition)
        putInt("timerStatus", timerStatus)
    }

    /**
     * Replaces the whole extras bundle each time, so clients must tell events apart by type.
     */
    private fun setExtras(type: Int, block: Bundle.() -> Unit = {}) {
        mediaSession.setExtras(Bundle().apply {
            putInt("type", type)
            block()
        })
    }

    private fun publishState() {
        // The order matters: an error wins over loading, and loading wins over the player state. A
        // load is reported as REWINDING. Buffering while paused counts as PAUSED, and an idle or
        // ended player with a chapter counts as STOPPED.
        val state = when {
            errorMessage != null -> PlaybackStateCompat.STATE_ERROR
            isLoading -> PlaybackStateCompat.STATE_REWINDING
            player.playbackState == Player.STATE_READY ->
                if (player.playWhenReady) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED
            player.playbackState == Player.STATE_BUFFERING ->
                if (player.playWhenReady) PlaybackStateCompat.STATE_BUFFERING else PlaybackStateCompat.STATE_PAUSED
            chapter == null -> PlaybackStateCompat.STATE_NONE
            else -> PlaybackStateCompat.STATE_STOPPED
        }
        val extras = Bundle().apply {
            putInt("sourceId", 888)
            putParcelable("vo", chapter)
            // An unknown duration is sent as 0.
            putLong("totalTime", player.duration.takeIf { it != C.TIME_UNSET } ?: 0L)
        }
        val builder = PlaybackStateCompat.Builder()
            .setActions(ACTIONS)
            .setState(state, player.currentPosition, player.playbackParameters.speed)
            .setExtras(extras)
        errorMessage?.let { builder.setErrorMessage(PlaybackStateCompat.ERROR_CODE_APP_ERROR, it) }
        mediaSession.setPlaybackState(builder.build())
    }

    private fun sessionActivity(bookId: Int): PendingIntent {
        val intent = Intent(this, PlayerActivity::class.java).putExtra("bookId", bookId)
        // FLAG_IMMUTABLE is added from API 23. With request code 0 and FLAG_UPDATE_CURRENT, the
        // same PendingIntent is reused and its bookId extra is refreshed.
        var flags = PendingIntent.FLAG_UPDATE_CURRENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = flags or PendingIntent.FLAG_IMMUTABLE
        }
        return PendingIntent.getActivity(this, 0, intent, flags)
    }

    private fun toast(message: String) {
        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        private const val ROOT_ID = "root"
        private const val STEP_CURRENT = "current"
        private const val STEP_NEXT = "next"
        private const val STEP_PREVIOUS = "previous"
        /**
         * ACTION_PLAY_FROM_SEARCH must be advertised so controllers can send playFromSearch with
         * the chapter extras.
         */
        private const val ACTIONS = PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or
                PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_STOP or
                PlaybackStateCompat.ACTION_SEEK_TO or PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH
    }
}
