/*
 * Robolectric tests that drive the bookshelf tab and the downloaded, bought and collected book
 * lists it opens, against the app's API server. They check what rows show, where taps lead and
 * what playback does. The top-level helpers reach what the app holds inside: its Room database
 * from the Hilt component, list rows bound as the adapter binds them, a user logged in through the
 * SMS login repository, and the playback states of the media controller. Each test puts its data
 * in through the app's own database, repositories or download service. It opens each next screen
 * by building the activity from the intent the previous screen started, and waits on idleUntil or
 * advanceUntil before asserting. The download host is destroyed after every test.
 */
package com.p609915198.fwb.ui.record

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.p609915198.base.base.BaseActivity
import com.p609915198.fwb.AppTest
import com.p609915198.fwb.advanceUntil
import com.p609915198.fwb.MainActivity
import com.p609915198.fwb.R
import com.p609915198.fwb.api.ApiModule
import com.p609915198.fwb.api.AppExecutors
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.await
import com.p609915198.fwb.common.UserManager
import com.p609915198.fwb.db.AppRoomDataBase
import com.p609915198.fwb.db.vo.DBBook
import com.p609915198.fwb.db.vo.DBChapter
import com.p609915198.fwb.db.vo.DBListenHistory
import com.p609915198.fwb.download.DownLoadService
import com.p609915198.fwb.repository.BookDetailsRepository
import com.p609915198.fwb.repository.BuyChapterRepository
import com.p609915198.fwb.repository.LoginPhoneCodeRepository
import com.p609915198.fwb.ui.book.BatchSelectDownloadActivity
import com.p609915198.fwb.ui.book.BookDetailsActivity
import com.p609915198.fwb.ui.book.DownloadServiceHost
import com.p609915198.fwb.ui.book.downloadFile
import com.p609915198.fwb.ui.book.latestAlert
import com.p609915198.fwb.ui.book.serverChapters
import com.p609915198.fwb.ui.book.shownResource
import com.p609915198.fwb.ui.book.storedChapter
import com.p609915198.fwb.ui.mine.LoginActivity
import com.p609915198.fwb.ui.player.MusicService
import com.p609915198.fwb.ui.player.MusicServiceConnectHelper
import com.p609915198.fwb.ui.player.PlayerActivity
import com.umeng.message.PushAgent
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat

/** The app's own Room database, the one Hilt hands to every repository. */
internal fun appDb(): AppRoomDataBase {
    // The database comes out of the Hilt-generated application component. Its provider is read
    // from a private field by reflection, so the field name given here must match the generated
    // component's field.
    val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder)
        .componentManager().generatedComponent()
    val provider = component.javaClass.getDeclaredField("provideDbProvider").apply { isAccessible = true }
    @Suppress("UNCHECKED_CAST")
    return (provider.get(component) as javax.inject.Provider<AppRoomDataBase>).get()
}

/** Row [i] of the list as its adapter binds it for the user. */
internal fun RecyclerView.row(i: Int): View {
    // Builds a new holder and binds it, apart from the views the list has laid out, so any
    // position works, even one never scrolled into view. Each call gives a new view, so a click
    // tests only what the adapter wires up during bind.
    val adapter = adapter!!
    val holder = adapter.createViewHolder(this, adapter.getItemViewType(i))
    adapter.bindViewHolder(holder, i)
    return holder.itemView
}

/** The user scrolls the list down to row [i]. */
internal fun RecyclerView.scrollDownTo(i: Int) {
    // scrollToPosition only records the target. Measuring at the list's current exact size and
    // laying out applies it now, so the layout and its scroll callbacks run before the test waits
    // for the next page.
    scrollToPosition(i)
    measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    layout(left, top, right, bottom)
}

/**
 * Expects the view to hold a TextView with that id; an absent id throws.
 */
internal fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

