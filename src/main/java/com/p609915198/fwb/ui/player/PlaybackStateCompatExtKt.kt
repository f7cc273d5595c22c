/*
 * Extension properties that classify a PlaybackStateCompat by its state code and action bitmask,
 * and estimate its live position. Buffering counts as both prepared and playing, while none,
 * stopped and error count as stopped; fast-forwarding and rewinding fall into none of these
 * groups.
 */
package com.p609915198.fwb.ui.player

import android.os.SystemClock
import android.support.v4.media.session.PlaybackStateCompat

// 已准备好媒源
val PlaybackStateCompat.isPrepared
    get() =
        state == PlaybackStateCompat.STATE_BUFFERING
                || state == PlaybackStateCompat.STATE_PLAYING
                || state == PlaybackStateCompat.STATE_PAUSED

// 正在播放
val PlaybackStateCompat.isPlaying
    get() =
        state == PlaybackStateCompat.STATE_BUFFERING
                || state == PlaybackStateCompat.STATE_PLAYING

// 暂停中
val PlaybackStateCompat.isPause
    get() = state == PlaybackStateCompat.STATE_PAUSED

// 停止（未准备）
val PlaybackStateCompat.isStop
    get() = state == PlaybackStateCompat.STATE_NONE
            || state == PlaybackStateCompat.STATE_STOPPED
            || state == PlaybackStateCompat.STATE_ERROR

// 播放控制可用性
val PlaybackStateCompat.isPlayEnabled: Boolean
    get() = (actions and PlaybackStateCompat.ACTION_PLAY != 0L)
            || (actions and PlaybackStateCompat.ACTION_PLAY_PAUSE != 0L && state == PlaybackStateCompat.STATE_PAUSED)

/**
 * Pause is enabled by an explicit pause action, or by play-pause while buffering or playing;
 * isPlayEnabled mirrors this with play, or play-pause while paused.
 */
val PlaybackStateCompat.isPauseEnabled: Boolean
    get() = (actions and PlaybackStateCompat.ACTION_PAUSE != 0L)
            || (actions and PlaybackStateCompat.ACTION_PLAY_PAUSE != 0L
            && (state == PlaybackStateCompat.STATE_BUFFERING || state == PlaybackStateCompat.STATE_PLAYING))

/**
 * Each action test masks one bit of actions; for example, actions equal to ACTION_SKIP_TO_NEXT
 * alone give true here and false for skip to previous.
 */
val PlaybackStateCompat.isSkipToNextEnabled: Boolean
    get() = actions and PlaybackStateCompat.ACTION_SKIP_TO_NEXT != 0L

val PlaybackStateCompat.isSkipToPreviousEnabled: Boolean
    get() = actions and PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS != 0L

val PlaybackStateCompat.stateName: String
    get() = when (state) {
        PlaybackStateCompat.STATE_NONE -> "STATE_NONE"
        PlaybackStateCompat.STATE_STOPPED -> "STATE_STOPPED"
        PlaybackStateCompat.STATE_PAUSED -> "STATE_PAUSED"
        PlaybackStateCompat.STATE_PLAYING -> "STATE_PLAYING"
        PlaybackStateCompat.STATE_FAST_FORWARDING -> "STATE_FAST_FORWARDING"
        PlaybackStateCompat.STATE_REWINDING -> "STATE_REWINDING"
        PlaybackStateCompat.STATE_BUFFERING -> "STATE_BUFFERING"
        PlaybackStateCompat.STATE_ERROR -> "STATE_ERROR"
        else -> "UNKNOWN_STATE"
    }

val PlaybackStateCompat.currentPlayBackPosition: Long
    get() = if (state == PlaybackStateCompat.STATE_PLAYING) {
        // Extrapolates from the last reported position: position 10000 ms, last updated 1500 ms
        // ago at speed 1.0, gives 11500 ms. In every other state, buffering included, position is
        // returned unchanged.
        val timeDiff = SystemClock.elapsedRealtime() - lastPositionUpdateTime
        (position + (timeDiff * playbackSpeed)).toLong()
    } else {
        position
    }
