/*
 * Runs the launch flow under Robolectric: the welcome screen's privacy dialog comes first, then
 * its permissions dialog, then the permission result. After that result the welcome activity
 * finishes and starts MainActivity, whose tab labels are checked once the tabs have loaded. A
 * second launch in the same test then checks that the agreement was kept, because no privacy
 * dialog appears and MainActivity is started straight away. The main looper is idled after each
 * dialog tap so that the dismissal and the next dialog's transaction run before the next lookup.
 */
package com.p609915198.fwb

import android.Manifest
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.p609915198.fwb.view.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    /**
     * Returns null when no fragment has the tag, and the tests rely on that to assert that a
     * dialog never appeared.
     */
    private fun WelcomeActivity.dialog(tag: String) =
        supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun DialogFragment.tap(id: Int) {
        requireView().findViewById<TextView>(id).performClick()
    }

    /**
     * setup() takes the activity through create, start and resume before returning it, so dialogs
     * shown during start-up can already be looked up.
     */
    private fun launchWelcome() = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()

    @Test
    fun firstRunAgreesIntoTheHomeTabsThenTheSecondSkipsThePrivacyDialog() {
        val welcome = launchWelcome()
        welcome.dialog("PrivacyDialog")!!.tap(R.id.tv_agree)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        welcome.dialog("PermissionsDialog")!!.tap(R.id.tv_agree)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The system answers the permission request.
        val perms = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION)
        // Request code 100 with two zeros, which is PERMISSION_GRANTED for each entry, reports
        // that both permissions were granted; the assertions below check that this result alone
        // makes the welcome screen finish and move on.
        welcome.onRequestPermissionsResult(100, perms, intArrayOf(0, 0))
        assertTrue(welcome.isFinishing)

        val next = shadowOf(welcome).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val tabs = main.findViewById<TabLayout>(R.id.tab_layout)
        // The tab count is polled instead of read once, because the tabs are only there after the
        // main screen's loading work has run.
        idleUntil { tabs.tabCount > 0 }
        assertEquals(listOf("推荐", "小说", "评书", "儿童"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // The database and preferences from the first launch are still present here, so this
        // launch shows what a returning user gets.
        val again = launchWelcome()
        assertNull(again.dialog("PrivacyDialog"))
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun refusingThePrivacyTermsClosesTheApp() {
        val welcome = launchWelcome()
        welcome.dialog("PrivacyDialog")!!.tap(R.id.tv_refuse)
        assertTrue(welcome.isFinishing)
        assertNull(shadowOf(welcome).nextStartedActivity)
    }
}
