package com.p609915198.fwb

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.media.MediaBrowserServiceCompat
import com.p609915198.fwb.ui.player.MusicService
import com.p609915198.fwb.ui.player.MusicServiceConnectHelper
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.io.Serializable
import java.time.Duration
import stub.host.FrameworkMediaController
import stub.host.MediaSessions
import stub.host.PacedAudioTrack
import stub.server.ApiServer

/**
 * A test of the app as Android starts it, against the stand-in server started in-process and
 * named by `fwb.api.url`. Android's part of media sessions and of the audio device is the host's
 * (stubs/host/Media.kt).
 */
@Config(shadows = [FrameworkMediaController::class, PacedAudioTrack::class])
abstract class AppTest {
    lateinit var server: ApiServer
    lateinit var musicService: ServiceController<MusicService>
    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = ApiServer(0).apply { start() }
        System.setProperty("fwb.api.url", server.baseUrl())
        // Android's part: the app's media browser binds to the music service. The helper keeps
        // one connection per process, so each test starts with a new one.
        MusicServiceConnectHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // A new process has a new event bus: screens of earlier tests must not hear this one's events.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        musicService = Robolectric.buildService(MusicService::class.java)
        MediaSessions.install(musicService.get())
        musicService.create()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MusicService::class.java),
            musicService.get().onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE))
        )
    }

    @After
    fun stopServer() {
        musicService.destroy()
        server.stop()
        System.clearProperty("fwb.api.url")
    }

    /** Android starting [cls] by an explicit intent ([intent], or a new one) with [extras], as the host's `start` does. */
    fun <T : Activity> start(cls: Class<T>, vararg extras: Pair<String, Serializable>, intent: Intent = Intent()): T {
        intent.setClassName(app.packageName, cls.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtras(bundleOf(*extras))
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The row at [index], scrolled into view as a user would; a list not laid out yet (as in a
     * dialog) is given a phone's screen.
     */
    fun RecyclerView.scrolledRow(index: Int): View {
        scrollToPosition(index)
        var holder: RecyclerView.ViewHolder? = null
        idleUntil {
            if (width == 0) {
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 1920)
            }
            holder = findViewHolderForAdapterPosition(index)
            if (holder == null) {
                scrollToPosition(index)
                measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
                layout(left, top, right, bottom)
            }
            holder != null
        }
        return holder!!.itemView
    }

    /**
     * Runs the main looper until [done] holds, letting the app's network and database threads
     * finish their work.
     */
    fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(5)
        }
    }
}

/**
 * Lets [ms] of playback pass: the clock moves in small steps, and after each the player's own
 * thread does the work that has come due (so a busy machine does not leave playback behind).
 */
fun advance(ms: Long) {
    var left = ms
    while (left > 0) {
        val step = minOf(left, 50L)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
        ShadowLooper.getAllLoopers().filter { it.thread.name.startsWith("ExoPlayer") && it.thread.isAlive }
            .forEach { runCatching { shadowOf(it).idle() } }
        Thread.sleep(2)
        left -= step
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Lets playback time pass until [done] holds. */
fun advanceUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        advance(50)
    }
}
