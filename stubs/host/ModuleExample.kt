// The host's part for the APICloud module com.dorrobex.ytulipdemo.APIModuleDemo, as its engine would do it under
// Robolectric: makes the module on a page's activity, calls two of its JS methods, answers the alert, presses
// the headset button, and prints each reply. Started by `HOST_MAIN=stub.host.ModuleExampleKt ./run` (README).
package stub.host

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.media.session.MediaSessionManager
import android.os.Looper
import android.view.KeyEvent
import com.dorrobex.ytulipdemo.APIModuleDemo
import com.uzmap.pkg.uzcore.UZWebView
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

fun main() {
    val result = JUnitCore().run(Request.method(ModuleExample::class.java, "run"))
    result.failures.forEach { System.err.println(it.trace) }
    System.exit(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
class ModuleExample {
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        MediaSessions.install(app)
        val module = APIModuleDemo(UZWebView(Robolectric.buildActivity(Activity::class.java).setup().get()))
        // The engine calls jsmethod_<name> with the JSON arguments and a callback for the replies.
        fun call(name: String, args: String) {
            println("js: $name($args)")
            APIModuleDemo::class.java.getMethod("jsmethod_$name", UZModuleContext::class.java).invoke(module,
                UZModuleContext(JSONObject(args)) { ret, _ -> println("reply to $name: $ret") })
            looper.idle()
        }
        call("showAlert", """{"msg":"Hello from JS"}""")
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        println("alert shows: ${shadowOf(alert).message}; tapping its button")
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        looper.idle()
        call("addHeadphoneTickListener", "{}")
        for (presses in 1..3) {
            println("headset button pressed $presses time(s)")
            repeat(presses) {
                for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP))
                    app.getSystemService(MediaSessionManager::class.java).dispatchMediaKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_HEADSETHOOK), false)
                looper.idleFor(Duration.ofMillis(200))
            }
            looper.idleFor(Duration.ofSeconds(1))
        }
    }
}
