/*
 * Drives the player screen and its music service together under Robolectric. Each test seeds
 * listening history through the service's transport controls, then opens PlayerActivity with a
 * bookId. It taps views, dialogs and notification actions, and checks both the screen text and the
 * service's playback state. That state reaches the tests through MusicServiceConnectHelper's
 * lastPlaybackState, whose extras carry the current DBChapter. The private helpers read it, the
 * service's ExoPlayer and the repository's stored history and skip times. Login, comments and
 * gifts are set up through the app's own view models, each hosted by a freshly built
 * LoginActivity.
 */
package com.p609915198.fwb.ui.player

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.support.v4.media.session.PlaybackStateCompat
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.fwb.mvp.ui.activity.AboutUsDaggerActivity
import com.google.android.material.slider.Slider
import com.p609915198.base.util.UtilMD5Encryption
import com.p609915198.base.util.UtilSPutil
import com.p609915198.basemodule.net.response.Audio
import com.p609915198.fwb.AppTest
import com.p609915198.fwb.advance
import com.p609915198.fwb.advanceUntil
import com.p609915198.fwb.MainActivity
import com.p609915198.fwb.R
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.await
import com.p609915198.fwb.bean.result.UserResult
import com.p609915198.fwb.common.AppSetting
import com.p609915198.fwb.common.UserManager
import com.p609915198.fwb.db.DBModule
import com.p609915198.fwb.db.vo.DBChapter
import com.p609915198.fwb.ui.mine.LoginActivity
import com.p609915198.fwb.ui.record.RecordFragment
import com.p609915198.fwb.ui.mine.MoneyActivity
import com.p609915198.fwb.ui.mine.model.LoginPhoneCodeViewModel
import com.p609915198.fwb.ui.mine.model.MoneyViewModel
import com.p609915198.fwb.ui.player.model.CommentViewModel
import com.p609915198.fwb.ui.player.model.GiftViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.time.Duration

/**
 * The player, its notification and dialogs, comments and gifts, each run from the player's own
 * intent (or the screen it opens) against the stand-in server, with ExoPlayer playing its audio.
 */
@RunWith(RobolectricTestRunner::class)
// ExoPlayer is instrumented so that its System.nanoTime() reads Robolectric's clock, as its
// SystemClock calls do.
@Config(instrumentedPackages = ["com.google.android.exoplayer2"])
class PlayerJobsTest : AppTest() {

    /**
     * A getter, so each use calls getInstance again; the tests use its mediaBrowser,
     * transportControls and lastPlaybackState.
     */
    private val helper get() = MusicServiceConnectHelper.getInstance(app)

    // ---- the jobs ----

    @Test
    fun job1_playerStartsFromTheBooksHistoryAndItsControlsWork() {
        // A book never listened to: the player asks to start from the book page.
        open(8)
        // Book 8 has no history, so no chapter starts; the test only waits for the toast that
        // points the user to the book page.
        idleUntil { ShadowToast.getTextOfLatestToast() == "数据异常，请在书籍详情点击播放" }

        // Seeds 500 ms of history on chapter 4002 so the player has a chapter to resume; see
        // listenBefore.
        listenBefore(4, 4002, 500)
        val p = open(4)
        // playingChapter is null until the state is PLAYING, so this waits for real playback of
        // 4002, not just a loaded chapter.
        advanceUntil { playingChapter() == 4002 }
        assertEquals("繁华之下", p.text(R.id.tv_book_title))
        assertEquals("第2集", p.text(R.id.tv_chapter_title))
        // Chapter 4002 lasts 5 s, shown as 00:05.
        assertEquals("00:05", p.text(R.id.tv_end_time))
        assertEquals(View.VISIBLE, p.findViewById<View>(R.id.iv_play_pause).visibility)

        // The position and the time move while playing.
        val slider = p.findViewById<Slider>(R.id.slider)
        val before = slider.value
        advance(1500)
        // The slider value is in milliseconds: after 1.5 s of play it must be more than 1000 past
        // where it was.
        idleUntil { slider.value > before + 1000 }
        // The pattern only fits single-digit seconds, which a 5 s chapter keeps; a slider value of
        // 2300 gives 00:02.
        assertEquals("00:0${(slider.value / 1000).toInt()}", p.text(R.id.tv_start_time))

        p.tap(R.id.iv_play_pause)
        advanceUntil { state()?.state == PlaybackStateCompat.STATE_PAUSED }
        // Reads ExoPlayer itself: an unchanged position after 1 s shows the pause reached the
        // player, not only the reported state.
        val paused = musicPlayer().currentPosition
        advance(1000)
        assertEquals(paused, musicPlayer().currentPosition)
        p.tap(R.id.iv_play_pause)
        advanceUntil { state()?.state == PlaybackStateCompat.STATE_PLAYING }

        // Next and previous are checked on both the service's chapter and the title, which update
        // separately.
        p.tap(R.id.iv_next)
        advanceUntil { playingChapter() == 4003 && p.text(R.id.tv_chapter_title) == "第3集" }
        p.tap(R.id.iv_previous)
        advanceUntil { playingChapter() == 4002 && p.text(R.id.tv_chapter_title) == "第2集" }

        // The slider seeks where it is let go: three quarters of the 5 s chapter.
        advance(500)
        slider.tapAt(0.75f)
        advance(100)
        // 0.75 of 5000 ms is 3750; the window allows for the 100 ms played since and for where the
        // touch lands.
        assertTrue(musicPlayer().currentPosition in 3500L..4200L)
        // 15 s back from there is the start; 15 s on is past the end, into the next chapter.
        p.tap(R.id.iv_rewind)
        advance(100)
        // Rewinding 15 s from about 3.75 s does not go below zero; it lands at the chapter's
        // start.
        assertTrue(musicPlayer().currentPosition < 500)
        p.tap(R.id.iv_forward)
        advanceUntil { playingChapter() == 4003 }
    }

