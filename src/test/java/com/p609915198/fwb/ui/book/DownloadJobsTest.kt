/*
 * Drives the app's chapter downloads end to end under Robolectric: the download button in a book's
 * chapter list, batch picking with a purchase and the page picker, the queue screen's pause, start
 * and delete, resuming at launch by network type, the login prompt and a refused download.
 * DownloadServiceHost stands in for the system, because Robolectric only records startService
 * calls. Each test performs a UI action, then calls deliver so DownLoadService receives the
 * recorded start, then waits on the database row state and the file on disk. The state values used
 * are 1 (waiting), 2 (downloading), 3 (paused) and 4 (downloaded). The helpers read chapter rows,
 * chapter files, dialogs and shown drawables.
 */
package com.p609915198.fwb.ui.book

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.tabs.TabLayout
import com.p609915198.base.util.UtilMD5Encryption
import com.p609915198.fwb.AppTest
import com.p609915198.fwb.MainActivity
import com.p609915198.fwb.R
import com.p609915198.fwb.api.AppExecutors
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.await
import com.p609915198.fwb.common.AppSetting
import com.p609915198.fwb.db.vo.DBChapter
import com.p609915198.fwb.download.DownLoadService
import com.p609915198.fwb.repository.BatchSelectDownloadRepository
import com.p609915198.fwb.ui.book.adapter.BatchDownloadAdapter
import com.p609915198.fwb.ui.book.fragment.BookChapterListFragment
import com.p609915198.fwb.ui.mine.LoginActivity
import com.p609915198.fwb.ui.record.api
import com.p609915198.fwb.ui.record.appDb
import com.p609915198.fwb.ui.record.login
import com.p609915198.fwb.ui.record.row
import com.p609915198.fwb.ui.record.text
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.File

/**
 * Android's part for DownLoadService: startService only records the intent, so this creates the
 * service once and hands it each recorded start, with increasing start ids.
 */
internal class DownloadServiceHost {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built on the first matching intent and kept, so later starts reach the same service
     * instance; while it is still null, destroy has nothing to tear down.
     */
    private var service: ServiceController<DownLoadService>? = null
    /**
     * Pre-incremented before each delivery, so the first start id is 1 and each later start gets
     * the next number.
     */
    private var startId = 0

    /** Delivers the download starts recorded so far; returns how many. */
    fun deliver(): Int {
        var delivered = 0
        while (true) {
            // nextStartedService removes the intent from the shadow's queue, so each recorded
            // start is handed over only once; the loop ends and returns the count when the queue
            // is empty.
            val intent = shadowOf(app).nextStartedService ?: return delivered
            // Starts meant for other services are still taken off the queue here and simply
            // dropped.
            if (intent.component?.className != DownLoadService::class.java.name) continue
            // Only the first delivered intent is used to build and create the service; every later
            // intent is passed straight to onStartCommand on that instance.
            val controller = service ?: Robolectric.buildService(DownLoadService::class.java, intent).create().also { service = it }
            controller.get().onStartCommand(intent, 0, ++startId)
            delivered++
        }
    }

    /**
     * Runs after each test through stopDownloads, so a service created in one test does not carry
     * over into the next.
     */
    fun destroy() {
        service?.destroy()
    }
}

/** Where a downloaded chapter is kept: the app's folder, named by the MD5 of its id. */
internal fun downloadFile(chapterId: Int) =
    File(AppSetting.PATH + UtilMD5Encryption.getMd5Value(chapterId.toString()) + ".mp3")

/**
 * Reads the row synchronously; null means no row exists for that chapter id, which the delete test
 * relies on.
 */
internal fun storedChapter(chapterId: Int): DBChapter? = runBlocking { appDb().dbChapterDao().getDBChapterByChapterId(chapterId) }

/** A book's chapters as the server lists them to this user, through the app's repository. */
internal fun AppTest.serverChapters(bookId: Int, page: Int = 1, uid: String? = null): List<DBChapter> {
    val db = appDb()
    val map = hashMapOf("bookId" to "$bookId", "page" to "$page", "size" to "50")
    // uid is sent only when given, so by default the listing is the logged-out view of the book.
    uid?.let { map["uid"] = it }
    // Waits until the resource leaves LOADING, then unwraps the first page's chapter list; the
    // non-null assertion fails the test at once if it finished without data.
    return BatchSelectDownloadRepository(AppExecutors(), api(), db.dbChapterDao(), db.dbTempChapterDao())
        .bookChapter(map).await { it.status != Status.LOADING }.data!!.list
}

/** The confirmation the app shows last (androidx AlertDialog). */
internal fun latestAlert() = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog

/**
 * Resource id the drawable was inflated from, compared against mipmap ids to tell which download
 * or check icon a row shows.
 */
