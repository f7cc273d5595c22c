/*
 * Drives the book screens end to end against a local ApiServer: book details with its three tabs,
 * the host page, the buy and card dialogs, and the batch-buy screen, each opened from the intent
 * the app builds. Every activity goes through launch, which records its controller so that
 * teardown can destroy the screens newest first. The helpers read texts, tap views and lay out
 * RecyclerView rows, so positions off screen can be read too. Login uses the real
 * LoginPhoneCodeViewModel and the server's last SMS code, then stores the user with UserManager,
 * so later requests run as the logged-in seed user. The buying tests carry one balance through
 * their steps, so the order of steps inside a test matters.
 */
package com.p609915198.fwb.ui.book

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonParser
import com.p609915198.fwb.AppTest
import com.p609915198.fwb.advanceUntil
import com.p609915198.fwb.R
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.await
import com.p609915198.fwb.common.UserManager
import com.p609915198.fwb.ui.book.dialog.BuyCardDialog
import com.p609915198.fwb.ui.book.dialog.BuyChapterDialog
import com.p609915198.fwb.ui.book.dialog.ChapterSelectDialog
import com.p609915198.fwb.ui.book.dialog.ShareBookDialog
import com.p609915198.fwb.ui.book.fragment.BookChapterListFragment
import com.p609915198.fwb.ui.book.fragment.BookDetailsInfoFragment
import com.p609915198.fwb.ui.book.fragment.RecommendListFragment
import com.p609915198.fwb.ui.book.model.HostDetailsViewModel
import com.p609915198.fwb.ui.book.model.ShareBookViewModel
import com.p609915198.fwb.ui.mine.LoginActivity
import com.p609915198.fwb.ui.mine.MoneyActivity
import com.p609915198.fwb.ui.mine.model.LoginPhoneCodeViewModel
import com.p609915198.fwb.ui.player.PlayerActivity
import com.p609915198.fwb.view.TabLayout
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.robolectric.android.controller.ActivityController
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stub.server.ApiServer

