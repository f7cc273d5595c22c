// The host stand-in: Robolectric doing Android's part. It starts the app as the launcher would, runs
// the services it starts, binds its media browser service, follows the activities it starts, and
// turns typed commands into taps, typing, back presses and clock time. Started by ./run (README).
package stub.host

import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.app.Service
import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.Checkable
import android.widget.EditText
import android.widget.Toast
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.media.MediaBrowserServiceCompat
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.server.ApiServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.io.PrintStream
import java.time.Duration

/** `./run [--url API_URL] [COMMAND_FILE]`: runs [Host.run] under Robolectric's runner; stdin stays the console's. */
fun main(args: Array<String>) {
    var i = 0
    while (i < args.size) {
        if (args[i] == "--url" && i + 1 < args.size) System.setProperty("fwb.api.url", args[++i])
        else System.setProperty("host.script", args[i])
        i++
    }
    // Robolectric's own chatter on stderr: a resource lookup of id 0 (the app's), and the SDKs it skips on Java 17;
    // and AndroidUtilCode's trace of the process name it cannot read (Robolectric's pid is 0; it uses another way).
    val err = System.err
    System.setErr(PrintStream(object : OutputStream() {
        val line = ByteArrayOutputStream()
        var trace = false
        override fun write(b: Int) {
            line.write(b)
            if (b != '\n'.code) return
            val s = line.toString()
            trace = s.startsWith("java.io.FileNotFoundException: /proc/0/cmdline") || trace && s.startsWith("\tat ")
            if (!trace && !s.startsWith("Invalid ID 0x00000000.") && !s.startsWith("[Robolectric] WARN: Android SDK")) err.print(s)
            line.reset()
        }
    }, true))
    val result = JUnitCore().run(Request.method(Host::class.java, "run"))
    result.failures.forEach { System.err.println(it.trace) }
    System.out.flush()
    System.exit(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi", shadows = [FrameworkMediaController::class, PacedAudioTrack::class]) // a phone's screen
class Host {
    private class Screen(val c: ActivityController<out Activity>) {
        val activity: Activity get() = c.get()
        var resumed = true
        var stopped = false
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val mainLooper get() = shadowOf(Looper.getMainLooper())
    private val stack = mutableListOf<Screen>()
    private val services = mutableMapOf<String, ServiceController<out Service>>()
    private val lastStartId = mutableMapOf<String, Int>()
    private val bound = mutableSetOf<String>()
    private var startIds = 0
    private var toastsSeen = 0
    private var toastAt = -1L
    private var permissionsAnswered: Any? = null
    private var permissionAsk: Pair<Activity, ShadowActivity.PermissionsRequest>? = null

    private fun say(s: String) = println(s)

    @Test
    fun run() {
        val server = if (System.getProperty("fwb.api.url") == null) ApiServer(0).also {
            it.start(); System.setProperty("fwb.api.url", it.baseUrl())
        } else null
        say("API: ${System.getProperty("fwb.api.url")}" + if (server != null) " (stand-in server, in-process)" else "")
        // Animations off, as in the developer options: a looping animation would otherwise keep the clock running.
        ValueAnimator.setDurationScale(0f)
        bindMediaBrowserServices()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no launcher activity in the manifest")
        launch(launch)
        settle()
        printScreen()

        val script = System.getProperty("host.script")
        val input = (if (script != null) File(script).inputStream() else System.`in`).bufferedReader()
        val console = script == null && System.console() != null
        while (true) {
            if (console) { print("> "); System.out.flush() }
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty() || line.startsWith("#")) continue
            if (!console) say("> $line")
            val cmd = line.substringBefore(' ')
            val arg = line.substringAfter(' ', "").trim()
            if (cmd == "quit") break
            try {
                command(cmd, arg)
            } catch (e: Throwable) {
                say("error: $e")
                e.stackTrace.filterNot { it.className.startsWith("java.lang.invoke") }.take(8).forEach { say("    at $it") }
            }
            System.out.flush()
        }
        say("bye")
        server?.stop()
    }

    private fun command(cmd: String, arg: String) {
        when (cmd) {
            "screen" -> { settle(); printScreen() }
            "tap" -> { tap(arg); settle(); printScreen() }
            "type" -> { type(arg.substringBefore(' '), arg.substringAfter(' ', "")); settle() }
            "back" -> { back(); settle(); printScreen() }
            "wait" -> { advance(arg.toLongOrNull() ?: error("wait <ms>")); say("waited $arg ms (clock at ${SystemClock.uptimeMillis()} ms)") }
            "shot" -> shot(arg.ifEmpty { error("shot <file.png>") })
            "start" -> { if (start(arg)) { settle(); printScreen() } }
            "scroll" -> { scroll(arg); settle(); printScreen() }
            else -> say("commands: screen | tap <id-name|text> | type <id-name> <text> | scroll <id-name> | back | wait <ms> | shot <file.png> | start <Activity> [name=value ...] | quit")
        }
    }

    // ---- Android's part: services, activities, loopers, clock ----

    /** The app's MediaBrowserCompat binds with the MediaBrowserService action: answer with the service's own binder. */
    private fun bindMediaBrowserServices() {
        // Android creates a bound service only when the app calls bindService. Here every
        // MediaBrowserServiceCompat in the manifest is built and created before the app starts,
        // and its binder is registered for the bind intent. Because its name stays in bound,
        // stopService never destroys it.
        val action = MediaBrowserServiceCompat.SERVICE_INTERFACE
        for (ri in app.packageManager.queryIntentServices(Intent(action).setPackage(app.packageName), 0)) {
            val cn = ComponentName(ri.serviceInfo.packageName, ri.serviceInfo.name)
            val bindIntent = Intent(action).setComponent(cn)
            val c = Robolectric.buildService(Class.forName(cn.className) as Class<out Service>, bindIntent)
            MediaSessions.install(c.get())
            c.create()
            services[cn.className] = c
            bound += cn.className
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bindIntent, cn, c.get().onBind(bindIntent))
        }
    }

    private fun startService(intent: Intent) {
        if (intent.action == MediaBrowserServiceCompat.SERVICE_INTERFACE) return // a bind, which Robolectric also lists as a start
        val cn = intent.component ?: app.packageManager.resolveService(intent, 0)?.serviceInfo
            ?.let { ComponentName(it.packageName, it.name) }
        if (cn == null || cn.packageName != app.packageName) { say("(service outside the app: $intent)"); return }
        val c = services.getOrPut(cn.className) {
            say("(service ${cn.className.substringAfterLast('.')} created)")
            Robolectric.buildService(Class.forName(cn.className) as Class<out Service>, intent).create()
        }
        val id = ++startIds
        lastStartId[cn.className] = id
        // Android queues onStartCommand on the main thread after startService returns, and numbers
        // start ids per service. Here onStartCommand runs at once while the host follows the app,
        // and the ids are counted across all services.
        c.get().onStartCommand(intent, 0, id)
    }

    private fun stopServices() {
        while (true) {
            val i = shadowOf(app).nextStoppedService ?: break
            i.component?.className?.let { stopService(it) }
        }
        for ((name, c) in services.toMap()) {
            val s = shadowOf(c.get())
            val id = lastStartId[name]
            // stopSelf() stops it; stopSelf(startId) only when no later start came
            val stop = s.isStoppedBySelf && (if (s.stopSelfId == 0 && s.stopSelfResultId == 0) true else id != null && (s.stopSelfId == id || s.stopSelfResultId == id))
            if (stop) stopService(name)
        }
    }

    private fun stopService(name: String) {
        if (name in bound) return // still bound: Android keeps it
        services.remove(name)?.destroy()?.also { say("(service ${name.substringAfterLast('.')} destroyed)") }
    }

    private fun launch(intent: Intent) {
        val cn = intent.component ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo
            ?.let { ComponentName(it.packageName, it.name) }
        if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) return // answered as the permission dialog
        if (cn == null || cn.packageName != app.packageName) {
            if (!answerPictureApp(intent)) say("(started outside the app: ${intent.action ?: ""} ${intent.dataString ?: ""}; nothing here answers it)")
            return
        }
        val top = stack.lastOrNull()
        val singleTop = app.packageManager.getActivityInfo(cn, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TOP ||
            intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0
        if (top != null && singleTop && top.activity.javaClass.name == cn.className) {
            top.c.newIntent(intent)
            say("(${cn.shortClassName.removePrefix(".")} got a new intent)")
            return
        }
        // Android, with FLAG_ACTIVITY_CLEAR_TOP, hands the existing instance the new intent when
        // the activity is also single-top. Here the matched activity and all above it are always
        // finished and a new instance is built. finish() only marks them; followApp removes them
        // later.
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
            stack.lastOrNull { it.activity.javaClass.name == cn.className }?.let { old ->
                stack.drop(stack.indexOf(old)).forEach { it.activity.finish() }
            }
        }
        if (top != null && top.resumed) { top.c.pause(); top.resumed = false }
        val cls = Class.forName(cn.className) as Class<out Activity>
        val screen = Screen(Robolectric.buildActivity(cls, intent).setup())
        stack += screen
        say("(started ${cls.simpleName})")
        if (top != null && !top.stopped) { top.c.stop(); top.stopped = true }
    }

    /**
     * The gallery, camera and crop apps, answering the activity on top with a picture of the host's own (one solid
     * colour, a JPEG): the gallery returns a content Uri of it, the camera and the crop app write it to EXTRA_OUTPUT.
     */
    private fun answerPictureApp(intent: Intent): Boolean {
        val output = intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
        val (name, result) = when (intent.action) {
            Intent.ACTION_PICK -> "gallery" to Intent().setData(writePicture(app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())!!))
            MediaStore.ACTION_IMAGE_CAPTURE -> { writePicture(output!!); "camera" to null }
            "com.android.camera.action.CROP" -> "crop app" to Intent().setData(writePicture(output!!))
            else -> return false
        }
        say("(the $name answers with a picture)")
        shadowOf(top!!).receiveResult(intent, Activity.RESULT_OK, result)
        return true
    }

    /** Writes the picture where [uri] points: a file, the app's own provider or Robolectric's media store. */
    private fun writePicture(uri: Uri): Uri {
        val picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(0x1e, 0x88, 0xe5)) }
        app.contentResolver.openOutputStream(uri)!!.use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return uri
    }

    private fun finished(s: Screen) {
        val wasTop = s === stack.last()
        if (s.resumed) { s.c.pause(); s.resumed = false }
        stack.remove(s)
        if (wasTop) stack.lastOrNull()?.let { below ->
            if (below.stopped) { below.c.restart(); below.stopped = false }
            below.c.resume(); below.resumed = true
        }
        if (!s.stopped) s.c.stop()
        s.c.destroy()
        say("(${s.activity.javaClass.simpleName} finished)")
        if (stack.isEmpty()) say("(no activity left: the app is closed)")
    }

    /** Hands what the app asked of Android to its parts; true when something happened. */
    private fun followApp(): Boolean {
        var busy = false
        val sa = shadowOf(app)
        while (true) { startService(sa.nextStartedService ?: break); busy = true }
        stopServices()
        while (true) { launch(sa.nextStartedActivity ?: break); busy = true }
        for (s in stack.toList()) if (s.activity.isFinishing) { finished(s); busy = true }
        top?.let { a ->
            val r = shadowOf(a).lastRequestedPermission
            if (r != null && r !== permissionsAnswered && permissionAsk == null) {
                permissionAsk = a to r
                say("(the system asks for ${r.requestedPermissions.joinToString { it.substringAfterLast('.') }})")
            }
        }
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount()
            toastAt = SystemClock.uptimeMillis()
            say("toast: ${toastText()}")
        }
        return busy
    }

    /** Runs the main looper while the app's threads (network, database, player) keep handing it work. */
    private fun settle(quietMs: Long = 400, maxMs: Long = 15_000) {
        val start = System.currentTimeMillis()
        var lastBusy = start
        while (System.currentTimeMillis() - start < maxMs) {
            var busy = false
            // Only tasks already due run here. The main looper's clock stands still, so a posted
            // delay waits for a wait command, unlike on a device whose clock keeps moving. settle
            // returns after 400 ms of real time with nothing to do, or after 15 s.
            if (!mainLooper.isIdle) { mainLooper.idle(); busy = true }
            if (followApp()) busy = true
            val now = System.currentTimeMillis()
            if (busy) lastBusy = now else if (now - lastBusy > quietMs) return
            Thread.sleep(5)
        }
    }

    /** Advances the clock in 10 ms steps, giving the player's and other threads real time to follow. */
    private fun advance(ms: Long) {
        var left = ms
        while (left > 0) {
            // A device clock moves on continuously; here it jumps 10 ms at a time, with 1 ms of
            // real time between jumps for other threads. For example, wait 25 runs steps of 10, 10
            // and 5.
            val step = minOf(left, 10)
            mainLooper.idleFor(Duration.ofMillis(step))
            left -= step
            Thread.sleep(1)
            followApp()
        }
        settle()
    }

    /**
     * `start <Activity> [name=value ...]`: Android starting an activity of the manifest (simple or full class name) by an
     * explicit intent with string extras, as `am start` does; a value with spaces is quoted ('...' or "...").
     */
    private fun start(arg: String): Boolean {
        val words = Regex("""(?:[^\s'"]+|'[^']*'|"[^"]*")+""").findAll(arg)
            .map { it.value.replace(Regex("""'([^']*)'|"([^"]*)""""), "$1$2") }.toList()
        val name = words.firstOrNull() ?: error("start <Activity> [name=value ...]")
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities.orEmpty()
            .firstOrNull { it.name == name || it.name.substringAfterLast('.') == name }
        if (info == null) { say("no activity $name in the manifest: Android starts only registered activities"); return false }
        val intent = Intent().setClassName(app.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        for (w in words.drop(1)) {
            require('=' in w) { "an extra is name=value: $w" }
            intent.putExtra(w.substringBefore('='), w.substringAfter('='))
        }
        say("(Android starts ${info.name}" + (if (words.size > 1) " with ${words.size - 1} string extra(s))" else ")"))
        launch(intent)
        return true
    }

    /** `scroll <id-name>`: a swipe up on that list or scroll view, moving it down by three quarters of its height. */
    private fun scroll(id: String) {
        val v = windows().flatMap { allViews(it) }.firstOrNull { idName(it) == id } ?: run { say("no view $id on screen"); return }
        if (!v.canScrollVertically(1)) { say("$id is at its end"); return }
        // A real swipe reaches the view as touch events and may fling. Here the view is moved at
        // once by scrollBy, with no touch or fling: a view 1000 px tall moves 750 px.
        v.scrollBy(0, v.height * 3 / 4)
        say("scrolled $id")
    }

    // ---- what the user sees and does ----

    private val top get() = stack.lastOrNull()?.activity

    private fun activityOf(c: Context?): Activity? {
        var x = c
        while (x is ContextWrapper) { if (x is Activity) return x; x = x.baseContext }
        return null
    }

    /** Windows of the front activity, front first: its dialogs and popups, then the activity itself. */
    private fun windows(): List<View> {
        val a = top ?: return emptyList()
        val f = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val roots = (f.get(WindowManagerGlobal.getInstance()) as List<View>).toList()
        val decor = a.window.peekDecorView()
        val mine = roots.filter {
            it.isAttachedToWindow && it.visibility == View.VISIBLE && (it === decor || activityOf(it.context) === a)
        }
        return (if (decor != null && decor !in mine) mine + decor else mine).sortedBy { if (it === decor) 0 else 1 }.reversed()
    }

    private fun windowName(root: View): String {
        val a = top!!
        if (root === a.window.peekDecorView()) return a.javaClass.simpleName
        val d = ShadowDialog.getShownDialogs().firstOrNull { it.window?.peekDecorView() === root }
            ?: return "popup " + root.javaClass.simpleName + " over " + a.javaClass.simpleName
        val frag = (a as? FragmentActivity)?.supportFragmentManager?.let { dialogFragment(it, d) }
        val name = frag?.let { it.tag ?: it.javaClass.simpleName } ?: d.javaClass.simpleName
        return "dialog $name over ${a.javaClass.simpleName}"
    }

    private fun dialogFragment(fm: FragmentManager, d: Dialog): DialogFragment? {
        for (f in fm.fragments) {
            if (f is DialogFragment && f.dialog === d) return f
            if (f.isAdded) dialogFragment(f.childFragmentManager, d)?.let { return it }
        }
        return null
    }

    /** Android's permission dialog, answered by `tap Allow`, `tap Deny` or `back`. */
    private fun answerPermissions(allow: Boolean) {
        val (a, r) = permissionAsk ?: return
        permissionAsk = null
        permissionsAnswered = r
        val perms = r.requestedPermissions
        if (allow) shadowOf(app).grantPermissions(*perms) else shadowOf(app).denyPermissions(*perms)
        a.onRequestPermissionsResult(r.requestCode, perms, IntArray(perms.size) { if (allow) 0 else -1 })
        say(if (allow) "allowed" else "denied")
    }

    private fun printScreen() {
        permissionAsk?.let { (a, r) ->
            say("== system permission dialog over ${a.javaClass.simpleName} ==")
            say("  \"Allow this app: ${r.requestedPermissions.joinToString { it.substringAfterLast('.') }}?\"")
            say("  \"Allow\" [clickable]\n  \"Deny\" [clickable]")
            return
        }
        val ws = windows()
        if (ws.isEmpty()) { say("== no activity =="); return }
        val front = ws.first()
        val sb = StringBuilder("== ${windowName(front)} ==\n")
        dump(front, 0, sb)
        if (toastAt >= 0 && SystemClock.uptimeMillis() - toastAt < (if (ShadowToast.getLatestToast()?.duration == Toast.LENGTH_LONG) 3500 else 2000)) sb.append("  toast: ${toastText()}\n")
        print(sb)
    }

    /** The latest toast's text, or the text in its own view (AndroidUtilCode's ToastUtils shows one). */
    private fun toastText(): String? = ShadowToast.getTextOfLatestToast()
        ?: ShadowToast.getLatestToast()?.view?.let { allViews(it).firstNotNullOfOrNull(::text) }

    private fun idName(v: View): String? =
        if (v.id == View.NO_ID || v.id ushr 24 == 0) null
        else try { v.resources.getResourceEntryName(v.id) } catch (_: Exception) { null }

    private fun text(v: View): String? =
        (v as? TextView)?.text?.toString()?.replace(Regex("\\s*\\n\\s*"), " / ")?.trim()?.takeIf { it.isNotEmpty() }

    /** Left or right of the window (another page of a pager or banner): not on screen. */
    private fun offscreen(v: View): Boolean {
        if (v.width == 0 && v.height == 0 && v.rootView.width > 0) return true
        val loc = IntArray(2).also { v.getLocationInWindow(it) }
        val w = v.rootView.width
        return w > 0 && (loc[0] >= w || loc[0] + v.width <= 0)
    }

    private fun visible(v: View) = v.visibility == View.VISIBLE && !offscreen(v)

    private fun describe(v: View): String? {
        val marks = mutableListOf<String>()
        if (v.isClickable) marks += if (v.isEnabled) "clickable" else "disabled"
        if (v is Checkable) marks += if (v.isChecked) "checked" else "unchecked"
        if (v is EditText) marks += "editable"
        if (v.isSelected && (v.parent as? View)?.isSelected != true) marks += "selected"
        val t = text(v)
        if (t == null && marks.isEmpty()) return null
        val parts = mutableListOf<String>()
        idName(v)?.let { parts += it }
        if (t != null) parts += "\"" + (if (t.length > 90) t.take(90) + "…" else t) + "\""
        if (v is EditText && t == null) v.hint?.let { parts += "(hint \"$it\")" }
        if (parts.isEmpty()) parts += "*"
        if (marks.isNotEmpty()) parts += "[" + marks.joinToString(", ") + "]"
        return parts.joinToString(" ")
    }

    private fun dump(v: View, depth: Int, sb: StringBuilder) {
        if (!visible(v)) return
        val line = describe(v)
        if (line != null) sb.append("  ".repeat(depth + 1)).append(line).append('\n')
        val d = if (line != null) depth + 1 else depth
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), d, sb)
    }

    private fun allViews(v: View, out: MutableList<View> = mutableListOf()): MutableList<View> {
        if (visible(v)) {
            out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) allViews(v.getChildAt(i), out)
        }
        return out
    }

    /** By id name, else by whole text, else by part of a text; front window first. */
    private fun find(what: String): View? {
        val ws = windows().map { allViews(it) }
        for (match in listOf<(View) -> Boolean>(
            { idName(it) == what }, { text(it) == what }, { text(it)?.contains(what) == true },
        )) ws.forEach { views -> views.firstOrNull(match)?.let { return it } }
        return null
    }

    private fun tap(what: String) {
        if (permissionAsk != null) {
            when (what.lowercase()) {
                "allow" -> answerPermissions(true)
                "deny" -> answerPermissions(false)
                else -> say("the system's permission dialog is in front: tap Allow or Deny")
            }
            return
        }
        val v = find(what) ?: run { say("nothing on screen matches \"$what\""); return }
        // A finger's tap is dispatched from the touched point through hit-testing. Here
        // performClick goes straight to the nearest clickable view at or above the match, skipping
        // touch listeners. Touch events are sent only when nothing up the chain is clickable.
        val target = generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable }
        val name = describe(v) ?: idName(v) ?: v.javaClass.simpleName
        when {
            target == null -> {
                // Nothing clickable above it: touch its middle, as a finger would.
                val loc = IntArray(2).also { v.getLocationInWindow(it) }
                val x = loc[0] + v.width / 2f
                val y = loc[1] + v.height / 2f
                val t = SystemClock.uptimeMillis()
                v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
                v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
                say("touched $name")
            }
            !target.isEnabled -> say("$name is disabled")
            else -> { target.performClick(); say("tapped $name") }
        }
    }

    /**
     * A keyboard enters text through the input connection bit by bit. Here setText replaces the
     * whole content in one step and puts the cursor at the end.
     */
    private fun type(id: String, s: String) {
        val v = windows().flatMap { allViews(it) }.firstOrNull { idName(it) == id }
        when {
            v == null -> say("no view $id on screen")
            v !is EditText -> say("$id is not editable")
            else -> { v.requestFocus(); v.setText(s); v.setSelection(v.length()); say("typed \"$s\" into $id") }
        }
    }

    private fun back() {
        if (permissionAsk != null) { answerPermissions(false); return }
        val ws = windows()
        if (ws.isEmpty()) { say("no activity"); return }
        val front = ws.first()
        val receiver: Any = ShadowDialog.getShownDialogs().firstOrNull { it.window?.peekDecorView() === front } ?: top!!
        val t = SystemClock.uptimeMillis()
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            val e = KeyEvent(t, t, action, KeyEvent.KEYCODE_BACK, 0)
            if (receiver is Dialog) receiver.dispatchKeyEvent(e) else (receiver as Activity).dispatchKeyEvent(e)
        }
        say("pressed back on ${windowName(front)}")
    }

    private fun shot(path: String) {
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) != GraphicsMode.Mode.NATIVE) {
            say("cannot draw here: Robolectric runs with its legacy graphics, which draw nothing (./run uses NATIVE graphics unless HOST_GRAPHICS=LEGACY)")
            return
        }
        val ws = windows().reversed()
        if (ws.isEmpty()) { say("no activity"); return }
        val base = ws.first()
        val bmp = Bitmap.createBitmap(base.width.coerceAtLeast(1), base.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        canvas.drawColor(Color.WHITE)
        for (w in ws) {
            val lp = w.layoutParams as? WindowManager.LayoutParams
            if (w !== base && lp != null && lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0)
                canvas.drawColor(Color.argb((lp.dimAmount * 255).toInt(), 0, 0, 0))
            val loc = IntArray(2).also { w.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(loc[0].toFloat(), loc[1].toFloat())
            w.draw(canvas)
            canvas.restore()
        }
        FileOutputStream(path).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        say("wrote $path (${bmp.width}x${bmp.height})")
    }
}