internal fun ImageView.shownResource() = shadowOf(drawable).createdFromResId

@RunWith(RobolectricTestRunner::class)
class DownloadJobsTest : AppTest() {
    /**
     * JUnit creates a fresh test instance per method, so every test gets its own host and its
     * start ids begin again at 1.
     */
    private val downloads = DownloadServiceHost()

    @After
    fun stopDownloads() = downloads.destroy()

    /**
     * Calls get on each pass of idleUntil and stops at its first non-null result, which is
     * returned.
     */
    private fun <T : Any> waitFor(get: () -> T?): T {
        var value: T? = null
        idleUntil { value = get(); value != null }
        return value!!
    }

    /**
     * Clicks a view inside a shown dialog fragment; requireView throws if the fragment has no view
     * yet.
     */
    private fun DialogFragment.tap(id: Int) = requireView().findViewById<View>(id).performClick()

    @Test
    fun aPlayableChapterDownloadsFromTheChapterListIntoTheAppsFolderAndIsMarkedDownloaded() {
        val details = Robolectric.buildActivity(
            BookDetailsActivity::class.java, Intent(app, BookDetailsActivity::class.java).putExtra("bookId", 4)
        ).setup().get()
        val pager = details.findViewById<ViewPager2>(R.id.pager)
        // The pager's adapter is attached only after the activity loads, so the tab is not
        // selected before that.
        idleUntil { pager.adapter != null }
        details.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        // Waits for the chapter-list fragment, its view and at least one row, since the pager
        // creates the fragment only after the tab change.
        val list = waitFor {
            details.supportFragmentManager.fragments.filterIsInstance<BookChapterListFragment>().firstOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
        }
        assertEquals("第1集", list.row(0).text(R.id.tv_chapter_title))
        list.row(0).findViewById<View>(R.id.iv_chapter_download).performClick()

        // One click produces exactly one service start.
        assertEquals(1, downloads.deliver())
        idleUntil { storedChapter(4001)?.state == 4 }
        assertTrue(downloadFile(4001).length() > 0)
        // completeSize must equal the bytes actually written to the file.
        assertEquals(downloadFile(4001).length(), storedChapter(4001)!!.completeSize)
        // The list marks the chapter downloaded; the next one still offers its download.
        idleUntil { list.row(0).findViewById<ImageView>(R.id.iv_chapter_download).shownResource() == R.mipmap.chapter_list_download_complete }
        assertEquals(R.mipmap.chapter_list_download_init, list.row(1).findViewById<ImageView>(R.id.iv_chapter_download).shownResource())
    }