/**
 * The book jobs: details, info, chapters, recommendations, the host page and buying, each from
 * the screen's own intent against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class BookJobsTest : AppTest() {

    /**
     * Controllers of every activity opened through launch, in the order they were opened.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    /** Closes the screens a test opened, so their EventBus subscriptions end with the test. */
    @After
    fun closeScreens() {
        // Reversed so the newest screen closes first; runCatching keeps one failing controller
        // from stopping the rest from being closed.
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    /**
     * By default the intent carries no extras; screens that need ids get an explicit intent.
     */
    private fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): T =
        Robolectric.buildActivity(cls, intent).also { screens.add(it) }.setup().get()

    /**
     * A getter returning the main looper's shadow, used to run posted work.
     */
    private val main get() = shadowOf(Looper.getMainLooper())

    /** Logs the seed user in with an SMS code through the app's view model and stores the user as the app does. */
    private fun login() {
        val host = launch(LoginActivity::class.java)
        // The view model is obtained through the activity's ViewModelProvider, so it is built by
        // that activity's default factory along with its dependencies.
        val vm = ViewModelProvider(host)[LoginPhoneCodeViewModel::class.java]
        vm.sendSms(PHONE)
        vm.sendSmsResult.await { it.status == Status.SUCCESS }
        // The code is the one the server recorded for PHONE, so this login succeeds.
        vm.login("1", PHONE, server.lastSmsCode(PHONE))
        // Storing the user is what makes later screens and requests act as logged in.
        UserManager.setUserResult(app, vm.userResult.await { it.status == Status.SUCCESS }.data!!)
    }

    /**
     * Both conditions must hold: the state is playing and the current chapter is the expected one.
     */
    private fun playing(a: BookDetailsActivity, chapterId: Int) =
        a.lastPlaybackState?.state == PlaybackStateCompat.STATE_PLAYING && a.currentPlayChapter?.chapterId == chapterId

    private fun openBook(bookId: Int): BookDetailsActivity {
        val intent = Intent(app, BookDetailsActivity::class.java).putExtra("bookId", bookId)
        val a = launch(BookDetailsActivity::class.java, intent)
        // A non-empty title means the details response has been bound to the screen.
        idleUntil { a.text(R.id.tv_book_title).isNotEmpty() }
        return a
    }

    private fun openHost(hostId: Int): HostInfoActivity {
        val intent = Intent(app, HostInfoActivity::class.java).putExtra("hostId", hostId)
        val a = launch(HostInfoActivity::class.java, intent)
        // A non-empty fan count means the host details have been bound.
        idleUntil { a.text(R.id.tv_fan_num).isNotEmpty() }
        return a
    }

    private inline fun <reified T : Fragment> BookDetailsActivity.page(index: Int): T {
        findViewById<ViewPager2>(R.id.pager).currentItem = index
        // Selecting the page does not attach its fragment at once; the wait ends when a fragment
        // of type T has a view.
        idleUntil { supportFragmentManager.fragments.any { it is T && it.view != null } }
        // If several fragments of type T exist, the first one is returned.
        return supportFragmentManager.fragments.filterIsInstance<T>().first()
    }

    /** The chapter tab of the book, with its first page loaded. */
    private fun chapters(a: BookDetailsActivity): Pair<BookChapterListFragment, RecyclerView> {
        val f = a.page<BookChapterListFragment>(1)
        val list = f.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The list has no adapter until its first page has been delivered.
        idleUntil { list.adapter != null }
        return f to list
    }

    private inline fun <reified T : Fragment> FragmentManager.shown(tag: String): T {
        // Runs the pending dialog transaction first. A missing fragment makes the cast to the
        // non-null T throw, so the test fails at the lookup.
        main.idle()
        return findFragmentByTag(tag) as T
    }

    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()
    private fun Fragment.text(id: Int) = requireView().text(id)
    private fun Fragment.tap(id: Int) = requireView().findViewById<View>(id).performClick()
    private fun Fragment.list() = requireView().findViewById<RecyclerView>(R.id.recycler_view)
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.shows(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    private fun Activity.started(): Intent? = shadowOf(this).nextStartedActivity
    private fun Intent.opens() = component!!.className

    /** The row at [pos], scrolled into view and laid out. */
    private fun RecyclerView.row(pos: Int): View {
        // scrollToPosition only requests a layout. Measuring and laying the list out again at its
        // current size binds the row, so the view holder lookup below finds it.
        scrollToPosition(pos)
        main.idle()
        forceLayout()
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(left, top, right, bottom)
        // Throws if the row still has not been laid out.
        return findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun RecyclerView.rows(id: Int) = (0 until adapter!!.itemCount).map { row(it).text(id) }

    /** A chapter row: its title, and its price while it is locked. */
    private fun RecyclerView.chapter(pos: Int) =
        row(pos).let { it.text(R.id.tv_chapter_title) + if (it.shows(R.id.tv_chapter_lock)) " " + it.text(R.id.tv_chapter_lock) else "" }

    /** Whether the chapter row at [pos] shows as playable; false while the list reloads. */
    private fun RecyclerView.unlocked(pos: Int) = runCatching { !row(pos).shows(R.id.tv_chapter_lock) }.getOrDefault(false)

    /** The buy dialog's options as shown: "全集 50忙豆", …, "自己选". */
    private fun BuyChapterDialog.options() = list().let { l ->
        (0 until l.adapter!!.itemCount).map { i ->
            val r = l.row(i)
            // The custom row shows a single label; every other row joins its description and price
            // with a space.
            if (r.shows(R.id.tv_custom)) r.text(R.id.tv_custom) else r.text(R.id.tv_desc) + " " + r.text(R.id.tv_price_desc)
        }
    }

    private fun BuyChapterDialog.pick(option: String) {
        // An option that is not listed gives index -1, and row() then throws.
        list().row(options().indexOf(option)).performClick()
    }

    /** Taps a locked chapter and waits for the buy dialog's options. */
    private fun buyDialog(a: BookDetailsActivity, list: RecyclerView, pos: Int): BuyChapterDialog {
        // Tapping a locked row while logged in opens the dialog tagged BuyChapterDialog.
        list.row(pos).performClick()
        val d = a.supportFragmentManager.shown<BuyChapterDialog>("BuyChapterDialog")
        idleUntil { d.list().adapter != null }
        return d
    }

    private fun pickPage(fm: FragmentManager, label: String) {
        val d = fm.shown<ChapterSelectDialog>("ChapterSelectDialog")
        val grid = d.requireView().findViewById<RecyclerView>(R.id.recycle_view)
        // Finds the page by its label, such as "101~120", and taps it.
        grid.row(grid.rows(R.id.tv_title).indexOf(label)).performClick()
    }

    // ---- 1. Book details ----

    @Test
    fun bookDetailsShowsTheBookCollectsSharesAndOpensTheHost() {
        val a = openBook(1)
        assertEquals("星河剑主", a.text(R.id.tv_book_title))
        assertEquals("连载", a.text(R.id.tv_book_update_status))
        assertEquals("玄幻", a.text(R.id.tv_category_name))
        assertEquals("云间听雨", a.text(R.id.tv_host_username))
        assertEquals("932", a.text(R.id.tv_book_like))
        val tabs = a.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("简介", "章节", "推荐"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // Before login, tapping like starts LoginActivity instead of liking the book.
        a.tap(R.id.tv_book_like)
        assertEquals(LoginActivity::class.java.name, a.started()!!.opens())
        login()
        a.tap(R.id.tv_book_like)
        // Each tap toggles the like, so the count goes from 932 to 933 and back to 932.
        idleUntil { a.text(R.id.tv_book_like) == "933" }
        a.tap(R.id.tv_book_like)
        idleUntil { a.text(R.id.tv_book_like) == "932" }

        a.tap(R.id.iv_share)
        val share = a.supportFragmentManager.shown<ShareBookDialog>("ShareBookDialog")
        // Waits for the share content to load before tapping the share option.
        ViewModelProvider(share)[ShareBookViewModel::class.java].shareBookResult.await { it.status == Status.SUCCESS }
        share.tap(R.id.tv_share_wx)
        val chooser = a.started()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual share intent, whose EXTRA_TEXT is the title, description
        // and link, one per line.
        val card = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
        assertEquals("星河剑主\n少年踏入星河，一剑破万古。\nhttp://share.example/h5/#/?bookId=1", card)

        a.tap(R.id.tv_host_username)
        val host = a.started()!!
        assertEquals(HostInfoActivity::class.java.name, host.opens())
        assertEquals(1, host.getIntExtra("hostId", -1))
    }

    // ---- 2. Info tab ----

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun infoTabExpandsTheDescriptionFollowsTheHostAndLeavesTheAdSlotEmpty() {
        // GraphicsMode NATIVE lays text out into real lines, and the long description this seed
        // gives book 1 is what makes the expand icon appear.
        useSeedWithLongDescription(1)
        val info = openBook(1).page<BookDetailsInfoFragment>(0)
        val desc = info.requireView().findViewById<TextView>(R.id.tv_book_desc)
        idleUntil { info.requireView().shows(R.id.iv_desc_zk) }
        // Collapsed, the description is capped at 5 lines; expanded, maxLines is Int.MAX_VALUE,
        // and tapping the icon again restores 5.
        assertEquals(5, desc.maxLines)
        info.tap(R.id.iv_desc_zk)
        assertEquals(Int.MAX_VALUE, desc.maxLines)
        info.tap(R.id.iv_desc_zk)
        assertEquals(5, desc.maxLines)

        assertEquals("云间听雨", info.text(R.id.tv_host_name))
        assertEquals("关注", info.text(R.id.tv_focus))
        info.tap(R.id.tv_focus)
        assertEquals(LoginActivity::class.java.name, info.requireActivity().started()!!.opens())
        login()
        info.tap(R.id.tv_focus)
        idleUntil { info.text(R.id.tv_focus) == "已关注" }
        // Following raises the host's fan count, and the host page shows 1281.
        assertEquals("粉丝：1281", openHost(1).text(R.id.tv_fan_num))
        info.tap(R.id.tv_focus)
        idleUntil { info.text(R.id.tv_focus) == "关注" }

        // The ad container has no children.
        assertEquals(0, info.requireView().findViewById<android.view.ViewGroup>(R.id.ll_ad).childCount)
    }

    /** Restarts the stand-in server with a seed whose book [bookId] has a description of many lines. */
    private fun useSeedWithLongDescription(bookId: Int) {
        // The seed file is read from a path relative to the working directory.
        val seed = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject
        seed.getAsJsonArray("books").map { it.asJsonObject }.first { it.get("id").asInt == bookId }
            .addProperty("desc", "少年踏入星河，一剑破万古。".repeat(200))
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
        server.stop()
        // Assigns a new server on a new free port, which is why the URL property is set again
        // below.
        server = ApiServer(0, file.toPath()).apply { start() }
        System.setProperty("fwb.api.url", server.baseUrl())
    }

    // ---- 3. Chapter tab ----

    @Test
    fun chapterTabPagesByFiftyWithThePickerAndPullsDownThePreviousPage() {
        val a = openBook(1)
        val (f, list) = chapters(a)
        // Fifty chapters plus one footer row.
        assertEquals(50 + 1, list.adapter!!.itemCount)
        assertEquals("第1集", list.chapter(0))
        // Row 20, 第21集, is the first locked chapter at 0.5.
        assertEquals("第21集 0.5忙豆", list.chapter(20))

        f.tap(R.id.tv_chapter_select)
        // The last page holds chapters 101–120: 20 rows plus a footer saying there is no more.
        pickPage(f.childFragmentManager, "101~120")
        idleUntil { list.chapter(0) == "第101集 0.5忙豆" }
        assertEquals(20 + 1, list.adapter!!.itemCount)
        assertEquals("暂无更多内容~", list.row(20).text(R.id.base_footer_text))

        val refresh = f.requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout)
        // Pulling down is enabled on this page because earlier pages exist above it.
        assertTrue(refresh.isEnabled)
        // The user pulls the list down.
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The previous page, 51–100, is placed above 101–120: 50 + 20 rows plus the footer gives
        // 71.
        idleUntil { list.adapter!!.itemCount == 70 + 1 }
        assertEquals("第51集 0.5忙豆", list.chapter(0))
        assertEquals("第101集 0.5忙豆", list.chapter(50))
        // No page past the last was asked for.
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun chapterTabPlaysTheFirstAChosenChapterAndResumesFromHistory() {
        val a = openBook(1)
        val (f, list) = chapters(a)
        assertEquals("一键播放", f.text(R.id.tv_direct_play))
        f.tap(R.id.tv_direct_play)
        // Chapter ids in this seed are bookId × 1000 + episode, so 一键播放 starts 1001, and row 2
        // (第3集) below is 1003.
        advanceUntil { playing(a, 1001) }
        // The mini player follows playback, and its cover opens the player.
        assertTrue(a.findViewById<View>(R.id.rl_player_control).visibility == View.VISIBLE)
        // While a chapter of this book plays, the button label changes to 暂停播放.
        assertEquals("暂停播放", f.text(R.id.tv_direct_play))
        a.tap(R.id.civ_book_img)
        val player = a.started()!!
        assertEquals(PlayerActivity::class.java.name, player.opens())
        assertEquals(1, player.getIntExtra("bookId", -1))

        list.row(2).performClick()
        advanceUntil { playing(a, 1003) }
        f.tap(R.id.tv_direct_play)
        // Tapping the button while playing pauses, and the label becomes 继续播放.
        advanceUntil { a.lastPlaybackState?.state == PlaybackStateCompat.STATE_PAUSED }
        assertEquals("继续播放", f.text(R.id.tv_direct_play))

        // Another book plays; back on this book the history offers 第3集.
        val other = openBook(2)
        chapters(other).second.row(0).performClick()
        advanceUntil { playing(other, 2001) }
        val again = openBook(1)
        val (f2, _) = chapters(again)
        val bar = f2.requireView().findViewById<TextView>(R.id.tv_listen_history)
        advanceUntil { bar.visibility == View.VISIBLE }
        // The history bar names the last chapter played in this book (第3集), even though another
        // book played afterwards.
        assertEquals("续播 | 第3集", bar.text.toString())
        bar.performClick()
        advanceUntil { playing(again, 1003) }
    }

    // ---- 4. Recommend tab ----

    @Test
    fun recommendTabListsRelatedBooksThatOpenTheirDetails() {
        val a = openBook(1)
        val list = a.page<RecommendListFragment>(2).list()
        idleUntil { list.adapter != null }
        // Six related books, in the order the list shows them.
        assertEquals(listOf("万古神帝", "暗夜档案", "相声集锦", "大明风云", "都市之巅", "隋唐演义"), list.rows(R.id.tv_book_title))
        list.row(1).performClick()
        val next = a.started()!!
        assertEquals(BookDetailsActivity::class.java.name, next.opens())
        // Row 1 opens book 5's details.
        assertEquals(5, next.getIntExtra("bookId", -1))
    }

    // ---- 5. Host page ----

    @Test
    fun hostPageShowsFansNoticeAndBooksFollowsAndOffersTheCard() {
        // Logs in first, so following works straight away.
        login()
        val a = openHost(1)
        assertEquals("云间听雨", a.text(R.id.tv_host_name))
        assertEquals("粉丝：1280", a.text(R.id.tv_fan_num))
        assertEquals("每晚八点更新，感谢收听", a.text(R.id.tv_host_notice))
        val books = a.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { books.adapter != null }
        // Three books, then the footer at position 3.
        assertEquals(listOf("星河剑主", "万古神帝", "无声证人"), (0 until 3).map { books.row(it).text(R.id.tv_book_title) })
        assertEquals("暂无更多内容~", books.row(3).text(R.id.base_footer_text))

        assertEquals("关注", a.text(R.id.tv_focus))
        a.tap(R.id.tv_focus)
        idleUntil { a.text(R.id.tv_focus) == "已关注" }
        // Following raises the fans from 1280 to 1281, and unfollowing brings them back to 1280.
        assertEquals("粉丝：1281", a.text(R.id.tv_fan_num))
        a.tap(R.id.tv_focus)
        idleUntil { a.text(R.id.tv_focus) == "关注" }
        assertEquals("粉丝：1280", a.text(R.id.tv_fan_num))

        a.tap(R.id.tv_money)
        val card = a.supportFragmentManager.shown<BuyCardDialog>("BuyCardDialog")
        assertEquals("购买主播-云间听雨的听书卡", card.text(R.id.tv_title))
        // Three cards, each row showing its description and price.
        assertEquals(listOf("主播月卡 30忙豆", "主播季卡 80忙豆", "主播年卡 298忙豆"),
            card.list().let { l -> (0 until 3).map { l.row(it).text(R.id.tv_desc) + " " + l.row(it).text(R.id.tv_price_desc) } })
    }

    // ---- 6. Buy dialog ----

    @Test
    fun buyDialogPaysForThisChapterOrTheNextTenAndUnlocksThem() {
        login()
        val a = openBook(1)
        val (_, list) = chapters(a)
        // Row 20 is 第21集, the first locked chapter.
        var d = buyDialog(a, list, 20)
        assertEquals("从 第21集 开始购买", d.text(R.id.tv_title))
        assertEquals("账户余额：20.0忙豆", d.text(R.id.tv_user_money))
        assertEquals(listOf("全集 50忙豆", "本集 0.5忙豆", "后10集 5忙豆", "主播 听书卡", "自己选"), d.options())
        // The initial total is 0.5, the single-chapter price.
        assertEquals("0.5", d.text(R.id.tv_total_price))
        assertEquals("支付忙豆", d.text(R.id.tv_buy_pay))
        d.tap(R.id.tv_buy_pay)
        idleUntil { list.unlocked(20) }
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast())
        // After a successful purchase the dialog is dismissed or being removed.
        assertTrue(d.isRemoving || d.dialog == null)

        d = buyDialog(a, list, 21)
        // The next 10 chapters from 第22集 are 22–31 at 0.5 each, which is 5; the balance becomes 20
        // − 0.5 − 5 = 14.5.
        d.pick("后10集 5忙豆")
        assertEquals("5", d.text(R.id.tv_total_price))
        d.tap(R.id.tv_buy_pay)
        idleUntil { list.unlocked(30) }
        // Rows 20–31 are 第21集 to 第32集; everything up to 第31集 is unlocked and 第32集 is still locked.
        assertEquals((21..31).map { "第${it}集" } + "第32集 0.5忙豆", (20..31).map { list.chapter(it) })

        // The whole book now costs what is left unbought, more than the balance: recharge.
        d = buyDialog(a, list, 31)
        assertEquals("账户余额：14.5忙豆", d.text(R.id.tv_user_money))
        // The whole-book price drops by the 11 chapters bought: 50 − 11 × 0.5 = 44.5, which is
        // more than 14.5, so the button offers recharging.
        d.pick("全集 44.5忙豆")
        assertEquals("充值忙豆", d.text(R.id.tv_buy_pay))
        d.tap(R.id.tv_buy_pay)
        assertEquals(MoneyActivity::class.java.name, a.started()!!.opens())
    }

    @Test
    fun buyDialogOpensTheHostCardAndBuysTheWholeBookWithTheExactBalance() {
        login()
        // Book 9's whole-book price of 20 equals the starting balance of 20.
        val a = openBook(9)
        val (_, list) = chapters(a)
        buyDialog(a, list, 10).pick("主播 听书卡")
        val card = a.supportFragmentManager.shown<BuyCardDialog>("BuyCardDialog")
        assertEquals("购买主播-老周说书的听书卡", card.text(R.id.tv_title))
        // Closing the card dialog returns to the chapter list, where the buy dialog can be opened
        // again.
        card.tap(R.id.iv_close)

        val d = buyDialog(a, list, 10)
        d.pick("全集 20忙豆")
        assertEquals("支付忙豆", d.text(R.id.tv_buy_pay))
        d.tap(R.id.tv_buy_pay)
        idleUntil { list.unlocked(10) }
        // The whole book is unlocked, including row 49.
        assertTrue(list.unlocked(49))
    }

    // ---- 7. Choose yourself ----

    @Test
    fun chooseYourselfPicksLockedChaptersAcrossPagesAndPays() {
        login()
        val a = openBook(1)
        val (_, list) = chapters(a)
        // 自己选 starts BatchBuyChapterActivity.
        buyDialog(a, list, 20).pick("自己选")
        val next = a.started()!!
        assertEquals(BatchBuyChapterActivity::class.java.name, next.opens())
        val b = launch(BatchBuyChapterActivity::class.java, next)
        val rows = b.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { rows.adapter != null }
        assertEquals("集数：120", b.text(R.id.tv_chapter_total))
        rows.row(0).performClick() // free: not selectable
        rows.row(20).performClick()
        rows.row(21).performClick()
        // Two chapters at 0.5 each give 1.
        assertEquals("合计：1忙豆", b.text(R.id.tv_total_price))

        b.tap(R.id.tv_chapter_select)
        pickPage(b.supportFragmentManager, "51~100")
        idleUntil { rows.row(0).text(R.id.tv_chapter_title) == "第51集" }
        rows.row(0).performClick()
        // A third chapter, picked on another page, brings the total to 1.5.
        assertEquals("合计：1.5忙豆", b.text(R.id.tv_total_price))
        assertEquals("支付忙豆", b.text(R.id.tv_buy_pay))
        b.tap(R.id.tv_buy_pay)
        idleUntil { b.isFinishing }
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast())

        // The open chapter list reloads: 第21集 and 第22集 are unlocked, 第51集 on the next page too.
        idleUntil { list.unlocked(21) }
        assertEquals(listOf("第21集", "第22集", "第23集 0.5忙豆"), (20..22).map { list.chapter(it) })
        // Scrolling to row 49 is followed by waiting for more than 51 items, which means the next
        // page has been appended.
        list.row(49)
        idleUntil { list.adapter!!.itemCount > 51 }
        assertEquals(listOf("第51集", "第52集 0.5忙豆"), (50..51).map { list.chapter(it) })
    }

    @Test
    fun choosingEveryLockedChapterOfAOnePageBookCostsTheWholeBookPrice() {
        login()
        // Opens the batch screen directly on page 1 of book 6.
        val intent = Intent(app, BatchBuyChapterActivity::class.java).putExtra("bookId", 6).putExtra("page", 1)
        val b = launch(BatchBuyChapterActivity::class.java, intent)
        val rows = b.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { rows.adapter != null && b.text(R.id.tv_chapter_total) == "集数：30" }
        // Row 5 is 第6集, which costs 1.
        rows.row(5).performClick()
        assertEquals("合计：1忙豆", b.text(R.id.tv_total_price))
        // 25 locked chapters at 1 each, but the whole book is 20.
        b.tap(R.id.checkBox)
        // The select-all box takes the total to the whole-book price of 20 instead of 25.
        idleUntil { b.text(R.id.tv_total_price) == "合计：20忙豆" }
        assertEquals("支付忙豆", b.text(R.id.tv_buy_pay))
        b.tap(R.id.tv_buy_pay)
        idleUntil { b.isFinishing }
        val (_, list) = chapters(openBook(6))
        // After the whole-book purchase, both the earlier single choice and the last chapter are
        // unlocked.
        assertEquals(listOf("第6集", "第30集"), listOf(5, 29).map { list.chapter(it) })
    }

    // ---- 8. Card dialog ----

    @Test
    fun cardDialogPaysForACardWithinTheBalanceOrGoesToRecharge() {
        login()
        // Host 4's default card costs 12, within the balance of 20.
        val host = openHost(4)
        host.tap(R.id.tv_money)
        var card = host.supportFragmentManager.shown<BuyCardDialog>("BuyCardDialog")
        assertEquals("12", card.text(R.id.tv_total_price))
        assertEquals("账户余额：20.0忙豆", card.text(R.id.tv_user_money))
        assertEquals("支付忙豆", card.text(R.id.tv_buy_pay))
        card.tap(R.id.tv_buy_pay)
        idleUntil { ShadowToast.getTextOfLatestToast() == "购买成功" }
        // The card opens the host's paid chapters.
        val (_, list) = chapters(openBook(11))
        // Book 11's row 10 (第11集) is unlocked by host 4's card.
        assertEquals("第11集", list.chapter(10))

        val other = openHost(1)
        other.tap(R.id.tv_money)
        card = other.supportFragmentManager.shown("BuyCardDialog")
        // Host 1's default card costs 30; row 2, the yearly card, costs 298. Both exceed the 8
        // left after 20 − 12, so the button offers recharging.
        assertEquals("30", card.text(R.id.tv_total_price))
        card.list().row(2).performClick()
        assertEquals("298", card.text(R.id.tv_total_price))
        assertEquals("充值忙豆", card.text(R.id.tv_buy_pay))
        card.tap(R.id.tv_buy_pay)
        assertEquals(MoneyActivity::class.java.name, other.started()!!.opens())
    }

    // ---- rules and error paths ----

    @Test
    fun withoutLoginLockedChaptersFollowingAndCardsGoToLogin() {
        val a = openBook(1)
        val (_, list) = chapters(a)
        list.row(20).performClick()
        // While logged out, a locked chapter opens no buy dialog.
        assertNull(a.supportFragmentManager.findFragmentByTag("BuyChapterDialog"))
        assertEquals(LoginActivity::class.java.name, a.started()!!.opens())

        val host = openHost(1)
        host.tap(R.id.tv_focus)
        assertEquals(LoginActivity::class.java.name, host.started()!!.opens())
        host.tap(R.id.tv_money)
        // The card button shows a toast and then starts LoginActivity.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        assertEquals(LoginActivity::class.java.name, host.started()!!.opens())
        assertNull(host.supportFragmentManager.findFragmentByTag("BuyCardDialog"))
    }

    @Test
    fun followingAHostWhoseDetailsFailedToLoadDoesNothing() {
        login()
        // The server stops after login, so loading the host details fails.
        server.stop()
        val host = launch(HostInfoActivity::class.java, Intent(app, HostInfoActivity::class.java).putExtra("hostId", 1))
        // Either failure status ends the wait.
        ViewModelProvider(host)[HostDetailsViewModel::class.java].hostDetailsResult.await { it.status == Status.ERROR || it.status == Status.FAIL }
        host.tap(R.id.tv_focus)
        main.idle()
        // With no host details loaded, tapping follow starts no screen.
        assertNull(host.started())
    }

    @Test
    fun buyOptionsFollowTheLockedChaptersLeft() {
        login()
        val a = openBook(1)
        val (f, list) = chapters(a)
        f.tap(R.id.tv_chapter_select)
        pickPage(f.childFragmentManager, "101~120")
        idleUntil { list.chapter(0) == "第101集 0.5忙豆" }
        // Six locked chapters from 第115集 on: "后6集"; the last chapter alone: no such option.
        assertEquals(listOf("全集 50忙豆", "本集 0.5忙豆", "后6集 3忙豆", "主播 听书卡", "自己选"), buyDialog(a, list, 14).options())
        a.supportFragmentManager.shown<BuyChapterDialog>("BuyChapterDialog").dismiss()
        // Row 19 is 第120集, the last chapter, so neither the "next N" option nor 自己选 is listed.
        assertEquals(listOf("全集 50忙豆", "本集 0.5忙豆", "主播 听书卡"), buyDialog(a, list, 19).options())
    }

    @Test
    fun aBalanceSpentElsewhereBeforePayingOpensTheWallet() {
        login()
        val a = openBook(9)
        val (_, list) = chapters(a)
        // The dialog shows payable because the balance, 20, equals book 9's whole-book price.
        val d = buyDialog(a, list, 10)
        d.pick("全集 20忙豆")
        assertEquals("支付忙豆", d.text(R.id.tv_buy_pay))

        // Meanwhile a chapter of another book is bought on another screen.
        val other = openBook(1)
        val (_, otherList) = chapters(other)
        // Buying 第21集 of book 1 for 0.5 leaves 19.5, which is below 20.
        buyDialog(other, otherList, 20).tap(R.id.tv_buy_pay)
        idleUntil { otherList.unlocked(20) }

        d.tap(R.id.tv_buy_pay)
        // The server refuses the purchase; the toast asks for a recharge and the wallet opens.
        idleUntil { ShadowToast.getTextOfLatestToast() == "余额不足，请充值" }
        assertEquals(MoneyActivity::class.java.name, a.started()!!.opens())
        // Book 9's chapters stay locked after the refused purchase.
        assertEquals("第11集 0.5忙豆", list.chapter(10))
    }

    companion object {
        /**
         * The phone used by login() for both the SMS request and the code lookup.
         */
        const val PHONE = "13800000000"
    }
}
