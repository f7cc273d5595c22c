package com.p609915198.fwb.app

import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.os.Looper
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import com.p609915198.fwb.AppTest
import com.p609915198.fwb.advance
import com.p609915198.fwb.advanceUntil
import com.p609915198.fwb.ui.player.MusicService
import com.p609915198.fwb.ui.player.MusicServiceConnectHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The older version's handlers: its audio receivers on the current player (Android delivers the
 * broadcast and starts the service they send to).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.google.android.exoplayer2"])
class HandlersJobsTest : AppTest() {

    private val helper get() = MusicServiceConnectHelper.getInstance(app)

    private fun state() = helper.lastPlaybackState.value?.state

    /** Chapter 2 of book 4 played as the book page starts it. */
    private fun play() {
        idleUntil { helper.mediaBrowser.isConnected }
        helper.transportControls.playFromSearch("", Bundle().apply { putInt("bookId", 4); putInt("chapterId", 4002) })
        advanceUntil { state() == PlaybackStateCompat.STATE_PLAYING }
    }

    /** Android's part: the broadcast reaches the receivers, the commands they send reach the service. */
    private fun broadcast(intent: Intent) {
        app.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
        generateSequence { shadowOf(app).nextStartedService }
            .filter { it.component?.className == MusicService::class.java.name }
            .forEach { musicService.get().onStartCommand(it, 0, 1) }
        advance(500)
    }

    private fun mediaButton() = broadcast(Intent(Intent.ACTION_MEDIA_BUTTON)
        .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK)))

    @Test
    fun headphonesUnpluggedPauseTheChapterThatPlays() {
        play()
        broadcast(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        assertEquals(PlaybackStateCompat.STATE_PAUSED, state())
    }

    @Test
    fun theMediaButtonPausesAndPlaysTheChapter() {
        play()
        mediaButton()
        assertEquals(PlaybackStateCompat.STATE_PAUSED, state())
        mediaButton()
        assertEquals(PlaybackStateCompat.STATE_PLAYING, state())
    }
}
