/*
 * Connects to MusicService through a MediaBrowserCompat and republishes the session's state as
 * LiveData for the UI. The connection starts as soon as an instance is created; onConnected then
 * builds mediaController, seeds lastPlaybackState with EMPTY_PLAYBACK_STATE and registers
 * MediaControllerCallback, which forwards playback states and extras bundles to the matching
 * LiveData. mediaController and transportControls can be used only after isConnected turns true,
 * because the controller is lateinit. getInstance keeps one shared instance.
 */
package com.p609915198.fwb.ui.player

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.p609915198.fwb.util.UtilMD

/**
 * 使用单例模式
 * 与MusicService连接工具帮助类
 *
 * 功能：与MusicService连接，将MusicService中播放状态数据映射为LiveData传递给外部，
 * 外部注册相应的通知与通知回调处理方法
 */
class MusicServiceConnectHelper(
    context: Context,
    serviceComponent: ComponentName
) {

    /**
     * Set only in onConnected; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mediaController: MediaControllerCompat
    val isConnected = MutableLiveData<Boolean>().apply { postValue(false) }
    val lastPlaybackState = MutableLiveData<PlaybackStateCompat>()
    val extrasChanged = MutableLiveData<Bundle?>().apply { postValue(null) }
    val isPlayQueueRequest = MutableLiveData<Boolean>().apply { postValue(false) }
    val listenHistoryChanged = MutableLiveData<Int>().apply { postValue(0) }

    // 播放控制
    val transportControls: MediaControllerCompat.TransportControls
        get() = mediaController.transportControls

    /**
     * Declared before mediaBrowser because property initialisers run in order, and the browser is
     * built with this callback.
     */
    private val mediaBrowserConnectionCallback = MediaBrowserConnectionCallback(context)
    val mediaBrowser: MediaBrowserCompat = MediaBrowserCompat(
        context, serviceComponent, mediaBrowserConnectionCallback, null
    ).apply {
        Log.d("aaa","开始发起连接")
        UtilMD.recordLog("开始发起连接")
        connect() //初始化时便发起连接
    }

    //MediaBrowser连接情况回调
    private inner class MediaBrowserConnectionCallback(private val context: Context) :
        MediaBrowserCompat.ConnectionCallback() {
        override fun onConnected() {
            Log.d("aaa","连接======onConnected")
            UtilMD.recordLog("连接======onConnected")
            // Each new connection resets the playback state to the empty state before controller
            // callbacks start arriving.
            mediaController = MediaControllerCompat(context, mediaBrowser.sessionToken).apply {
                lastPlaybackState.postValue(EMPTY_PLAYBACK_STATE)
                registerCallback(MediaControllerCallback())
            }
            isConnected.postValue(true)
        }

        override fun onConnectionSuspended() {
            Log.d("aaa","连接======onConnectionSuspended")
            UtilMD.recordLog("连接======onConnectionSuspended")
            isConnected.postValue(false)
        }

        override fun onConnectionFailed() {
            Log.d("aaa","连接======onConnectionFailed")
            UtilMD.recordLog("连接======onConnectionFailed")
            isConnected.postValue(false)
        }
    }

    //播放状态、自定义事件回调
    private inner class MediaControllerCallback : MediaControllerCompat.Callback() {
        override fun onSessionEvent(event: String?, extras: Bundle?) {}

        override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
            Log.d("aaa","播放状态发生变化=========" + state.state)
            // 只接收附带sourceId为888的播放状态
            val sourceID = state.extras?.get("sourceId")
            if (sourceID == 888) {
                lastPlaybackState.postValue(state)
            }
        }

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {}

        override fun onQueueChanged(queue: MutableList<MediaSessionCompat.QueueItem>?) {
            Log.d("aaa","onQueueChanged======变化")
        }

        /**
         * A destroyed session is treated like a suspended connection, so isConnected turns false.
         */
        override fun onSessionDestroyed() {
            mediaBrowserConnectionCallback.onConnectionSuspended()
        }

        override fun onExtrasChanged(extras: Bundle?) {
            super.onExtrasChanged(extras)
            Log.d("aaa", "onExtrasChanged")
            // The type key picks the LiveData: 1003 and 1004 set the queue-request flag to true
            // and false, 1002 publishes bookId (0 if absent), 1001 forwards the whole bundle;
            // other values, a missing key (read as 0) or a null bundle are ignored.
            when (extras?.getInt("type")) {
                1003 -> {
                    isPlayQueueRequest.postValue(true)
                }
                1004 -> {
                    isPlayQueueRequest.postValue(false)
                }
                1002 -> {
                    val id = extras!!.getInt("bookId", 0)
                    listenHistoryChanged.value = id
                }
                1001 -> {
                    extrasChanged.postValue(extras)
                }
                else -> {
                }
            }
        }

    }

    companion object {
        @Volatile
        private var instance: MusicServiceConnectHelper? = null
        fun getInstance(context: Context) = instance ?: synchronized(this) {
            instance ?: MusicServiceConnectHelper(
                context, ComponentName("com.p609915198.fwb", MusicService::class.java.name)
            )
                .also { instance = it }
        }
    }
}
