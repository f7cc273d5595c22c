/*
 * Returns a fresh STATE_NONE state at position 0 on each read, tagged with sourceId 888 so the
 * connect helper's filter accepts it.
 */
package com.p609915198.fwb.ui.player

import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat

/**
 * MediaController控制器服务专用，请勿更改
 */
val EMPTY_PLAYBACK_STATE: PlaybackStateCompat
    get() = PlaybackStateCompat.Builder()
        .setExtras(Bundle().apply {
            putInt("sourceId", 888)
        })
        .setState(PlaybackStateCompat.STATE_NONE, 0, 0F)
        .build()
