/*
 * Checks the older code path's audio receivers and module against the current player. The audio
 * tests first start a chapter through the media browser's transport controls. They then send a
 * broadcast and pass every recorded start request aimed at MusicService to the service's
 * onStartCommand by hand, because Robolectric records started services without running them. The
 * module test calls the JS-facing methods with a callback that collects each reply in order. It
 * then presses the headset button through MediaSessionManager in bursts of one, two and three
 * presses.
 */
package com.p609915198.fwb.app

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.media.AudioManager
import android.media.session.MediaSessionManager
import android.os.Bundle
import android.os.Looper
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import com.dorrobex.ytulipdemo.APIModuleDemo
import com.p609915198.fwb.AppTest
import com.p609915198.fwb.advance
import com.p609915198.fwb.advanceUntil
import com.p609915198.fwb.ui.player.MusicService
import com.p609915198.fwb.ui.player.MusicServiceConnectHelper
import com.uzmap.pkg.uzcore.UZWebView
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stub.host.MediaSessions
import java.time.Duration

/**
 * The older version's handlers: its audio receivers on the current player (Android delivers the
 * broadcast and starts the service they send to), and the APICloud module as its engine calls it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.google.android.exoplayer2"])
class HandlersJobsTest : AppTest() {

    /**
     * A getter, so every use asks for the current singleton instance.
     */
    private val helper get() = MusicServiceConnectHelper.getInstance(app)

    private fun state() = helper.lastPlaybackState.value?.state

    /** Chapter 2 of book 4 played as the book page starts it. */
    private fun play() {
        // The transport controls only work once the media browser is connected, and that
        // connection completes asynchronously.
        idleUntil { helper.mediaBrowser.isConnected }
        // An empty query with bookId 4 and chapterId 4002 in the extras, which is the form the
        // book page sends.
        helper.transportControls.playFromSearch("", Bundle().apply { putInt("bookId", 4); putInt("chapterId", 4002) })
        advanceUntil { state() == PlaybackStateCompat.STATE_PLAYING }
    }

    /** Android's part: the broadcast reaches the receivers, the commands they send reach the service. */
    private fun broadcast(intent: Intent) {
        app.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
        // generateSequence stops at the first null, so this drains every queued start request;
        // requests for other services are dropped.
        generateSequence { shadowOf(app).nextStartedService }
            .filter { it.component?.className == MusicService::class.java.name }
            .forEach { musicService.get().onStartCommand(it, 0, 1) }
        advance(500)
    }

    /**
     * A single ACTION_UP of KEYCODE_HEADSETHOOK counts as one press, so each call toggles between
     * play and pause.
     */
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

    @Test
    fun theModulesJsMethodsReplyAndHeadsetPressesReachTheListener() {
        MediaSessions.install(app)
        val module = APIModuleDemo(UZWebView(Robolectric.buildActivity(Activity::class.java).setup().get()))
        val replies = mutableListOf<String>()
        // Every reply is appended as JSON text in the order it arrives, including the alert's
        // button reply and the listener's status replies.
        val reply = UZModuleContext.Callback { ret, _ -> replies += ret.toString() }
        module.jsmethod_showAlert(UZModuleContext(JSONObject("""{"msg":"hello"}"""), reply))
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("hello", shadowOf(alert).message)
        // The positive button produces the first reply, {"buttonIndex":1}.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        module.jsmethod_addHeadphoneTickListener(UZModuleContext(JSONObject(), reply))
        val sessions = app.getSystemService(MediaSessionManager::class.java)
        // Bursts of 1, then 2, then 3 presses are sent, 200 ms apart within a burst, with a 1 s
        // gap after each burst. The listener therefore reports the bursts separately as status 1,
        // 2 and 3, after status 100 from registering.
        for (presses in 1..3) {
            repeat(presses) {
                for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP))
                    // Each press is a DOWN/UP pair; false is the needWakeLock argument.
                    sessions.dispatchMediaKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_HEADSETHOOK), false)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        assertEquals(listOf("""{"buttonIndex":1}""", """{"status":100}""", """{"status":1}""", """{"status":2}""", """{"status":3}"""), replies)
    }
}
