/*
 * Wraps MusicServiceConnectHelper for screens. It passes on the helper's LiveData unchanged and
 * routes each playback command through controls, which is null unless the media browser is
 * connected. Factory builds the view model around a given helper.
 */
package com.p609915198.fwb.base

import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.p609915198.fwb.ui.player.MusicServiceConnectHelper

/**
 * The music service as the screens see it: its connection, states and extras as LiveData, and
 * its transport controls. Commands sent before the service is connected are dropped.
 */
class BaseMusicViewModel(private val helper: MusicServiceConnectHelper) : ViewModel() {

    val isConnect: LiveData<Boolean> = helper.isConnected
    val listenHistoryChanged: LiveData<Int> = helper.listenHistoryChanged
    val extrasChanged: LiveData<Bundle?> = helper.extrasChanged
    val lastPlaybackState: LiveData<PlaybackStateCompat> = helper.lastPlaybackState
    val isPlayQueueRequest: LiveData<Boolean> = helper.isPlayQueueRequest

    /**
     * Read afresh on every command, so a disconnect after creation turns later commands into
     * no-ops instead of calls on an old controller.
     */
    private val controls: MediaControllerCompat.TransportControls?
        get() = if (helper.mediaBrowser.isConnected) helper.transportControls else null

    fun play() {
        controls?.play()
    }

    fun pause() {
        controls?.pause()
    }

    fun playFromSearch(bundle: Bundle) {
        // The query string is empty; what to play is carried only in the bundle.
        controls?.playFromSearch("", bundle)
    }

    fun skipToNext() {
        controls?.skipToNext()
    }

    fun skipToPrevious() {
        controls?.skipToPrevious()
    }

    fun seekTo(position: Long) {
        controls?.seekTo(position)
    }

    fun sendCustomAction(action: String, extras: Bundle?) {
        controls?.sendCustomAction(action, extras)
    }

    class Factory(private val helper: MusicServiceConnectHelper) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = BaseMusicViewModel(helper) as T
    }
}
