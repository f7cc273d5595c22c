// Part of the host stand-in (Robolectric doing Android's part): media.
// The system's media session service. Under Robolectric a MediaSession's binder and its controller are empty
// proxies, so what a MediaController sends never reaches the session. This routes, as Android's
// MediaSessionService does, the controller's commands (play, pause, playFromSearch, seekTo, custom actions ...)
// to the session's callback, and what the session publishes (playback state, metadata, extras, events) to the
// controllers' callbacks.
// The audio output: Robolectric's AudioTrack counts every byte written as played at once, so a chapter would
// end as soon as it is loaded; here it plays at its sample rate on Robolectric's clock (advanced by `wait`).
// A media key (MediaSessionManager.dispatchMediaKeyEvent) goes, as a headset button's does, to the newest session.
package stub.host

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioFormat
import android.media.AudioTrack
import android.media.MediaMetadata
import android.media.session.ISession
import android.media.session.ISessionCallback
import android.media.session.ISessionController
import android.media.session.ISessionControllerCallback
import android.media.session.ISessionManager
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.os.Binder
import android.os.Bundle
import android.os.IInterface
import android.os.Process
import android.os.SystemClock
import android.view.KeyEvent
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack
import java.nio.ByteBuffer
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList

/** Robolectric's MediaController answers from fields a test sets; this lets the framework's own code run. */
@Implements(MediaController::class)
class FrameworkMediaController

/** Plays what is written at the track's sample rate; write() takes no more than the buffer has room for. */
@Implements(AudioTrack::class)
class PacedAudioTrack : ShadowAudioTrack() {
    @RealObject lateinit var track: AudioTrack
    private var written = 0L // frames
    private var played = 0L
    private var playing = false
    private var tick = 0L

    private fun frameBytes() = track.channelCount * AudioFormat.getBytesPerSample(track.audioFormat)

    @Synchronized
    private fun played(): Long {
        val now = SystemClock.uptimeMillis()
        if (playing) played += (now - tick) * track.sampleRate / 1000
        tick = now
        played = minOf(played, written)
        return played
    }

    @Synchronized
    private fun room(size: Int): Int {
        val free = (native_get_buffer_size_frames() - (written - played())).coerceAtLeast(0)
        return minOf(size.toLong(), free * frameBytes()).toInt() / frameBytes() * frameBytes()
    }

    @Implementation
    override fun native_write_byte(data: ByteArray, offset: Int, size: Int, format: Int, blocking: Boolean): Int {
        val n = super.native_write_byte(data, offset, room(size), format, blocking)
        synchronized(this) { written += n / frameBytes() }
        return n
    }

    @Implementation
    override fun native_write_native_bytes(data: ByteBuffer, position: Int, size: Int, format: Int, blocking: Boolean): Int {
        val n = super.native_write_native_bytes(data, position, room(size), format, blocking)
        synchronized(this) { written += n / frameBytes() }
        return n
    }

    @Implementation
    override fun getPlaybackHeadPosition(): Int = played().toInt()

    @Implementation
    override fun play() { synchronized(this) { played(); playing = true }; super.play() }

    @Implementation
    protected fun native_pause() { synchronized(this) { played(); playing = false } }

    @Implementation
    override fun flush() { synchronized(this) { written = 0; played = 0 }; super.flush() }
}

object MediaSessions {
    private val sessions = CopyOnWriteArrayList<Session>()

