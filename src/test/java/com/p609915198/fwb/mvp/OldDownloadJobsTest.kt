/*
 * Runs the older download path end to end. The older Api lists a room's audios, DownloadUtil
 * queues them in Aria, and each file lands under UrlConstant.DOWNLOAD_AUDIO_ADDRESS. The stored
 * bytes are compared byte for byte with what the server serves after AESUtils.encryptVoice with
 * DownloadUtil.SEED. The download screens then read the same entities: the room's detail list, the
 * sort screen and the multi-delete screen, each launched with the extras the app passes to it.
 * Setup grants the permissions, registers free space, sets a Wi-Fi connection, points
 * fwb.audio.url at the server and cancels every task left by an earlier test. Teardown clears the
 * property and the mobile-download flag that the last test turns on.
 */
package com.p609915198.fwb.mvp

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.fwb.mvp.ui.activity.ListDeleteDaggerActivity
import com.app.fwb.mvp.ui.activity.MyDownloadColumDetailDaggerActivity
import com.app.fwb.mvp.ui.activity.SortDaggerActivity
import com.arialyy.aria.core.inf.IEntity
import com.p609915198.basemodule.base.BaseApplication
import com.p609915198.basemodule.net.UrlConstant
import com.p609915198.basemodule.net.response.Audio
import com.p609915198.basemodule.net.response.RoomDetailResponse
import com.p609915198.fwb.AppTest
import com.p609915198.fwb.R
import com.p609915198.fwb.app.AppConfig
import com.p609915198.fwb.mvp.ui.dialog.ConfirmDialog
import com.p609915198.fwb.ui.player.PlayerActivity
import com.p609915198.fwb.ui.record.text
import com.p609915198.fwb.utils.AESUtils
import com.p609915198.fwb.utils.DownloadUtil
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowStatFs
import java.io.File
import java.io.Serializable
import java.net.URL
import java.time.Duration

/** The older downloads: DownloadUtil on Aria, against the stand-in server's audio. */
@RunWith(RobolectricTestRunner::class)
class OldDownloadJobsTest : AppTest() {
    /**
     * The task list is read afresh on every call, so assertions see its current contents.
     */
    private fun tasks() = DownloadUtil.getDownloadEntity(app)

    @Before
    fun android() {
        // Android's part: the install-time permissions and the storage the user allowed, free space, Wi-Fi.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // Registers 100000 blocks for filesDir, of which 50000 are free and 50000 available, so
        // the volume reports free space during the test.
        ShadowStatFs.registerStats(app.filesDir, 100_000, 50_000, 50_000)
        // Wi-Fi with subtype 0; the last test switches to a mobile network to bring up the prompt.
        network(ConnectivityManager.TYPE_WIFI, 0)
        System.setProperty("fwb.audio.url", server.audioUrl())
        // Aria's task list outlives a test (its database stays open): each test starts as a new install.
        tasks().forEach { DownloadUtil.cancel(app, it.url) }
        // Runs whatever the cancellations posted to the main thread before the test starts
        // queueing new downloads.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun audioUrl() {
        System.clearProperty("fwb.audio.url")
        // AppConfig is reached through getInstance(), and the mobile-network confirmation sets
        // this flag to true, so it is reset here.
        AppConfig.getInstance().set2gDownload(false)
    }

