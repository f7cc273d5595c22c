/*
 * Contract for previous and next track commands, and for stopping a given ExoPlayer player.
 */
package com.p609915198.fwb.ui.player

import com.google.android.exoplayer2.Player

interface MusicControlDispatcher {
    fun previous()
    fun next()
    fun stop(player: Player)
}