    @Test
    fun batchDownloadPicksAPageBuysALockedChapterDownloadsThemAndPausesAndStartsTheQueue() {
        // Buying a locked chapter requires a logged-in user; see
        // aLockedChapterAsksALoggedOutUserToLogIn.
        login()
        val select = Robolectric.buildActivity(
            BatchSelectDownloadActivity::class.java, Intent(app, BatchSelectDownloadActivity::class.java).putExtra("bookId", 1)
        ).setup().get()
        val list = select.findViewById<RecyclerView>(R.id.recycler_view)
        // Only the first page of fifty rows is listed, although the total label counts 120
        // chapters.
        idleUntil { list.adapter?.itemCount == 50 }
        assertEquals("集数：120", select.findViewById<TextView>(R.id.tv_chapter_total).text.toString())

        // Chapter 21 is locked: tapping it offers to buy it, and once bought it can be picked.
        assertEquals("0.5忙豆", list.row(20).text(R.id.tv_chapter_lock))
        list.row(20).performClick()
        val buy = waitFor { select.supportFragmentManager.findFragmentByTag("BuyChapterDialog") as DialogFragment? }
        // The dialog's list must be loaded before tapping pay.
        idleUntil { buy.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter != null }
        buy.tap(R.id.tv_buy_pay)
        idleUntil { list.row(20).findViewById<View>(R.id.tv_chapter_lock).visibility == View.GONE }

        // The page picker shows the next fifty, then the first again.
        select.findViewById<View>(R.id.tv_chapter_select).performClick()
        var picker = waitFor { select.supportFragmentManager.findFragmentByTag("ChapterSelectDialog") as DialogFragment? }
        picker.requireView().findViewById<RecyclerView>(R.id.recycle_view).row(1).performClick()
        idleUntil { list.row(0).text(R.id.tv_chapter_title) == "第51集" }
        select.findViewById<View>(R.id.tv_chapter_select).performClick()
        // Takes only a picker that is attached again, so a stale instance from the first opening
        // found under the same tag is not clicked.
        picker = waitFor { (select.supportFragmentManager.findFragmentByTag("ChapterSelectDialog") as DialogFragment?)?.takeIf { it.isAdded } }
        picker.requireView().findViewById<RecyclerView>(R.id.recycle_view).row(0).performClick()
        idleUntil { list.row(0).text(R.id.tv_chapter_title) == "第1集" }

        // Select all takes the twenty free chapters and the bought one.
        select.findViewById<CheckBox>(R.id.checkBox).performClick()
        val download = select.findViewById<View>(R.id.btn_download)
        assertTrue(download.isEnabled)
        download.performClick()
        // The download click triggers its service start asynchronously, so delivery is retried
        // until something arrives.
        idleUntil { downloads.deliver() > 0 }

        select.findViewById<View>(R.id.tv_right).performClick()
        // The queue screen is built from the intent the picker recorded when tv_right was clicked.
        val queue = Robolectric.buildActivity(BatchDownloadActivity::class.java, shadowOf(select).nextStartedActivity).setup().get()
        val rows = queue.findViewById<RecyclerView>(R.id.recycler_view)
        val startAll = queue.findViewById<TextView>(R.id.tv_download_start)
        idleUntil { (rows.adapter?.itemCount ?: 0) > 0 }
        // While chapters are queued, the start-all control reads as pause all.
        assertEquals("全部暂停", startAll.text.toString())
        assertEquals("星河剑主", rows.row(0).text(R.id.tv_book_title))

        // Pause all: every chapter still queued shows as paused.
        queue.findViewById<View>(R.id.rl_download_start).performClick()
        // Pausing also goes through the service, so its start must be delivered before the rows
        // can change.
        downloads.deliver()
        // Done only when no row in state 1 or 2 remains and every adapter item is in state 3.
        idleUntil { queued(1, 2).isEmpty() && (rows.adapter as BatchDownloadAdapter).data.all { it.state == 3 } }
        // Guards against all passing vacuously on an empty list.
        assertTrue(rows.adapter!!.itemCount > 0)
        assertEquals("全部开始", startAll.text.toString())
        (0 until rows.adapter!!.itemCount).forEach {
            assertEquals(R.mipmap.batch_download_item_pause, rows.row(it).findViewById<ImageView>(R.id.iv_download).shownResource())
        }

        queue.findViewById<View>(R.id.rl_download_start).performClick()
        idleUntil { downloads.deliver() > 0 }
        // Finished chapters leave the queue, so an empty list means all of them completed.
        idleUntil { rows.adapter!!.itemCount == 0 }
        // Chapter ids 1001 to 1021 are the 21 picked chapters: the twenty free ones plus the
        // bought chapter 21.
        val picked = (1..21).map { 1000 + it }
        assertTrue(picked.all { storedChapter(it)?.state == 4 && downloadFile(it).length() > 0 })
        // Back on the picker the downloaded chapters can no longer be picked.
        assertEquals(R.mipmap.download_disable_select, list.row(0).findViewById<ImageView>(R.id.iv_check).shownResource())
    }

    /**
     * Chapter rows whose state is one of the given values; (1, 2) means waiting or downloading.
     */
    private fun queued(vararg states: Int) = runBlocking { appDb().dbChapterDao().getDBChapterListByStatus(states.toList()) }