    /** Sessions created with [context] (before the service that owns them is created) are routed. */
    fun install(context: Context) {
        val manager = context.getSystemService(MediaSessionManager::class.java)
        val service = binderProxy(ISessionManager::class.java) { m, a ->
            when (m.name) {
                "createSession" -> Session(a[0] as String, a[1] as ISessionCallback, a[2] as String?).also { sessions += it }.session
                "dispatchMediaKeyEvent" -> sessions.lastOrNull()?.run {
                    callback.onMediaButton(pkg, Process.myPid(), Process.myUid(), Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, a[2] as KeyEvent), 0, null)
                }
                else -> default(m)
            }
        }
        MediaSessionManager::class.java.getDeclaredField("mService").apply { isAccessible = true }.set(manager, service)
    }

    private class Session(val pkg: String, val callback: ISessionCallback, val tag: String?) {
        val controllers = CopyOnWriteArrayList<ISessionControllerCallback>()
        var state: PlaybackState? = null
        var metadata: MediaMetadata? = null
        var extras: Bundle? = null
        var queueTitle: CharSequence? = null
        var ratingType = 0
        var flags = 0L
        var launch: PendingIntent? = null

        val controller: ISessionController = binderProxy(ISessionController::class.java) { m, a ->
            when (m.name) {
                "registerCallback" -> controllers.add(a[1] as ISessionControllerCallback)
                "unregisterCallback" -> controllers.removeIf { it.asBinder() === (a[0] as IInterface).asBinder() }
                "getPackageName" -> pkg
                "getTag" -> tag
                "getSessionInfo" -> Bundle()
                "getFlags" -> flags
                "getPlaybackState" -> state
                "getMetadata" -> metadata
                "getExtras" -> extras
                "getQueueTitle" -> queueTitle
                "getRatingType" -> ratingType
                "getLaunchPendingIntent" -> launch
                else -> {
                    // play(pkg) -> onPlay(pkg, pid, uid), playFromSearch(pkg, q, extras) -> onPlayFromSearch(pkg, pid, uid, q, extras) ...
                    val name = when (m.name) {
                        "skipToQueueItem" -> "onSkipToTrack"
                        "sendCustomAction" -> "onCustomAction"
                        "sendCommand" -> "onCommand"
                        else -> "on" + m.name.replaceFirstChar { it.uppercase() }
                    }
                    val target = ISessionCallback::class.java.methods.firstOrNull { it.name == name && it.parameterCount == a.size + 2 }
                    if (target != null) target.invoke(callback, a[0], Process.myPid(), Process.myUid(), *a.drop(1).toTypedArray())
                    default(m)
                }
            }
        }

        val session: ISession = binderProxy(ISession::class.java) { m, a ->
            when (m.name) {
                "getController" -> controller
                "setPlaybackState" -> { state = a[0] as PlaybackState?; controllers.forEach { it.onPlaybackStateChanged(state) } }
                "setMetadata" -> { metadata = a[0] as MediaMetadata?; controllers.forEach { it.onMetadataChanged(metadata) } }
                "setExtras" -> { extras = a[0] as Bundle?; controllers.forEach { it.onExtrasChanged(extras) } }
                "sendEvent" -> controllers.forEach { it.onEvent(a[0] as String, a[1] as Bundle?) }
                "setQueueTitle" -> { queueTitle = a[0] as CharSequence?; controllers.forEach { it.onQueueTitleChanged(queueTitle) } }
                "resetQueue" -> controllers.forEach { it.onQueueChanged(null) }
                "setRatingType" -> { ratingType = a[0] as Int; null }
                "setFlags" -> { flags = (a[0] as Int).toLong(); null }
                "setLaunchPendingIntent" -> { launch = a[0] as PendingIntent?; null }
                "destroySession" -> { controllers.forEach { it.onSessionDestroyed() }; controllers.clear(); sessions.remove(this) }
                else -> default(m)
            }
        }
    }

    private fun default(m: Method): Any? = when (m.returnType) {
        java.lang.Boolean.TYPE -> false
        Integer.TYPE -> 0
        java.lang.Long.TYPE -> 0L
        java.lang.Float.TYPE -> 0f
        else -> null
    }

    /** An in-process binder: asInterface() on it gives back the proxy itself. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : IInterface> binderProxy(iface: Class<T>, handle: (Method, Array<Any?>) -> Any?): T {
        val binder = Binder()
        val proxy = Proxy.newProxyInstance(iface.classLoader, arrayOf(iface)) { self, m, args ->
            when (m.name) {
                "asBinder" -> binder
                "equals" -> self === args!![0]
                "hashCode" -> System.identityHashCode(self)
                "toString" -> iface.simpleName + " (host)"
                else -> handle(m, args ?: emptyArray()).takeIf { m.returnType != Void.TYPE }
            }
        } as T
        binder.attachInterface(proxy, iface.name)
        return proxy
    }
}
