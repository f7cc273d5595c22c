package com.p609915198.fwb

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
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
import stub.server.ApiServer

/**
 * A test of the app as Android starts it, against the stand-in server started in-process and
 * named by `fwb.api.url`.
 */
abstract class AppTest {
    lateinit var server: ApiServer
    lateinit var musicService: ServiceController<MusicService>

    @Before
    fun startServer() {
        server = ApiServer(0).apply { start() }
        System.setProperty("fwb.api.url", server.baseUrl())
        // Android's part: the app's media browser binds to the music service. The helper keeps
        // one connection per process, so each test starts with a new one.
        MusicServiceConnectHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // A new process has a new event bus: screens of earlier tests must not hear this one's events.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        val app = RuntimeEnvironment.getApplication()
        musicService = Robolectric.buildService(MusicService::class.java).create()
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