    /**
     * Replaces the active network with a connected one of the given type and subtype.
     */
    private fun network(type: Int, subtype: Int) = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subtype, true, NetworkInfo.State.CONNECTED))

    /** Book 1 of the seed as the older screens hold a room. */
    private fun room() = RoomDetailResponse().apply {
        // room_reply is an empty list rather than null.
        room_name = "星河剑主"; room_number = "1"; user_name = "云间听雨"; audio_sum = "30"; room_reply = arrayListOf()
    }

    /** The room's audio list through the older Api, then [positions] of it queued by DownloadUtil, as the older screens do. */
    private fun download(vararg positions: Int): List<Audio> {
        // Fetches page 1 of room 1 with a page size of 10, synchronously through blockingFirst.
        // Positions are 1-based, so download(1, 2) takes audios[0] and audios[1].
        val audios = BaseApplication.getBaseComponent().api().audioList(mapOf("room_id" to "1", "page" to 1, "pagesize" to 10)).blockingFirst()
        val chosen = positions.map { audios[it - 1] }
        DownloadUtil.downloadList(app, chosen, room(), 1)
        return chosen
    }

    /**
     * The file is named after the audio's name, not its path.
     */
    private fun stored(a: Audio) = File(UrlConstant.DOWNLOAD_AUDIO_ADDRESS, a.audio_name)
    /**
     * The expected file content: the served bytes encrypted with the same seed. A match therefore
     * proves both that the download finished and that it was encrypted.
     */
    private fun served(a: Audio) = AESUtils.encryptVoice(DownloadUtil.SEED, URL(server.audioUrl() + a.audio_path).readBytes())

    /** [download], waiting until each audio is stored as DownloadUtil stores it. */
    private fun downloaded(vararg positions: Int) = download(*positions).also { audios ->
        idleUntil { audios.all { stored(it).exists() && stored(it).readBytes().contentEquals(served(it)) } }
    }

    /**
     * One text per adapter position, which covers every item and not just the rows currently
     * attached.
     */
    private fun RecyclerView.titles(id: Int) = (0 until adapter!!.itemCount).map { scrolledRow(it).text(id) }

    @Test
    fun twoAudiosOfARoomDownloadAndAreStoredEncryptedWithTheirEntities() {
        val audios = downloaded(1, 2)
        // Both tasks report complete, in queue order.
        assertEquals(listOf(true, true), tasks().map { it.isComplete })
        val entities = DownloadUtil.getListMyDownloadEntity(app)
        assertEquals(listOf("第1集", "第2集"), entities.map { it.audio.audio_name })
        // The room id is stored as a Long even though the screens pass "1" as a String.
        assertEquals(listOf(1L, 1L), entities.map { it.roomId })
        assertEquals("星河剑主", entities[0].roomDetailResponse.room_name)
        assertArrayEquals(served(audios[1]), stored(audios[1]).readBytes())
    }

    @Test
    fun theDownloadedRoomListsItsAudiosDeletesOneAndPlaysOneInThePlayer() {
        val audios = downloaded(1, 2)
        val screen = start(MyDownloadColumDetailDaggerActivity::class.java, "roomDetailResponse" to room(), "roomId" to "1")
        val list = screen.findViewById<RecyclerView>(R.id.rv)
        assertEquals("已下载2集", screen.text(R.id.tv_downloaded))
        assertEquals(listOf("第1集", "第2集"), list.titles(R.id.tv_my_download_colum_detail_my_adapter_title))

        // Deletes the first row (第1集) and confirms it in the alert.
        list.scrolledRow(0).findViewById<View>(R.id.tv_delete).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("已下载1集", screen.text(R.id.tv_downloaded))
        assertEquals(listOf("第2集"), list.titles(R.id.tv_my_download_colum_detail_my_adapter_title))
        assertEquals(listOf(audios[1].audio_name), DownloadUtil.getListMyDownloadEntity(app).map { it.audio.audio_name })
        // Deleting the entity also removes its file from storage.
        assertFalse(stored(audios[0]).exists())

        // The remaining row is 第2集; tapping it starts PlayerActivity with bookId 1 as an Int and
        // the Audio as a Serializable extra.
        list.scrolledRow(0).performClick()
        val player = shadowOf(screen).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, player.component!!.className)
        assertEquals(1, player.getIntExtra("bookId", -1))
        assertEquals("第2集", (player.getSerializableExtra("audio") as Audio).audio_name)
    }

    /** A long press on row [from], moved by touch above row [to] and let go, as a user drags. */
    private fun RecyclerView.drag(from: Int, to: Int) {
        val row = scrolledRow(from)
        // The drag runs down the middle of the list horizontally.
        val x = width / 2f
        // The finger is released half a row above the target's top. For drag(1, 0) with rows of
        // height h starting at 0, the finger goes down at 1.5h and is released at -0.5h.
        val y = scrolledRow(to).top - row.height / 2f
        // Every event uses downTime 0, the current uptime and metaState 0.
        fun touch(action: Int, y: Float) = dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, row.top + row.height / 2f)
        row.performLongClick()
        repeat(2) { touch(MotionEvent.ACTION_MOVE, y) }   // the first only takes the gesture from the row
        touch(MotionEvent.ACTION_UP, y)
        // Gives the main looper a second to run the work posted after the drop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun sortReordersByDragKeepsTheOrderInTheExtendFieldsAndShowsItTheNextTime() {
        downloaded(1, 2)
        val extras = arrayOf<Pair<String, Serializable>>("roomDetailResponse" to room(), "roomId" to "1")
        val room = start(MyDownloadColumDetailDaggerActivity::class.java, *extras)
        room.findViewById<View>(R.id.tv_sort).performClick()   // 排序 opens the sort screen with the room's extras
        // The sort screen is started from the intent the room screen produced, so it gets the same
        // extras as it would in the app.
        val screen = start(SortDaggerActivity::class.java, intent = shadowOf(room).nextStartedActivity)
        val list = screen.findViewById<RecyclerView>(R.id.rv)
        assertEquals(listOf("第1集", "第2集"), list.titles(R.id.tv_room_name))
        list.drag(1, 0)
        assertEquals(listOf("第2集", "第1集"), list.titles(R.id.tv_room_name))
        // The save button appears only after the order has changed; tapping it saves the order and
        // hides the button again.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tv_right).visibility)
        screen.findViewById<View>(R.id.tv_right).performClick()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tv_right).visibility)
        // The saved positions are the new indices: 第2集 at 0 and 第1集 at 1.
        assertEquals(mapOf("第1集" to 1, "第2集" to 0), DownloadUtil.getListMyDownloadEntity(app).associate { it.audio.audio_name to it.position })
        // A fresh sort screen launched with the same extras reads the saved order back.
        val again = start(SortDaggerActivity::class.java, *extras)
        assertEquals(listOf("第2集", "第1集"), again.findViewById<RecyclerView>(R.id.rv).titles(R.id.tv_room_name))
    }

    @Test
    fun deleteManyRemovesTheChosenOrAllAndNothingWhenNoneIsChosen() {
        val audios = downloaded(1, 2, 3)
        val screen = start(ListDeleteDaggerActivity::class.java, "roomId" to "1", "data" to room())
        fun list() = screen.findViewById<RecyclerView>(R.id.rv)
        fun delete() {
            screen.findViewById<View>(R.id.tv_delete).performClick()
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // With nothing chosen, confirming deletes nothing: all three tasks and rows remain.
        delete()
        assertEquals(3, tasks().size)
        assertEquals(listOf("第1集", "第2集", "第3集"), list().titles(R.id.tv_title))

        // Chooses the second row, 第2集, only.
        list().scrolledRow(1).findViewById<View>(R.id.iv_choose).performClick()
        delete()
        assertEquals(listOf("第1集", "第3集"), list().titles(R.id.tv_title))
        assertEquals(listOf("第1集", "第3集"), DownloadUtil.getListMyDownloadEntity(app).map { it.audio.audio_name })
        assertFalse(stored(audios[1]).exists())

        // Select-all followed by delete removes every row, every task and every file.
        screen.findViewById<View>(R.id.cb_choose_all).performClick()
        delete()
        assertEquals(0, list().adapter!!.itemCount)
        assertEquals(0, tasks().size)
        assertFalse(stored(audios[0]).exists() || stored(audios[2]).exists())
    }

    @Test
    fun aSwitchToMobileDataStopsTheDownloadsAndAsksAndConfirmingResumesThem() {
        server.holdAudio(true)   // a slow network: the downloads are still running at the switch
        val audios = download(1, 2)
        start(MyDownloadColumDetailDaggerActivity::class.java, "roomDetailResponse" to room(), "roomId" to "1")
        // Waits until at least one task is actually running before the network is switched.
        idleUntil { tasks().any { it.state == IEntity.STATE_RUNNING } }

        // Switches to an LTE mobile network, then sends the connectivity broadcast that announces
        // the change.
        network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Every task must reach STATE_STOP before the prompt is checked.
        idleUntil { tasks().all { it.state == IEntity.STATE_STOP } }
        val stopped = System.currentTimeMillis()
        val dialog = ShadowDialog.getLatestDialog() as ConfirmDialog
        assertEquals("是否使用移动网络播放或下载？", dialog.findViewById<TextView>(R.id.tv_hint).text.toString())

        // Releases the held audio so the resumed downloads can finish.
        server.holdAudio(false)
        // The user reads the dialog: Aria ignores a command within half a second (wall clock) of the last.
        idleUntil { System.currentTimeMillis() - stopped > 600 }
        dialog.findViewById<View>(R.id.confirm).performClick()
        idleUntil { audios.all { stored(it).exists() && stored(it).readBytes().contentEquals(served(it)) } }
        // Confirming turns on the mobile-download flag and closes the dialog.
        assertTrue(AppConfig.getInstance().get2gDownload())
        assertFalse(dialog.isShowing)
    }
}