/** The user logs in by SMS code, as the login screen does, and is stored as the app stores him. */
internal fun AppTest.login(phone: String = "13800000000"): String {
    // The SMS send must finish before the server's code for that phone is read, and login waits
    // the same way. data!! throws if login gives no user, and the user is stored through
    // UserManager as the app would store it.
    val app = RuntimeEnvironment.getApplication()
    val repository = LoginPhoneCodeRepository(AppExecutors(), api())
    repository.sendSms(phone).await { it.status != Status.LOADING }
    val user = repository.login(hashMapOf("type" to "1", "phone" to phone, "code" to server.lastSmsCode(phone)))
        .await { it.status != Status.LOADING }.data!!
    UserManager.setUserResult(app, user)
    return user.uid
}

/** Every playback state the music service publishes to the app, in order (the screens' LiveData keeps only the latest). */
internal fun AppTest.playbackStates(): List<PlaybackStateCompat> {
    // Only states published after the callback is registered are collected, so call this before
    // the tap that starts playback. The list it returns keeps filling as states arrive.
    val helper = MusicServiceConnectHelper.getInstance(RuntimeEnvironment.getApplication())
    idleUntil { helper.isConnected.value == true }
    val states = java.util.Collections.synchronizedList(mutableListOf<PlaybackStateCompat>())
    helper.mediaController.registerCallback(object : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
            states += state
        }
    })
    return states
}

/** The chapter a playback state is about. */
internal fun PlaybackStateCompat.chapter(): DBChapter? =
    extras?.apply { classLoader = DBChapter::class.java.classLoader }?.getParcelable("vo")

/**
 * Builds a new API service each call from the same module factories and base URL the app uses.
 */
internal fun api() = ApiModule.provideApiService(ApiModule.provideRetrofit(ApiModule.provideOkHttpClient(), ApiModule.provideBaseUrl()))

@RunWith(RobolectricTestRunner::class)
class BookshelfJobsTest : AppTest() {
    // Receives the download service's work. Destroyed after each test so that no download carries
    // over.
    private val downloads = DownloadServiceHost()

    @After
    fun stopDownloads() = downloads.destroy()

    /** The chapters are downloaded as the chapter list's download button has them downloaded. */
    private fun download(bookId: Int, vararg positions: Int) {
        // Starts one DownLoadService command per chosen chapter, with MSG 1 and the chapter as
        // "vo". It then waits until every one of them is stored with state 4. With no positions,
        // the list is empty and the wait ends at once.
        val chapters = serverChapters(bookId).filter { it.position in positions }
        chapters.forEach { app.startService(Intent(app, DownLoadService::class.java).putExtra("MSG", 1).putExtra("vo", it)) }
        downloads.deliver()
        idleUntil { chapters.all { storedChapter(it.chapterId)?.state == 4 } }
    }

    // The bookshelf's download button starts the download list. That activity is built from the
    // started intent, so it gets the extras the shelf gave it.
    private fun openDownloads(): DownloadBookListActivity {
        val shelf = openBookshelf()
        shelf.requireView().findViewById<View>(R.id.tv_download).performClick()
        return Robolectric.buildActivity(DownloadBookListActivity::class.java, shadowOf(shelf.requireActivity()).nextStartedActivity).setup().get()
    }

    private fun BaseActivity.nextStarted(): Intent = shadowOf(this).nextStartedActivity

    // Parsed in the default time zone; only the order of these times matters to the tests.
    private fun time(day: String) = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(day)!!.time

    // The chapter id is bookId * 1000 + position, so book 4, chapter 2 is 4002, the numbering the
    // download checks use too. The cover URL is the server's base with /api/ turned into /media/.
    // The resume test expects playback to start at no less than the first argument, 1500.
    private fun history(bookId: Int, position: Int, day: String, title: String) = DBListenHistory(
        1500, 4000, bookId, bookId * 1000 + position, position, title, "第${position}集", "主播",
        server.baseUrl().replace("/api/", "/media/") + "img/book/$bookId.png", "", 1, time(day)
    )