    @Test
    fun job1_aLockedChapterIsRefusedAndTheChapterListOffersToBuyIt() {
        // Logs in first, so the chapter list can offer the purchase; the chapter after 6005 is the
        // locked one.
        login()
        listenBefore(6, 6005, 300)
        val p = open(6)
        advanceUntil { playingChapter() == 6005 }
        p.tap(R.id.iv_next)
        // The service refuses the locked chapter by reporting STATE_ERROR instead of playing it.
        advanceUntil { state()?.state == PlaybackStateCompat.STATE_ERROR }
        assertEquals("该章节需购买后收听", ShadowToast.getTextOfLatestToast())
        // The title moves on to the refused sixth chapter while no position is shown, and the play
        // button stays visible.
        assertEquals("第6集", p.text(R.id.tv_chapter_title))
        assertEquals("--:--", p.text(R.id.tv_start_time))
        assertEquals(View.VISIBLE, p.findViewById<View>(R.id.iv_play_pause).visibility)

        p.tap(R.id.tv_play_chapter)
        val list = p.dialog("PlayChapterListDialog").requireView().findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { list.adapter != null }
        // Row 5 is the sixth chapter, the locked one; its lock label carries the price.
        val locked = list.scrolledRow(5)
        assertEquals("1忙豆", locked.findViewById<TextView>(R.id.tv_chapter_lock).text.toString())
        locked.performClick()
        // Idled so the buy dialog's fragment transaction commits before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(p.supportFragmentManager.findFragmentByTag("BuyChapterDialog"))
    }