    @Test
    fun theDownloadScreenShowsEachStateAndAsksBeforeDeletingTheQueueWithItsFiles() {
        // Left from an earlier run: one waiting, one half downloaded and paused.
        val (waiting, paused) = serverChapters(4).take(2)
        val dao = appDb().dbChapterDao()
        runBlocking {
            dao.insert(waiting.copy(state = 1))
            dao.insert(paused.copy(state = 3, chapterSize = 2048, completeSize = 512))
        }
        // A 512-byte partial file matches completeSize, so the paused chapter looks half fetched
        // on disk.
        downloadFile(paused.chapterId).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(512)) }

        val queue = Robolectric.buildActivity(BatchDownloadActivity::class.java).setup().get()
        val rows = queue.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { rows.adapter?.itemCount == 2 }
        rows.row(0).let {
            assertEquals(R.mipmap.batch_download_item_wait, it.findViewById<ImageView>(R.id.iv_download).shownResource())
            // A waiting chapter shows no progress.
            assertEquals(View.GONE, it.findViewById<View>(R.id.progressBar).visibility)
        }
        rows.row(1).let {
            assertEquals(R.mipmap.batch_download_item_pause, it.findViewById<ImageView>(R.id.iv_download).shownResource())
            // Progress is 512 of 2048 bytes, that is 25 percent.
            assertEquals(25, it.findViewById<CircularProgressIndicator>(R.id.progressBar).progress)
        }

        queue.findViewById<View>(R.id.rl_download_delete).performClick()
        latestAlert().apply {
            assertEquals("确定要删除删除下载内容吗？", findViewById<TextView>(android.R.id.message)!!.text.toString())
            getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        }
        idleUntil { true }
        // Cancelling the dialog must not start the service.
        assertEquals(0, downloads.deliver())
        queue.findViewById<View>(R.id.rl_download_delete).performClick()
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming starts the service, which removes both rows and the partial file.
        idleUntil { downloads.deliver() > 0 }
        idleUntil { rows.adapter!!.itemCount == 0 }
        assertNull(storedChapter(waiting.chapterId))
        assertNull(storedChapter(paused.chapterId))
        assertFalse(downloadFile(paused.chapterId).exists())

        // With nothing queued, start all says so.
        queue.findViewById<View>(R.id.rl_download_start).performClick()
        // With an empty queue, start all shows a toast instead of starting anything.
        assertEquals("没有下载内容", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    /**
     * Inserts three rows in states 1, 2 and 3 with no files, but returns the server copies, so
     * callers use only their chapter ids.
     */
    private fun leftFromLastRun(): List<DBChapter> {
        val (waiting, downloading, paused) = serverChapters(4).take(3)
        runBlocking {
            appDb().dbChapterDao().batchInsert(listOf(waiting.copy(state = 1), downloading.copy(state = 2), paused.copy(state = 3)))
        }
        return listOf(waiting, downloading, paused)
    }

    private fun network(type: Int) {
        // Makes the given connection type the connected active network that the app sees at
        // launch.
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED)
        )
    }

    @Test
    fun atStartOnWifiTheChaptersLeftWaitingOrDownloadingAreDownloaded() {
        val (waiting, downloading, paused) = leftFromLastRun()
        network(ConnectivityManager.TYPE_WIFI)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Launching MainActivity on wifi starts the service for the leftover chapters.
        idleUntil { downloads.deliver() > 0 }
        idleUntil { storedChapter(waiting.chapterId)?.state == 4 && storedChapter(downloading.chapterId)?.state == 4 }
        assertTrue(downloadFile(waiting.chapterId).length() > 0 && downloadFile(downloading.chapterId).length() > 0)
        // A chapter the user paused stays paused.
        assertEquals(3, storedChapter(paused.chapterId)!!.state)
        assertFalse(downloadFile(paused.chapterId).exists())
    }

    @Test
    fun atStartOnMobileDataNothingIsResumed() {
        val (waiting) = leftFromLastRun()
        network(ConnectivityManager.TYPE_MOBILE)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Lets launch work run before checking that no start was recorded on mobile data.
        idleUntil { true }
        assertEquals(0, downloads.deliver())
        // The waiting row is left untouched in state 1.
        assertEquals(1, storedChapter(waiting.chapterId)!!.state)
    }

    @Test
    fun aLockedChapterAsksALoggedOutUserToLogIn() {
        val select = Robolectric.buildActivity(
            BatchSelectDownloadActivity::class.java, Intent(app, BatchSelectDownloadActivity::class.java).putExtra("bookId", 1)
        ).setup().get()
        val list = select.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { list.adapter?.itemCount == 50 }
        list.row(20).performClick()
        // Without a login, tapping the locked chapter opens LoginActivity and no buy dialog is
        // added.
        assertEquals(LoginActivity::class.java.name, shadowOf(select).nextStartedActivity.component!!.className)
        assertNull(select.supportFragmentManager.findFragmentByTag("BuyChapterDialog"))
    }

    @Test
    fun aDownloadTheServerRefusesIsLeftPausedAndNotDownloaded() {
        val chapter = serverChapters(4).first()
        // Points the download at a file number the server has no chapter for, keeping the rest of
        // the URL.
        val gone = chapter.copy(chapterUrl = chapter.chapterUrl.replace("/4001.wav", "/99001.wav"))
        // Starts the service directly, as the app does, with the altered chapter passed as the
        // "vo" extra.
        app.startService(Intent(app, DownLoadService::class.java).putExtra("MSG", 1).putExtra("vo", gone))
        downloads.deliver()
        // A failed download ends in state 3, not 4.
        idleUntil { storedChapter(4001)?.state == 3 }
        val queue = Robolectric.buildActivity(BatchDownloadActivity::class.java).setup().get()
        val rows = queue.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { rows.adapter?.itemCount == 1 }
        assertEquals(R.mipmap.batch_download_item_pause, rows.row(0).findViewById<ImageView>(R.id.iv_download).shownResource())
        // With only a paused row queued, the control reads as start all.
        assertEquals("全部开始", queue.findViewById<TextView>(R.id.tv_download_start).text.toString())
    }
}