    // The tab switch commits its fragment on the main looper, so the looper is idled before the
    // fragments are searched. single() throws unless exactly one RecordFragment is there.
    private fun openBookshelf(): RecordFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tv_record).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return main.supportFragmentManager.fragments.filterIsInstance<RecordFragment>().single()
    }

    // Reads the push agent's private tag set by reflection, to check which book tags the shelf has
    // added.
    @Suppress("UNCHECKED_CAST")
    private fun pushTags(): Set<String> = PushAgent::class.java.getDeclaredField("tags")
        .apply { isAccessible = true }.get(PushAgent.getInstance(app)) as Set<String>

    @Test
    fun bookshelfShowsTheHistoryNewestFirstMarksNewChaptersAndResumesABookInThePlayer() {
        // The history rows are written before the shelf opens, so its first load already sees all
        // three.
        runBlocking {
            val dao = appDb().dbListenHistoryDao()
            dao.savePlayHistory(history(1, 1, "2024-01-01 10:00", "星河剑主"))
            dao.savePlayHistory(history(4, 1, "2024-01-03 10:00", "繁华之下"))
            // The newest listen of all: book 1, chapter 2.
            dao.savePlayHistory(history(1, 2, "2024-01-05 10:00", "星河剑主"))
        }
        val shelf = openBookshelf()
        // Registered before the tap that starts the player, so the first PLAYING state is caught.
        val states = playbackStates()
        val grid = shelf.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Three history rows make two books. Book 1 comes first because its newest listen (Jan 5)
        // is later than book 4's (Jan 3), even though its first row is the oldest.
        idleUntil { grid.adapter?.itemCount == 2 }
        assertEquals(listOf("星河剑主", "繁华之下"), (0..1).map { grid.row(it).text(R.id.tv_book_title) })
        // Book 1 got chapters after it was last heard; book 4 did not.
        idleUntil { grid.row(0).findViewById<View>(R.id.tv_update).visibility == View.VISIBLE }
        assertEquals(View.GONE, grid.row(1).findViewById<View>(R.id.tv_update).visibility)
        // The shelf adds a "bookId<N>" tag for each book it shows.
        assertTrue(pushTags().containsAll(listOf("bookId1", "bookId4")))

        grid.row(0).performClick()
        // nextStartedActivity takes the intent off the queue, so each started screen is checked
        // once.
        val next = shadowOf(shelf.requireActivity()).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, next.component!!.className)
        val player = Robolectric.buildActivity(PlayerActivity::class.java, next).setup().get()
        assertEquals("星河剑主", player.findViewById<TextView>(R.id.tv_book_title).text.toString())
        // The player resumes the chapter last heard, from where the user left it.
        advanceUntil { states.any { it.state == PlaybackStateCompat.STATE_PLAYING } }
        val playing = states.first { it.state == PlaybackStateCompat.STATE_PLAYING }
        assertEquals("第2集", playing.chapter()!!.chapterTitle)
        // The saved position from the history row is 1500, so resuming from it gives a position of
        // at least that.
        assertTrue(playing.position >= 1500)
    }

    @Test
    fun boughtAndCollectedBooksAskForLoginThenListTheBooksThatOpenTheirDetails() {
        val shelf = openBookshelf()
        val main = shelf.requireActivity()
        shelf.requireView().findViewById<View>(R.id.tv_buy_book).performClick()
        // Without a login, both the bought and the collected buttons send the user to the login
        // screen instead of a list.
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        shelf.requireView().findViewById<View>(R.id.tv_collect).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        val uid = login()
        // The user buys chapter 21 of book 1 and collects twelve books, all through the app.
        val bought1 = BuyChapterRepository(AppExecutors(), api())
            .buyChapter(hashMapOf("chapterId" to "1021", "uid" to uid, "device" to "1"))
        assertEquals(Status.SUCCESS, bought1.await { it.status != Status.LOADING }.status)
        val details = BookDetailsRepository(AppExecutors(), api())
        // Books are collected in order 1 to 12, so book 12 is the newest collection and book 1 the
        // oldest.
        for (bookId in 1..12) {
            val collect = details.bookCollect(hashMapOf("bookId" to "$bookId", "userId" to uid))
            assertEquals(Status.SUCCESS, collect.await { it.status != Status.LOADING }.status)
        }

        shelf.requireView().findViewById<View>(R.id.tv_buy_book).performClick()
        val bought = Robolectric.buildActivity(BuyBookListActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val boughtList = bought.findViewById<RecyclerView>(R.id.recycler_view)
        // The adapter is set only once the bought list has loaded.
        idleUntil { boughtList.adapter != null }
        assertEquals("星河剑主", boughtList.row(0).text(R.id.tv_book_title))
        // The row counts the chapters bought in that book: one here.
        assertEquals("已购1章", boughtList.row(0).text(R.id.tv_buy_desc))
        boughtList.row(0).performClick()
        shadowOf(bought).nextStartedActivity.let {
            assertEquals(BookDetailsActivity::class.java.name, it.component!!.className)
            assertEquals(1, it.getIntExtra("bookId", 0))
        }

        shelf.requireView().findViewById<View>(R.id.tv_collect).performClick()
        val collected = Robolectric.buildActivity(CollectBookListActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val collectList = collected.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { collectList.adapter != null }
        // Newest collection first, ten to a page; the next page comes as the user scrolls down.
        assertEquals("十万个为什么", collectList.row(0).text(R.id.tv_book_title))
        // Row 9 is the last of the first page of ten; reaching it loads the next page, which
        // brings the count to 12.
        collectList.scrollDownTo(9)
        idleUntil { collectList.adapter!!.itemCount >= 12 }
        // Row 11 is book 1, the first collected, and it opens book 1's details.
        assertEquals("星河剑主", collectList.row(11).text(R.id.tv_book_title))
        collectList.row(11).performClick()
        shadowOf(collected).nextStartedActivity.let {
            assertEquals(BookDetailsActivity::class.java.name, it.component!!.className)
            assertEquals(1, it.getIntExtra("bookId", 0))
        }
    }

    @Test
    fun downloadedBooksShowTitleAndCountAndDeletingABookRemovesItsFilesAndRows() {
        download(4, 1, 2)
        download(1, 1)
        val books = openDownloads()
        val list = books.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { list.adapter?.itemCount == 2 }
        // The order of the two books is not asserted, so each title is mapped to its row position.
        val rows = (0..1).associateBy { list.row(it).text(R.id.tv_book_title) }
        assertEquals(setOf("星河剑主", "繁华之下"), rows.keys)
        assertEquals("2集", list.row(rows.getValue("繁华之下")).text(R.id.tv_chapter_num))
        assertEquals("1集", list.row(rows.getValue("星河剑主")).text(R.id.tv_chapter_num))
        // The book opens with its cover, host and count.
        list.row(rows.getValue("繁华之下")).performClick()
        val book = books.nextStarted().getParcelableExtra<DBBook>("data")!!
        // The book is passed as a parcelable with its cover URL, host and the number of downloaded
        // chapters (2).
        assertEquals(DBBook(4, "繁华之下", server.baseUrl().replace("/api/", "/media/") + "img/book/4.png", "夜读人", 2), book)

        list.row(rows.getValue("繁华之下")).findViewById<View>(R.id.iv_book_delete).performClick()
        latestAlert().apply {
            assertEquals("确定要删除此书籍吗？", findViewById<TextView>(android.R.id.message)!!.text.toString())
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idleUntil { list.adapter?.itemCount == 1 }
        assertEquals("星河剑主", list.row(0).text(R.id.tv_book_title))
        // Deleting book 4 removes both chapters' files and stored rows. Book 1's chapter 1001
        // keeps its file.
        assertTrue(listOf(4001, 4002).none { downloadFile(it).exists() || storedChapter(it) != null })
        assertTrue(downloadFile(1001).exists())
    }

    @Test
    fun aDownloadedBooksChaptersSortPlayFromTheirFilesAndCanBeDeleted() {
        download(4, 1, 2, 3)
        val books = openDownloads()
        val bookList = books.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { bookList.adapter?.itemCount == 1 }
        bookList.row(0).performClick()
        val screen = Robolectric.buildActivity(DownloadChapterListActivity::class.java, books.nextStarted()).setup().get()
        val states = playbackStates()
        assertEquals("繁华之下", screen.findViewById<TextView>(R.id.tv_book_title).text.toString())
        assertEquals("夜读人", screen.findViewById<TextView>(R.id.tv_book_host).text.toString())
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // Reads the titles by binding every row anew, so it shows the adapter's current order.
        fun titles() = (0 until list.adapter!!.itemCount).map { list.row(it).text(R.id.tv_chapter_title) }
        idleUntil { list.adapter?.itemCount == 3 }
        assertEquals("下载3集", screen.findViewById<TextView>(R.id.tv_download_chapter_num).text.toString())
        assertEquals(listOf("第1集", "第2集", "第3集"), titles())
        val sort = screen.findViewById<View>(R.id.tv_chapter_sort)
        // Each tap on the sort button flips the order between descending and ascending.
        sort.performClick()
        idleUntil { titles() == listOf("第3集", "第2集", "第1集") }
        sort.performClick()
        idleUntil { titles() == listOf("第1集", "第2集", "第3集") }

        // A chapter plays from its file, and the mini player comes up and opens the player.
        val played = mutableListOf<Uri?>()
        (MusicService::class.java.getDeclaredField("player").apply { isAccessible = true }.get(musicService.get()) as Player)
            .addListener(object : Player.Listener {
                override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                    played += mediaItem?.localConfiguration?.uri
                }
            })
        // The user pauses from the notification as soon as the chapter plays.
        val controller = MusicServiceConnectHelper.getInstance(app).mediaController
        // Pausing on the first PLAYING state makes the service publish PAUSED, the state the test
        // waits for next.
        controller.registerCallback(object : MediaControllerCompat.Callback() {
            override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
                if (state.state == PlaybackStateCompat.STATE_PLAYING) controller.transportControls.pause()
            }
        })
        // After the second sort, the order is ascending again, so row 1 is chapter 2 of book 4, id
        // 4002.
        list.row(1).performClick()
        advanceUntil { states.any { it.state == PlaybackStateCompat.STATE_PAUSED } }
        assertEquals(4002, states.first { it.state == PlaybackStateCompat.STATE_PLAYING }.chapter()!!.chapterId)
        // The player's first media item is the downloaded file's URI, so the chapter plays from
        // its file.
        assertEquals(Uri.fromFile(downloadFile(4002)), played.first())
        // The mini player has followed: it is up, showing the play button.
        idleUntil { screen.findViewById<View>(R.id.rl_player_control).visibility == View.VISIBLE }
        // When playback is paused, the mini player shows the play icon.
        idleUntil { screen.findViewById<ImageView>(R.id.iv_play_status).shownResource() == R.mipmap.exo_controls_play }
        screen.findViewById<View>(R.id.civ_book_img).performClick()
        screen.nextStarted().let {
            assertEquals(PlayerActivity::class.java.name, it.component!!.className)
            assertEquals(4, it.getIntExtra("bookId", 0))
        }

        // Row 2 is chapter 3, id 4003.
        list.row(2).findViewById<View>(R.id.iv_chapter_delete).performClick()
        latestAlert().apply {
            assertEquals("确定要删除此章节吗？", findViewById<TextView>(android.R.id.message)!!.text.toString())
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idleUntil { list.adapter?.itemCount == 2 }
        assertEquals("下载2集", screen.findViewById<TextView>(R.id.tv_download_chapter_num).text.toString())
        assertTrue(!downloadFile(4003).exists() && storedChapter(4003) == null)

        screen.findViewById<View>(R.id.rl_book).performClick()
        screen.nextStarted().let {
            assertEquals(BookDetailsActivity::class.java.name, it.component!!.className)
            assertEquals(4, it.getIntExtra("bookId", 0))
        }
        screen.findViewById<View>(R.id.rl_download_more).performClick()
        screen.nextStarted().let {
            assertEquals(BatchSelectDownloadActivity::class.java.name, it.component!!.className)
            assertEquals(4, it.getIntExtra("bookId", 0))
        }
    }

    @Test
    fun theDownloadListIsEmptyUntilADownloadFinishes() {
        val books = openDownloads()
        // The base layout's content view, hidden while the list has nothing to show.
        val content = books.findViewById<View>(com.p609915198.base.R.id.rl_content)
        idleUntil { content.visibility == View.GONE }
        // The download list screen stays open during the download, and its row count changes
        // without reopening the screen.
        download(4, 1)
        val list = books.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { list.adapter?.itemCount == 1 }
        assertEquals(View.VISIBLE, content.visibility)
        assertEquals("繁华之下", list.row(0).text(R.id.tv_book_title))
    }
}