    @Test
    fun job2_thePlayedPositionIsKeptForTheShelfTheMiniPlayerAndTheNextStart() {
        listenBefore(4, 4001, 2000)

        // setup takes the home activity through create, start and resume.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = home.get()
        val disc = main.findViewById<View>(R.id.civ_img)
        // The disc view's tag holds the playing book's id once the home screen has caught up with
        // the service.
        idleUntil { disc.tag == 4 }
        main.tap(R.id.tv_record)
        val shelf = main.supportFragmentManager.fragments.first { it is RecordFragment }
            .requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The shelf lists exactly the one book that was listened to.
        idleUntil { shelf.adapter?.itemCount == 1 }
        assertEquals("繁华之下", shelf.scrolledRow(0).findViewById<TextView>(R.id.tv_book_title).text.toString())

        disc.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, intent.component!!.className)
        // The home screen is paused and stopped, as when the player covers it, before the player
        // is built from the intent it started.
        home.pause().stop()
        Robolectric.buildActivity(PlayerActivity::class.java, intent).setup()
        advanceUntil { playingChapter() == 4001 }
        // History was saved at 2000 ms; the 1800 to 2300 window allows for where the stop landed
        // and the play before this read.
        assertTrue("resumed at ${state()!!.position}", state()!!.position in 1800L..2300L)
    }

    @Test
    fun job2_aDownloadedChapterPlaysFromItsFile() {
        // Chapter 4001 (4 s on the server) was downloaded; its file holds 5 s of audio, so what
        // plays shows where it came from.
        val file = File(AppSetting.PATH + UtilMD5Encryption.getMd5Value("4001") + ".mp3")
        // The file is named by the MD5 of the chapter id under AppSetting.PATH; its bytes are
        // fetched from the server's media path for 4002, which lasts 5 s.
        file.writeBytes(URL(server.baseUrl().replace("/api/", "/media/audio/4002.wav")).readBytes())
        val db = DBModule().provideDb(app)
        // runBlocking because the DAO insert suspends; the row must be stored before the service
        // chooses where to play 4001 from.
        runBlocking {
            db.dbChapterDao().insert(DBChapter(4001, 4, "第1集", "", file.length(), "0", "00:04", 1, 0,
                "繁华之下", "", "夜读人", "0", 0, 0, 4, file.length(), 1))
        }
        // The test's own database handle is closed once the row is written.
        db.close()

        listenBefore(4, 4001, 200)
        val p = open(4)
        advanceUntil { playingChapter() == 4001 }
        assertEquals("00:05", p.text(R.id.tv_end_time))
        // The service reports the total under totalTime in its extras; 5000 rather than the
        // server's 4000 shows the local file played.
        assertEquals(5000L, state()!!.extras!!.getLong("totalTime"))
    }

    @Test
    fun job3_theNotificationShowsTheChapterAndItsButtonsWork() {
        listenBefore(4, 4001, 200)
        val p = open(4)
        advanceUntil { playingChapter() == 4001 }
        // The notification text follows the chapter title; it is polled because the service posts
        // it after playback starts.
        idleUntil { notification()?.text() == "第1集" }
        assertEquals("繁华之下", notification()!!.extras.getString(Notification.EXTRA_TITLE))
        // Order matters: index 1 is the pause and play toggle, checked by its title below.
        assertEquals(listOf("上一集", "暂停", "下一集", "停止"), notification()!!.actions.map { it.title.toString() })

        notification()!!.press("下一集")
        advanceUntil { playingChapter() == 4002 && notification()?.text() == "第2集" }
        notification()!!.press("上一集")
        advanceUntil { playingChapter() == 4001 }
        notification()!!.press("暂停")
        // After pausing, the second action's title flips to the play label, which the next press
        // looks up.
        advanceUntil { state()?.state == PlaybackStateCompat.STATE_PAUSED && notification()?.actions?.get(1)?.title == "播放" }
        notification()!!.press("播放")
        advanceUntil { state()?.state == PlaybackStateCompat.STATE_PLAYING }
        notification()!!.press("停止")
        // Stopping removes the notification, so notification() returns null, and the player's end
        // time resets.
        advanceUntil { state()?.state == PlaybackStateCompat.STATE_STOPPED && notification() == null }
        assertEquals("--:--", p.text(R.id.tv_end_time))
    }

    @Test
    fun job4_theChapterListPagesBothWaysOpensAtTheLastListenedPageAndPlaysOrBuys() {
        login()
        // Chapter 1020 lies on the first page of 50: (20 - 1) / 50 + 1 = 1.
        listenBefore(1, 1020, 200)
        val p = open(1)
        advanceUntil { playingChapter() == 1020 }

        p.tap(R.id.tv_play_chapter)
        var list = p.dialog("PlayChapterListDialog").requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The first page fills 51 rows; loading the second pushes the count over 100.
        idleUntil { list.adapter?.itemCount == 51 }
        assertEquals("第1集", list.scrolledRow(0).title())
        // Scrolling to the end loads the next page.
        list.scrolledRow(49)
        idleUntil { (list.adapter?.itemCount ?: 0) > 100 }
        val locked = list.scrolledRow(50)
        assertEquals("第51集", locked.title())
        locked.performClick()
        val buy = p.dialog("BuyChapterDialog").requireView()
        // Waits until the pay button's tag is 2 before clicking it.
        idleUntil { buy.findViewById<View>(R.id.tv_buy_pay).tag == 2 }
        buy.findViewById<View>(R.id.tv_buy_pay).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "购买成功" }
        // The same row, now bought, plays the chapter instead of opening the buy dialog.
        list.scrolledRow(50).performClick()
        advanceUntil { playingChapter() == 1051 }
        p.dialog("PlayChapterListDialog").dismiss()
        // Waits until 1051's history is stored, since the reopened list starts from it; by
        // listenBefore's paging, 1051 falls on page 2.
        listenedTo(1051, 0)

        // Reopened, the list starts at the page of the last chapter listened to, and pulling
        // down loads the page before it.
        p.tap(R.id.tv_play_chapter)
        list = p.dialog("PlayChapterListDialog").requireView().findViewById(R.id.recycler_view)
        idleUntil { list.adapter?.itemCount == 51 }
        assertEquals("第51集", list.scrolledRow(0).title())
        val refresh = p.dialog("PlayChapterListDialog").requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout)
        // The list opened past the first page, so refresh must be enabled to reach the earlier
        // one.
        assertTrue(refresh.isEnabled)
        refresh.pull()
        idleUntil { (list.adapter?.itemCount ?: 0) > 100 }
        // The earlier page is put in front, so row 0 becomes the book's first chapter.
        assertEquals("第1集", list.scrolledRow(0).title())
    }

    @Test
    fun job5_theSpeedIsAppliedAndKeptForTheNextStart() {
        listenBefore(4, 4002, 200)
        val p = open(4)
        advanceUntil { playingChapter() == 4002 }
        p.tap(R.id.tv_speed)
        val speeds = p.dialog("SpeedDialog").requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Row 4 of the speed list is 1.5x.
        speeds.scrolledRow(4).performClick()
        advanceUntil { state()?.playbackSpeed == 1.5f }
        assertEquals("1.5倍速", p.text(R.id.tv_speed))
        // The chosen speed is kept in shared preferences under "speed"; the 1f default applies
        // only when nothing is stored.
        assertEquals(1.5f, UtilSPutil.getInstance(app).getFloat("speed", 1f))

        // The next start shows and plays at the kept speed.
        p.finish()
        val again = open(4)
        assertEquals("1.5倍速", again.text(R.id.tv_speed))
        again.tap(R.id.iv_next)
        advanceUntil { playingChapter() == 4003 }
        // A chapter started from the reopened player still plays at 1.5x, so the kept speed is
        // applied, not only shown.
        assertEquals(1.5f, state()!!.playbackSpeed)
    }

    @Test
    fun job6_theSleepTimerStopsAfterItsChaptersOrShowsItsTimeAndCanBeStopped() {
        listenBefore(4, 4001, 200)
        val p = open(4)
        advanceUntil { playingChapter() == 4001 }

        p.tap(R.id.tv_timer)
        // Row 0 of the time list is ten minutes.
        p.dialog("TimerDialog").requireView().findViewById<RecyclerView>(R.id.recycler_time_view).scrolledRow(0).performClick()
        advanceUntil { p.text(R.id.tv_timer) == "10:00 后关闭" }
        advance(1000)
        // One second later the countdown reads 09:59, so it ticks with the clock.
        assertEquals("09:59 后关闭", p.text(R.id.tv_timer))
        p.tap(R.id.tv_timer)
        p.dialog("TimerDialog").requireView().findViewById<View>(R.id.tv_stop_timer).performClick()
        advanceUntil { p.text(R.id.tv_timer) == "定时" }

        // Ten minutes later playback stops (most of them pass while paused, the chapters being
        // seconds long).
        p.tap(R.id.iv_next)
        advanceUntil { playingChapter() == 4002 }
        p.tap(R.id.tv_timer)
        p.dialog("TimerDialog").requireView().findViewById<RecyclerView>(R.id.recycler_time_view).scrolledRow(0).performClick()
        p.tap(R.id.iv_play_pause)
        advanceUntil { state()?.state == PlaybackStateCompat.STATE_PAUSED }
        // 598 s pass while paused and the countdown keeps running: 600 - 598 leaves 2 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(598))
        assertEquals("00:02 后关闭", p.text(R.id.tv_timer))
        // Resuming lets the last two seconds run out; the timer then pauses playback itself, still
        // within 4002's 5 s.
        p.tap(R.id.iv_play_pause)
        advanceUntil { state()?.state == PlaybackStateCompat.STATE_PAUSED }
        assertEquals("定时", p.text(R.id.tv_timer))
        assertEquals(4002, chapter()?.chapterId)
        p.tap(R.id.iv_play_pause)

        // After two chapters the next one is ready but does not play.
        advanceUntil { playingChapter() == 4002 }
        p.tap(R.id.tv_timer)
        // Row 1 of the chapter-count list stops after two chapters.
        p.dialog("TimerDialog").requireView().findViewById<RecyclerView>(R.id.recycler_position_view).scrolledRow(1).performClick()
        advanceUntil { p.text(R.id.tv_timer) == "播完2集关闭" }
        advanceUntil { playingChapter() == 4003 }
        // Reaching the next chapter counts one down, leaving only the current one.
        assertEquals("播完当前集关闭", p.text(R.id.tv_timer))
        advanceUntil { state()?.state == PlaybackStateCompat.STATE_PAUSED }
        // The timer ends after 4003: 4004 is loaded into the state but stays paused.
        assertEquals(4004, chapter()?.chapterId)
        assertEquals("定时", p.text(R.id.tv_timer))
        advance(1000)
        // Still paused a second later, so nothing restarts playback.
        assertEquals(PlaybackStateCompat.STATE_PAUSED, state()!!.state)
    }

    @Test
    fun job7_skipTimesAreSavedAppliedToEachChapterAndReset() {
        listenBefore(4, 4001, 200)
        val p = open(4)
        advanceUntil { playingChapter() == 4001 }

        p.tap(R.id.tv_skip_time)
        var dialog = p.dialog("SkipTimeDialog").requireView()
        // Slider values are seconds: 1 shows as the 1-second label.
        dialog.findViewById<Slider>(R.id.header_slider).value = 1f
        // Book 4's chapters last 3 to 5 s: none is skipped whole, which would leave it at once.
        dialog.findViewById<Slider>(R.id.footer_slider).value = 1f
        assertEquals("1秒", dialog.findViewById<TextView>(R.id.tv_header_time).text.toString())
        dialog.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // The service reads the skip times again at each chapter: the save lands first, as at a user's pace.
        idleUntil { storedSkipTime(4) != null }

        // Chapter 2 (5 s) starts at 1 s and gives way to chapter 3 at 4 s, counted as heard.
        p.tap(R.id.iv_next)
        readyOn(4002)
        // readyOn waits for ExoPlayer READY, so this position is where the service started the
        // chapter, past the 1 s header skip.
        assertTrue("at ${musicPlayer().currentPosition}", musicPlayer().currentPosition >= 1000)
        var last = 0L
        advanceUntil {
            if (chapter()?.chapterId == 4002) last = musicPlayer().currentPosition
            playingChapter() == 4003
        }
        // 5000 ms minus the 1000 ms footer is 4000, so the last position seen on 4002 falls
        // between 4000 and 4999.
        assertTrue("left at $last", last in 4000L..4999L)
        // A chapter cut short by the footer skip is stored with its full 5000 ms, as if heard to
        // the end.
        assertEquals(5000L, listenedTo(4002, 0).durations)
        readyOn(4003)
        assertTrue(musicPlayer().currentPosition >= 1000)

        // Kept when the player is opened again, and gone after a reset.
        p.tap(R.id.tv_skip_time)
        dialog = p.dialog("SkipTimeDialog").requireView()
        // The dialog loads the stored times back on its own; it waits for them before resetting.
        idleUntil { dialog.findViewById<Slider>(R.id.footer_slider).value == 1f }
        dialog.findViewById<View>(R.id.tv_reset).performClick()
        idleUntil { storedSkipTime(4) == null }
        p.tap(R.id.iv_next)
        readyOn(4004)
        // With no skip, 4004 starts near zero and plays past 3 s without being cut short.
        assertTrue(musicPlayer().currentPosition < 500)
        advanceUntil { musicPlayer().currentPosition > 3000 }
        assertEquals(4004, playingChapter())
    }

    @Test
    fun job8_theLatestCommentsAndTheirCountShowAndCommentsAndRepliesAreWritten() {
        listenBefore(4, 4001, 200)
        var p = open(4)
        // With no comments yet, the heading shows no count.
        idleUntil { p.text(R.id.tv_comment_num) == "用户评论" }
        p.tap(R.id.tv_comment)
        // Commenting while logged out opens the login screen instead of the dialog.
        assertEquals(LoginActivity::class.java.name, shadowOf(p).nextStartedActivity.component!!.className)

        val user = login()
        p.tap(R.id.tv_comment)
        var dialog = p.dialog("CommentDialog").requireView()
        dialog.findViewById<EditText>(R.id.et_content).setText("好听")
        dialog.findViewById<View>(R.id.tv_send_comment).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "评论成功" }
        val comments = p.findViewById<RecyclerView>(R.id.recycler_comment_view)
        // Row 0 holds the newest comment.
        assertEquals("好听", comments.scrolledRow(0).findViewById<TextView>(R.id.tv_content).text.toString())

        comments.scrolledRow(0).findViewById<View>(R.id.tv_reply).performClick()
        dialog = p.dialog("CommentDialog").requireView()
        dialog.findViewById<EditText>(R.id.et_content).setText("同感")
        dialog.findViewById<View>(R.id.tv_send_comment).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "回复成功" }
        // A reply shows under its comment as username, colon and text; replies() joins the lines.
        assertEquals("${user.username}: 同感", comments.scrolledRow(0).replies())

        // With more than ten comments the player shows ten, the count and the way to all of them.
        repeat(10) { comment(user, "第${it + 2}条") }
        p.finish()
        p = open(4)
        idleUntil { p.text(R.id.tv_comment_num) == "用户评论(11)" }
        // Only ten show on the player even though 11 are stored.
        assertEquals(10, p.findViewById<RecyclerView>(R.id.recycler_comment_view).adapter!!.itemCount)
        assertEquals(View.VISIBLE, p.findViewById<View>(R.id.rl_all_comment).visibility)
        p.tap(R.id.tv_all_comment)
        assertEquals(AllCommentActivity::class.java.name, shadowOf(p).nextStartedActivity.component!!.className)
    }

    @Test
    fun job8_allCommentsAndAllRepliesOfOneCommentArePaged() {
        val user = login()
        val first = comment(user, "第一条")
        // The first comment gets 11 replies; 11 more top-level comments follow, making 12.
        repeat(11) { comment(user, "回复${it + 1}", first) }
        repeat(11) { comment(user, "评论${it + 2}") }

        val all = Robolectric.buildActivity(AllCommentActivity::class.java,
            Intent(app, AllCommentActivity::class.java).putExtra("bookId", 4)).setup().get()
        val list = all.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { list.adapter != null }
        // The first page shows 11 rows; scrolling near its end loads more, making 13.
        assertEquals(11, list.adapter!!.itemCount)
        list.scrolledRow(9)
        idleUntil { list.adapter!!.itemCount == 13 }
        val oldest = list.scrolledRow(11)
        // Row 11 is the oldest because the list is newest first.
        assertEquals("第一条", oldest.findViewById<TextView>(R.id.tv_content).text.toString())
        // Replies show inline, three at most.
        assertEquals(3, oldest.findViewById<LinearLayout>(R.id.ll_reply).childCount)

        val p = open(4)
        val comments = p.findViewById<RecyclerView>(R.id.recycler_comment_view)
        idleUntil { comments.adapter?.itemCount == 10 }
        // The player's list is newest first too: 评论12 was written last.
        assertEquals("评论12", comments.scrolledRow(0).findViewById<TextView>(R.id.tv_content).text.toString())
        val more = Robolectric.buildActivity(MoreReplyActivity::class.java, Intent(app, MoreReplyActivity::class.java)
            .putExtra("bookId", 4).putExtra("commentId", first).putExtra("commentContent", "第一条")).setup().get()
        val replies = more.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { replies.adapter != null }
        assertEquals("第一条", more.text(R.id.tv_content))
        // Replies page the same way: 11 rows, then 12 after scrolling.
        assertEquals(11, replies.adapter!!.itemCount)
        replies.scrolledRow(9)
        idleUntil { replies.adapter!!.itemCount == 12 }
        // Replies are newest first: 回复11 at row 0 and 回复1 at row 10.
        assertEquals("回复11", replies.scrolledRow(0).findViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals("回复1", replies.scrolledRow(10).findViewById<TextView>(R.id.tv_content).text.toString())
    }

    @Test
    fun job9_theGiftDialogShowsGiftsAndBalanceSendsForThePriceAndOffersRecharge() {
        listenBefore(4, 4001, 200)
        var p = open(4)
        p.tap(R.id.tv_give_gift)
        // Gifts need a login: logged out, the tap opens the login screen.
        assertEquals(LoginActivity::class.java.name, shadowOf(p).nextStartedActivity.component!!.className)

        login()
        p.tap(R.id.tv_give_gift)
        var dialog = p.dialog("GiftDialog").requireView()
        val gifts = dialog.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { gifts.adapter?.itemCount == 4 }
        // The default login, with no recharge, shows a balance of 20.0.
        assertEquals("20.0", dialog.findViewById<TextView>(R.id.tv_money).text.toString())
        assertEquals("鲜花", gifts.scrolledRow(0).findViewById<TextView>(R.id.tv_title).text.toString())
        gifts.scrolledRow(1).performClick()
        assertEquals("送礼物", dialog.findViewById<TextView>(R.id.tv_send).text.toString())
        dialog.findViewById<View>(R.id.tv_send).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "打赏成功，感谢您的支持" }

        p.tap(R.id.tv_give_gift)
        dialog = p.dialog("GiftDialog").requireView()
        // Sending row 1 cost 5: the reopened dialog reads the balance again, and 20.0 has become
        // 15.0.
        idleUntil { dialog.findViewById<TextView>(R.id.tv_money).text.toString() == "15.0" }
        dialog.findViewById<RecyclerView>(R.id.recycler_view).scrolledRow(3).performClick()
        // Row 3 costs more than the balance, so the send button becomes the recharge button.
        assertEquals("去充值", dialog.findViewById<TextView>(R.id.tv_send).text.toString())
        dialog.findViewById<View>(R.id.tv_send).performClick()
        assertEquals(MoneyActivity::class.java.name, shadowOf(p).nextStartedActivity.component!!.className)
    }

    @Test
    fun job9_theGiftRankingShowsTheTopThreeAndTheRest() {
        // The default login plus three more at tier 2, each paired with the gift id it sends.
        val givers = listOf(login() to 1, login("13900000001", 2) to 4, login("13900000002", 2) to 3,
            login("13900000003", 2) to 2)
        // Every gift goes to book 4.
        givers.forEach { (user, gift) -> sendGift(user, gift, 4) }

        val p = open(4)
        p.tap(R.id.tv_gift_ranking)
        val intent = shadowOf(p).nextStartedActivity
        assertEquals(GiftRankingActivity::class.java.name, intent.component!!.className)
        val ranking = Robolectric.buildActivity(GiftRankingActivity::class.java, intent).setup().get()
        // The top giver sent gift 4 for 100; gifts 3 and 2 take second and third.
        idleUntil { ranking.text(R.id.tv_money_1) == "100忙豆" }
        assertEquals(givers[1].first.username, ranking.text(R.id.tv_username_1))
        assertEquals("20忙豆", ranking.text(R.id.tv_money_2))
        assertEquals("5忙豆", ranking.text(R.id.tv_money_3))
        val rest = ranking.findViewById<RecyclerView>(R.id.recycler_view)
        // Only the fourth giver, with gift 1, is left for the list below the top three.
        assertEquals(1, rest.adapter!!.itemCount)
        assertEquals("4", rest.scrolledRow(0).findViewById<TextView>(R.id.tv_position).text.toString())
        assertEquals(givers[0].first.username, rest.scrolledRow(0).findViewById<TextView>(R.id.tv_username).text.toString())
    }

    @Test
    fun job10_collectUncollectAndShareFromThePlayer() {
        listenBefore(4, 4001, 200)
        var p = open(4)
        advanceUntil { playingChapter() == 4001 }
        p.tap(R.id.iv_collect)
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        assertEquals(LoginActivity::class.java.name, shadowOf(p).nextStartedActivity.component!!.className)

        login()
        val collect = p.findViewById<ImageView>(R.id.iv_collect)
        p.tap(R.id.iv_collect)
        // The collect icon's tag is 1 when collected and 2 when not.
        idleUntil { collect.tag == 1 }
        p.finish()
        p = open(4)
        val again = p.findViewById<ImageView>(R.id.iv_collect)
        // A reopened player reads the collected state from the server again.
        idleUntil { again.tag == 1 }
        p.tap(R.id.iv_collect)
        idleUntil { again.tag == 2 }

        p.tap(R.id.iv_share)
        val share = p.dialog("ShareBookDialog")
        // Clicked on every poll until an activity has been started, so the test does not depend on
        // when the dialog is able to share.
        idleUntil {
            share.requireView().findViewById<View>(R.id.tv_share_wx).performClick()
            shadowOf(p).peekNextStartedActivity() != null
        }
        val chooser = shadowOf(p).nextStartedActivity
        // The started intent is a chooser; the intent being shared sits in its EXTRA_INTENT.
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("繁华之下"))
    }

    @Test
    fun anOlderScreensFloatButtonOpensThePlayerOnThePlayingBook() {
        // The transport controls are used only after the media browser has connected.
        idleUntil { helper.mediaBrowser.isConnected }
        // Starts 4002 directly, with no seeded history.
        helper.transportControls.playFromSearch("", Bundle().apply { putInt("bookId", 4); putInt("chapterId", 4002) })
        readyOn(4002)
        val about = start(AboutUsDaggerActivity::class.java)
        // The older screen shows its floating play icon while a chapter plays.
        assertEquals(View.VISIBLE, about.findViewById<View>(R.id.iv_play_icon).visibility)
        about.findViewById<View>(R.id.iv_listen_util).performClick()
        val player = shadowOf(about).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, player.component!!.className)
        assertEquals(4, player.getIntExtra("bookId", -1))
        // The extras carry the book id and the playing chapter as an Audio.
        assertEquals("第2集", (player.getSerializableExtra("audio") as Audio).audio_name)
    }

    // ---- the rules these rest on ----

    @Test
    fun nextAndPreviousStopAtTheEndsOfTheBookAndTheLastChapterEndsPlayback() {
        // Book 12 runs from 12001 to 12020; its first and last chapters are the edges checked.
        listenBefore(12, 12001, 200)
        val p = open(12)
        advanceUntil { playingChapter() == 12001 }
        p.tap(R.id.iv_previous)
        idleUntil { ShadowToast.getTextOfLatestToast() == "已经是第一集" }
        // A short advance shows that the refusal did not start another chapter.
        advance(200)
        assertEquals(12001, playingChapter())

        // From the last chapter, next is refused while it plays, and its end stops playback.
        p.dialogRowPlay(19)
        advanceUntil { playingChapter() == 12020 }
        p.tap(R.id.iv_next)
        idleUntil { ShadowToast.getTextOfLatestToast() == "已经是最后一集" }
        advance(200)
        assertEquals(12020, playingChapter())
        // Cleared, so the toast seen next must come from the chapter's end, not from the refused
        // next.
        ShadowToast.reset()
        advanceUntil { state()?.state == PlaybackStateCompat.STATE_STOPPED }
        assertEquals("已经是最后一集", ShadowToast.getTextOfLatestToast())
        // The last chapter's history is still stored when playback stops.
        assertEquals(12020, listenedTo(12020, 0).chapterId)
    }

    @Test
    fun thePlayerOfAnotherBookSwitchesToItsHistoryAndThePlayingBooksOwnOnlyFollowsIt() {
        // Both books get history; book 4 plays first, then book 12's player takes over at its own
        // history.
        listenBefore(12, 12003, 200)
        listenBefore(4, 4001, 200)
        open(4)
        advanceUntil { playingChapter() == 4001 }
        val p = open(12)
        advanceUntil { playingChapter() == 12003 }
        assertEquals("第3集", p.text(R.id.tv_chapter_title))
        advance(500)
        val at = musicPlayer().currentPosition
        val again = open(12)
        advance(300)
        assertEquals(12003, playingChapter())
        // Reopening the playing book's player does not restart it: the position keeps growing and
        // the chapter stays.
        assertTrue(musicPlayer().currentPosition > at)
        assertEquals("第3集", again.text(R.id.tv_chapter_title))
    }

    @Test
    fun aFinishedChapterIsMarkedAndStartsAgainFromTheBeginning() {
        listenBefore(4, 4003, 200)
        val p = open(4)
        // Starting 200 ms into 4003, playback runs on to 4004, so 4003 plays to its end.
        advanceUntil { playingChapter() == 4004 }
        val done = listenedTo(4003, 0)
        // A finished chapter stores durations equal to its total.
        assertEquals(done.total, done.durations)

        p.dialogRowPlay(2)
        advanceUntil { playingChapter() == 4003 }
        // Replayed, it starts from zero rather than at its stored end.
        assertTrue(musicPlayer().currentPosition < 500)
    }

    @Test
    fun aSkipLongerThanTheChapterIsNotApplied() {
        listenBefore(12, 12003, 200)
        val p = open(12)
        advanceUntil { playingChapter() == 12003 }
        p.tap(R.id.tv_skip_time)
        val dialog = p.dialog("SkipTimeDialog").requireView()
        // A 30 s header skip is longer than the chapter, so the service plays from the start
        // instead of skipping the whole chapter.
        dialog.findViewById<Slider>(R.id.header_slider).value = 30f
        dialog.findViewById<View>(R.id.tv_submit).performClick()
        idleUntil { storedSkipTime(12) != null }
        p.tap(R.id.iv_next)
        advanceUntil { playingChapter() == 12004 }
        assertTrue(musicPlayer().currentPosition < 500)
    }

    // ---- helpers ----

    private fun state() = helper.lastPlaybackState.value

    /**
     * Reads the DBChapter that the service puts in the state's extras under "vo".
     */
    private fun chapter(): DBChapter? = state()?.extras?.let {
        // The class loader must be set before unparceling, or the Bundle cannot rebuild a
        // DBChapter.
        it.classLoader = DBChapter::class.java.classLoader
        it.getParcelable("vo")
    }

    /**
     * Null unless the state is PLAYING, so advanceUntil on it waits for that chapter's actual
     * playback.
     */
    private fun playingChapter(): Int? =
        chapter()?.chapterId?.takeIf { state()?.state == PlaybackStateCompat.STATE_PLAYING }

    /** The chapter plays, loaded and started where the service starts it. */
    private fun readyOn(chapterId: Int) =
        advanceUntil { playingChapter() == chapterId && musicPlayer().playbackState == com.google.android.exoplayer2.Player.STATE_READY }

    /**
     * The repository call suspends, hence runBlocking; the tests read null as no skip times stored
     * for the book.
     */
    private fun storedSkipTime(bookId: Int) = runBlocking { musicService.get().musicRepository.getSkipTimeByBookId(bookId) }

    /**
     * Reads MusicService's private player field by reflection, to check ExoPlayer's own position
     * and state.
     */
    private fun musicPlayer() = MusicService::class.java.getDeclaredField("player")
        .apply { isAccessible = true }.get(musicService.get()) as com.google.android.exoplayer2.ExoPlayer

    /**
     * Each call builds and sets up a new PlayerActivity with only the bookId extra; earlier ones
     * are left open.
     */
    private fun open(bookId: Int): PlayerActivity = Robolectric.buildActivity(
        PlayerActivity::class.java, Intent(app, PlayerActivity::class.java).putExtra("bookId", bookId)
    ).setup().get()

    /**
     * A chapter listened to before, as the book page starts it (its transport controls), then
     * stopped after [ms] of playback.
     */
    private fun listenBefore(bookId: Int, chapterId: Int, ms: Long) {
        idleUntil { helper.mediaBrowser.isConnected }
        // page counts 50 chapters a page from the chapter number below the thousands: 4002 gives
        // (2 - 1) / 50 + 1 = 1, and 1051 gives 2.
        val bundle = Bundle().apply { putInt("bookId", bookId); putInt("chapterId", chapterId); putInt("page", (chapterId % 1000 - 1) / 50 + 1) }
        // A user id is added only when UserManager's id is not "-1".
        UserManager.getUserId(app).takeIf { it != "-1" }?.let { bundle.putString("userId", it) }
        helper.transportControls.playFromSearch("", bundle)
        advanceUntil { playingChapter() == chapterId }
        // Plays until ExoPlayer passes ms, then stops so the service stores the position.
        advanceUntil { musicPlayer().currentPosition >= ms }
        helper.transportControls.stop()
        advanceUntil { state()?.state == PlaybackStateCompat.STATE_STOPPED }
        // Waits for the stored history to reach ms, so later steps see it.
        listenedTo(chapterId, ms)
    }

    /** The stored history of a chapter, once it has reached [atLeast] ms. */
    private fun listenedTo(chapterId: Int, atLeast: Long) = run {
        var history: com.p609915198.fwb.db.vo.DBListenHistory? = null
        try {
            idleUntil {
                // The query runs inside the condition, so each poll reads fresh history.
                history = runBlocking { musicService.get().musicRepository.getListenHistoryByChapterId(chapterId) }
                (history?.durations ?: -1) >= atLeast
            }
        } catch (e: IllegalStateException) {
            // An IllegalStateException from the wait is rethrown as an AssertionError naming the
            // last history and playback state.
            throw AssertionError("history of $chapterId: $history, state ${state()}")
        }
        // history was set by the passing poll, so it is non-null here.
        history!!
    }

    /**
     * Opens the chapter list and clicks the row at index, which plays that chapter.
     */
    private fun PlayerActivity.dialogRowPlay(index: Int) {
        tap(R.id.tv_play_chapter)
        val list = dialog("PlayChapterListDialog").requireView().findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { list.adapter != null }
        list.scrolledRow(index).performClick()
    }

    /**
     * Each call builds a new LoginActivity only to own view models, so every caller gets fresh
     * ones with no earlier results.
     */
    private fun viewModels(): ViewModelProvider =
        ViewModelProvider(Robolectric.buildActivity(LoginActivity::class.java).setup().get())

    /** Logs in by SMS code as the login screen does and stores the user as the app does; [tier] recharges. */
    private fun login(phone: String = "13800000000", tier: Int = 0): UserResult {
        val models = viewModels()
        val vm = models[LoginPhoneCodeViewModel::class.java]
        vm.sendSms(phone)
        // The SMS request must succeed before the server holds a code for this phone.
        assertEquals(Status.SUCCESS, vm.sendSmsResult.await { it.status != Status.LOADING }.status)
        // The server's last code for this phone completes the login.
        vm.login("1", phone, server.lastSmsCode(phone))
        var user = vm.userResult.await { it.status != Status.LOADING }.data!!
        if (tier > 0) {
            val money = models[MoneyViewModel::class.java]
            // A tier above 0 recharges: an order is made, the server marks its prepay id paid, and
            // the user is read again so the balance counts it.
            money.appWxPay(tier, user.uid)
            server.markPaid(money.wxPayResult.await { it.status != Status.LOADING }.data!!.prepayid)
            money.getUserInfo(user.uid)
            user = money.userInfoResult.await { it.status != Status.LOADING }.data!!
        }
        // Stored so the app's screens treat this user as logged in.
        UserManager.setUserResult(app, user)
        return user
    }

    private fun comment(user: UserResult, text: String, parent: Int = 0): Int {
        val vm = viewModels()[CommentViewModel::class.java]
        // Type 1 is a top-level comment and 2 a reply to parent; every comment goes to book 4.
        vm.comments(if (parent == 0) 1 else 2, 4, user.uid, text, parent)
        return vm.commentResult.await { it.status != Status.LOADING }.data!!.commentId
    }

    private fun sendGift(user: UserResult, giftId: Int, bookId: Int) {
        val vm = viewModels()[GiftViewModel::class.java]
        vm.sendGift(user.uid, giftId, bookId)
        assertEquals(Status.SUCCESS, vm.sendGiftResult.await { it.status != Status.LOADING }.status)
    }

    /**
     * The service's notification is read by id 120 from the shadow NotificationManager; null when
     * none is posted.
     */
    private fun notification(): Notification? =
        shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(120)

    private fun Notification.text() = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString()

    private fun Notification.press(title: String) {
        // Sends the action's PendingIntent as a tap would, then idles so its effects run.
        actions.first { it.title == title }.actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun AppCompatActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun AppCompatActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        // Idling after the click runs posted work, such as the fragment transactions that show
        // dialogs.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun AppCompatActivity.dialog(tag: String): DialogFragment {
        // Idled first so pending transactions commit; the cast throws if no fragment has the tag.
        shadowOf(Looper.getMainLooper()).idle()
        return supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    private fun View.title() = findViewById<TextView>(R.id.tv_chapter_title).text.toString()

    private fun View.replies() = findViewById<LinearLayout>(R.id.ll_reply).let { l ->
        (0 until l.childCount).joinToString("\n") { (l.getChildAt(it) as TextView).text.toString() }
    }

    private fun SwipeRefreshLayout.pull() {
        // The listener is private, so it is read by reflection and called directly, with
        // isRefreshing set first as a drag would.
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        isRefreshing = true
        (field.get(this) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** A tap on the slider at [fraction] of its track. */
    private fun Slider.tapAt(fraction: Float) {
        // x is the fraction along the track inside the padding: width 1000 with 50 padding on each
        // side gives 50 + 900 × 0.75 = 725.
        val x = paddingLeft + (width - paddingLeft - paddingRight) * fraction
        val y = height / 2f
        val t = SystemClock.uptimeMillis()
        onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // Down and up 50 ms apart at one point make a tap; idling afterwards lets the slider's
        // listeners run.
        onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
