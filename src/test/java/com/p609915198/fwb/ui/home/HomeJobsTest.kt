/*
 * Exercises the home tab and the screens it opens, under Robolectric, against the ApiServer's
 * default seed. Helpers at the top start MainActivity, find its HomeFragment and the pages of its
 * pager, read row texts by scrolling each position into place, and check which activity a click
 * started. A started activity is first checked through its intent and then launched from that same
 * intent, so the next screen gets exactly the extras the click put there. Tests that stop the
 * server keep its port and start a new ApiServer there before pressing retry.
 */
package com.p609915198.fwb.ui.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.p609915198.base.base.BaseFragment
import com.p609915198.fwb.AppTest
import com.p609915198.fwb.MainActivity
import com.p609915198.fwb.R
import com.p609915198.fwb.ui.book.BookDetailsActivity
import com.p609915198.fwb.ui.book.HostInfoActivity
import com.p609915198.fwb.ui.home.fragment.ChildPageFragment
import com.p609915198.fwb.ui.home.fragment.MainPageFragment
import com.p609915198.fwb.view.TabLayout
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.server.ApiServer
import java.time.Duration
import com.p609915198.base.R as BaseR

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest : AppTest() {

    // ---- helpers: starting screens, reading what they show ----

    private fun launchMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * single() fails if there is not exactly one HomeFragment.
     */
    private fun MainActivity.home() = supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    /**
     * Returns only after at least one tab exists, so callers can index tabs without racing the
     * request for tabs.
     */
    private fun HomeFragment.tabs(): TabLayout = findViewById<TabLayout>(R.id.tab_layout).also { t -> idleUntil { t.tabCount > 0 } }

    /** The home tab's page at [position], once its pager has made it. */
    private fun HomeFragment.page(position: Int): BaseFragment {
        // The page is matched by the tag "f" plus its position. The view check makes callers wait
        // until the page is created, not merely added.
        idleUntil { childFragmentManager.findFragmentByTag("f$position")?.view != null }
        return childFragmentManager.findFragmentByTag("f$position") as BaseFragment
    }

    /** The text under [id] of every row (footer rows have none), scrolling through the list. */
    private fun RecyclerView.texts(id: Int): List<String> {
        // Waits for at least one row so that a list which has not loaded yet is not read as having
        // no books.
        idleUntil { (adapter?.itemCount ?: 0) > 0 }
        // For example, six books plus a footer give six texts, since mapNotNull drops the row that
        // has no view under [id].
        return (0 until adapter!!.itemCount).mapNotNull { scrolledRow(it).findViewById<TextView>(id)?.text?.toString() }
    }

    /**
     * Reads the last row once, with no waiting or paging, so it holds only for lists that are
     * already loaded to their end.
     */
    private fun RecyclerView.footer(): String =
        scrolledRow(adapter!!.itemCount - 1).findViewById<TextView>(BaseR.id.base_footer_text).text.toString()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.title() = findViewById<TextView>(BaseR.id.tv_base_title).text.toString()

    /** The activity [from] started last: its class and extras. */
    private fun opened(from: Activity, cls: Class<*>, vararg extras: Pair<String, Any?>): Intent {
        // nextStartedActivity removes the intent it returns, so each start is checked once and an
        // earlier start cannot satisfy a later check.
        val next = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, next.component!!.className)
        // The key doubles as the failure message. A missing extras bundle reads as null for every
        // key, so only null expectations pass then.
        extras.forEach { (k, v) -> assertEquals(k, v, next.extras?.get(k)) }
        return next
    }

    /**
     * setup() takes the activity through create, start and resume, so its first requests are
     * already under way when it returns.
     */
    private inline fun <reified A : Activity> launch(intent: Intent): A =
        Robolectric.buildActivity(A::class.java, intent).setup().get()

    /** Time passing between two things the user does. */
    private fun later() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun mainPage(main: MainActivity): MainPageFragment {
        // This is called for its wait: the page lookup below only finds a page once the tabs have
        // loaded.
        main.home().tabs()
        return main.home().page(0) as MainPageFragment
    }

    /**
     * Scrolls the page's outer list to the section at [position] and returns that row. Each
     * section holds its own nested RecyclerView.
     */
    private fun MainPageFragment.section(position: Int): View = findViewById<RecyclerView>(R.id.recycler_view).scrolledRow(position)

    // ---- the jobs ----

    @Test
    fun homeTabOpensAMainPageOrAChildPageByTabType() {
        val main = launchMain()
        val home = main.home()
        val tabs = home.tabs()
        assertEquals(listOf("推荐", "小说", "评书", "儿童"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // Tab 推荐 (type 1): banner, the four shortcuts, then sections in styles 1 to 4.
        val page = home.page(0) as MainPageFragment
        val sections = page.findViewById<RecyclerView>(R.id.recycler_view)
        // Lays out the first row of the outer list before the banner and shortcuts are looked up
        // on the page.
        sections.scrolledRow(0)
        val banner = page.findViewById<Banner<*, *>>(R.id.banner)
        assertEquals(View.VISIBLE, banner.visibility)
        // realCount is the number of pictures, without any extra pages the banner adds for
        // looping.
        assertEquals(4, banner.realCount)
        assertEquals(listOf("忙豆推荐", "精品有声", "免费专区", "热门主播"),
            listOf(R.id.tv_header_1, R.id.tv_header_2, R.id.tv_header_3, R.id.tv_header_4).map { page.findViewById<TextView>(it).text.toString() })
        // There are four sections, one for each of styles 1 to 4. Only the first three hold book
        // titles; the fourth holds specials.
        assertEquals(4, sections.adapter!!.itemCount)
        val books = (0..2).map { page.section(it).findViewById<RecyclerView>(R.id.recycler_view).texts(R.id.tv_book_title) }
        assertEquals(listOf("热门推荐", "精品有声", "新书上架"), (0..2).map { page.section(it).text(R.id.tv_activity_title) })
        assertEquals(listOf("星河剑主", "暗夜档案", "相声集锦", "大明风云", "万古神帝", "都市之巅"), books[0])
        assertEquals(listOf("暗夜档案", "星河剑主", "大明风云"), books[1])
        assertEquals(listOf("小熊的森林", "都市之巅", "相声集锦", "星河剑主"), books[2])
        // Style 2 ranks its rows with a badge; style 4 shows the specials as tiles.
        val style2 = page.section(1).findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(View.VISIBLE, style2.scrolledRow(0).findViewById<View>(R.id.iv_position).visibility)
        // The style 4 section shows two specials.
        assertEquals(2, page.section(3).findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)

        // Tab 小说 (type 2): banner and its books, with the end of the list in the footer.
        tabs.getTabAt(1)!!.select()
        val child = home.page(1) as ChildPageFragment
        val list = child.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf("星河剑主", "暗夜档案", "万古神帝", "都市之巅", "无声证人", "繁华之下"), list.texts(R.id.tv_book_title))
        // Six books fit in one page, so the footer shows the end at once.
        assertEquals("暂无更多内容~", list.footer())
        assertEquals(View.VISIBLE, child.findViewById<View>(R.id.banner).visibility)
        list.scrolledRow(2).performClick()
        // Row 2 is 万古神帝, which has id 2.
        opened(main, BookDetailsActivity::class.java, "bookId" to 2)

        // Tab 儿童 has no banner pictures: the banner stays hidden.
        tabs.getTabAt(3)!!.select()
        val kids = home.page(3) as ChildPageFragment
        assertEquals(listOf("小熊的森林", "十万个为什么"), kids.findViewById<RecyclerView>(R.id.recycler_view).texts(R.id.tv_book_title))
        assertEquals(View.GONE, kids.findViewById<View>(R.id.banner).visibility)
    }

    @Test
    fun aBannerOpensItsBookOrTheWebPageWithItsTitle() {
        val main = launchMain()
        val banner = mainPage(main).findViewById<Banner<*, *>>(R.id.banner)
        // Waiting for four pictures keeps the taps from landing on an empty banner.
        idleUntil { banner.realCount == 4 }
        // ViewPager2's first child is its inner RecyclerView, which holds the page views to tap.
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView

        fun tap(position: Int) {
            // Jumping without animation makes the page at [position] current at once, so the row
            // clicked below is the one on screen.
            banner.setCurrentItem(position, false)
            pages.scrolledRow(position).findViewById<View>(R.id.iv_loop).performClick()
        }
        // The banner loops: adapter positions 1..4 are the four pictures.
        tap(1)
        // Picture 1 links to book 1. Picture 4 is a web link and opens WebActivity with its
        // address and title.
        opened(main, BookDetailsActivity::class.java, "bookId" to 1)
        tap(4)
        opened(main, WebActivity::class.java,
            "url" to "https://audio.example/activity/listen-festival.html", "title" to "听书节活动")
    }

    @Test
    fun shortcutsOpenTheActivityListsByTypeAndTheHotHosts() {
        val main = launchMain()
        val page = mainPage(main)
        val expected = mapOf(
            R.id.tv_header_1 to ("忙豆推荐" to listOf("星河剑主", "暗夜档案", "相声集锦", "万古神帝", "大明风云")),
            R.id.tv_header_2 to ("精品有声" to listOf("星河剑主", "暗夜档案", "万古神帝", "大明风云", "都市之巅", "隋唐演义", "无声证人", "小熊的森林")),
            R.id.tv_header_3 to ("免费专区" to listOf("相声集锦", "三国闲谈", "繁华之下", "十万个为什么")),
        )
        // mapOf keeps insertion order, so index i gives activityType i + 1: 1 for 忙豆推荐, 2 for 精品有声
        // and 3 for 免费专区.
        expected.entries.forEachIndexed { i, (header, want) ->
            page.findViewById<View>(header).performClick()
            val list = launch<ActivityBookListActivity>(opened(main, ActivityBookListActivity::class.java, "activityType" to i + 1))
            assertEquals(want.first, list.title())
            val rows = list.findViewById<RecyclerView>(R.id.recycler_view)
            assertEquals(want.second, rows.texts(R.id.tv_book_title))
            assertEquals("暂无更多内容~", rows.footer())
            rows.scrolledRow(1).performClick()
            // Only the class is checked here, because the book in row 1 differs from list to list.
            opened(list, BookDetailsActivity::class.java)
        }

        page.findViewById<View>(R.id.tv_header_4).performClick()
        // 热门主播 opens a list of hosts rather than books, and no extras are checked.
        val hosts = launch<HotHostListActivity>(opened(main, HotHostListActivity::class.java))
        assertEquals("热门主播", hosts.title())
        val rows = hosts.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf("夜读人", "史话", "云间听雨", "老周说书", "小鹿姐姐"), rows.texts(R.id.tv_username))
        // The first host, 夜读人, counts 3 books and 3420 fans.
        assertEquals("3本", rows.scrolledRow(0).text(R.id.tv_book_num))
        assertEquals("3420", rows.scrolledRow(0).text(R.id.tv_fan_num))
        assertEquals("暂无更多内容~", rows.footer())
        rows.scrolledRow(0).performClick()
        // Row 0, 夜读人, carries host id 3.
        opened(hosts, HostInfoActivity::class.java, "hostId" to 3)
    }

    @Test
    fun aSectionsMoreAndASpecialTileOpenTheirTitledLists() {
        val main = launchMain()
        val page = mainPage(main)
        // Sections with more books than they show offer "more"; 新书上架 shows all of its four.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), (0..2).map { page.section(it).findViewById<View>(R.id.tv_activity_more).visibility })

        page.section(0).findViewById<View>(R.id.tv_activity_more).performClick()
        val more = launch<HomeActivityMoreBookListActivity>(
            opened(main, HomeActivityMoreBookListActivity::class.java, "activityId" to 1, "activityTitle" to "热门推荐"))
        assertEquals("热门推荐", more.title())
        val rows = more.findViewById<RecyclerView>(R.id.recycler_view)
        // The list shows all eight books of 热门推荐 in one page, where the section itself showed six.
        assertEquals(listOf("星河剑主", "暗夜档案", "相声集锦", "大明风云", "万古神帝", "都市之巅", "隋唐演义", "无声证人"), rows.texts(R.id.tv_book_title))
        assertEquals("暂无更多内容~", rows.footer())
        rows.scrolledRow(7).performClick()
        // Row 7 is 无声证人, which has id 6.
        opened(more, BookDetailsActivity::class.java, "bookId" to 6)

        // Row 1 of the style 4 tiles is the second special, with id 2.
        page.section(3).findViewById<RecyclerView>(R.id.recycler_view).scrolledRow(1).performClick()
        val special = launch<SpecialBookListActivity>(
            opened(main, SpecialBookListActivity::class.java, "specialId" to 2, "specialTitle" to "历史人文专题"))
        assertEquals("历史人文专题", special.title())
        val books = special.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf("大明风云", "三国闲谈", "隋唐演义"), books.texts(R.id.tv_book_title))
        assertEquals("暂无更多内容~", books.footer())
        books.scrolledRow(0).performClick()
        // Row 0, 大明风云, has id 7.
        opened(special, BookDetailsActivity::class.java, "bookId" to 7)
    }

    @Test
    fun searchByHotKeywordAndTypedTextKeepsAHistoryToSearchAgainAndDelete() {
        val main = launchMain()
        main.home().findViewById<View>(R.id.tv_search).performClick()
        val search = launch<SearchActivity>(opened(main, SearchActivity::class.java))
        val tags = search.findViewById<FlexboxLayout>(R.id.flex_box)
        // Waits until the hot keywords have arrived and been added as tags.
        idleUntil { tags.childCount > 0 }
        assertEquals(listOf("星河剑主", "悬疑", "大明", "相声", "睡前故事"), (0 until tags.childCount).map { (tags.getChildAt(it) as TextView).text.toString() })
        val results = search.findViewById<RecyclerView>(R.id.recycler_view)
        val history = search.findViewById<RecyclerView>(R.id.recycler_search_history)

        val box = search.findViewById<EditText>(R.id.et_search)
        val historyBlock = search.findViewById<View>(R.id.ll_history)
        fun showResults(vararg titles: String) {
            // The results become visible only after the request returns, and at that point the
            // history block must be hidden.
            idleUntil { results.visibility == View.VISIBLE }
            assertEquals(View.GONE, historyBlock.visibility)
            assertEquals(titles.toList(), results.texts(R.id.tv_book_title))
        }
        /** Clearing the box goes back from the results to the history. */
        fun showHistory(vararg keys: String) {
            // Lets a second of scheduled main-looper work run before the box is cleared.
            later()
            // Clearing the box switches back to the history at once, so the two asserts below hold
            // without waiting.
            box.setText("")
            assertEquals(View.VISIBLE, historyBlock.visibility)
            assertEquals(View.GONE, results.visibility)
            // The history is saved off the main thread: wait for the list to show the new order.
            idleUntil { history.adapter?.itemCount == keys.size && history.texts(R.id.tv_title) == keys.toList() }
        }

        // An empty box asks for a key; nothing is searched or kept.
        search.findViewById<View>(R.id.tv_search).performClick()
        // Nothing is searched here, so neither the results nor the history change.
        assertEquals("请输入搜索词", ShadowToast.getTextOfLatestToast())

        // A hot keyword searches and lists the books, which open their details.
        tags.getChildAt(1).performClick()
        // Tapping a tag writes its text into the box and searches for it.
        assertEquals("悬疑", box.text.toString())
        showResults("暗夜档案", "无声证人")
        results.scrolledRow(1).performClick()
        // Row 1 is 无声证人, which has id 6.
        opened(search, BookDetailsActivity::class.java, "bookId" to 6)
        showHistory("悬疑")

        // Typed text, sent from the keyboard: nothing found says so, and is kept in the history.
        box.setText("没有这本书")
        // The keyboard's search action is handled the same way as the button.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil { ShadowToast.getTextOfLatestToast() == "没有相关书籍" }
        // The newest search comes first.
        showHistory("没有这本书", "悬疑")

        // Typed text with the search button.
        box.setText("老周")
        search.findViewById<View>(R.id.tv_search).performClick()
        showResults("相声集锦", "隋唐演义")
        showHistory("老周", "没有这本书", "悬疑")

        // An entry searches again and comes first; one is deleted; then all are.
        history.scrolledRow(2).performClick()
        // Row 2 was 悬疑, the oldest entry. Searching it again moves it to the front instead of
        // adding a second entry, so the history stays at three.
        assertEquals("悬疑", box.text.toString())
        showResults("暗夜档案", "无声证人")
        showHistory("悬疑", "老周", "没有这本书")
        // Row 1 is now 老周. Deleting it leaves 悬疑 and 没有这本书 in their order.
        history.scrolledRow(1).findViewById<View>(R.id.iv_delete).performClick()
        idleUntil { history.adapter?.itemCount == 2 }
        assertEquals(listOf("悬疑", "没有这本书"), history.texts(R.id.tv_title))
        search.findViewById<View>(R.id.tv_all_delete).performClick()
        // With no entries left, the whole history section is hidden.
        idleUntil { search.findViewById<View>(R.id.ll_search_history).visibility == View.GONE }
        // Opened again, the search screen has no history to show.
        main.home().findViewById<View>(R.id.tv_search).performClick()
        val again = launch<SearchActivity>(opened(main, SearchActivity::class.java))
        // Gives the new screen time to read its saved history. It stays hidden, so the delete-all
        // was saved and not only cleared from the screen.
        later()
        assertEquals(View.GONE, again.findViewById<View>(R.id.ll_search_history).visibility)
    }

    @Test
    fun withTheServerDownSearchClosesItsProgressAndSaysTheNetworkFailed() {
        server.stop()
        // The screen is launched straight from an explicit intent, with no home screen behind it.
        val search = launch<SearchActivity>(Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java))
        // The expression "?.isShowing == false" is false while no dialog exists yet, so this waits
        // until a dialog has appeared and is no longer showing.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == false }
        // The failed request leaves no hot keywords.
        assertEquals(0, search.findViewById<FlexboxLayout>(R.id.flex_box).childCount)

        search.findViewById<EditText>(R.id.et_search).setText("悬疑")
        search.findViewById<View>(R.id.tv_search).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "网络异常" }
        // The search's own progress dialog is closed after the failure too.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(View.GONE, search.findViewById<View>(R.id.recycler_view).visibility)
    }

    @Test
    fun theWebPageShowsItsTitleAndProgressAndGoesBackThroughItsHistoryFirst() {
        val first = "https://audio.example/activity/listen-festival.html"
        val second = "https://audio.example/activity/rules.html"
        val web = launch<WebActivity>(Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
            .putExtra("url", first).putExtra("title", "听书节活动"))
        // The title extra is shown in the screen's own title bar.
        assertEquals("听书节活动", web.findViewById<TextView>(R.id.tv_title).text.toString())
        val view = web.findViewById<WebView>(R.id.web_view)
        val page = shadowOf(view)
        assertEquals(first, page.lastLoadedUrl)
        // The first page is entered in the view's history so that back has a page to return to.
        page.pushEntryToHistory(first)

        // The page reports its loading progress.
        val bar = web.findViewById<ProgressBar>(R.id.web_progress)
        // Calling the activity's chrome client directly plays the part of the page reporting its
        // progress.
        page.webChromeClient.onProgressChanged(view, 40)
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals(40, bar.progress)
        page.webChromeClient.onProgressChanged(view, 100)
        // At 100 the bar is hidden.
        assertEquals(View.GONE, bar.visibility)

        // A link in the page opens in the same view; the bar shows again while it loads.
        assertTrue(page.webViewClient.shouldOverrideUrlLoading(view, second))
        assertEquals(second, page.lastLoadedUrl)
        page.pushEntryToHistory(second)
        page.webChromeClient.onProgressChanged(view, 10)
        assertEquals(View.VISIBLE, bar.visibility)

        // Back returns to the first page, and only then closes the screen.
        web.onBackPressed()
        // The first back goes back in the page history, so the screen stays open.
        assertFalse(web.isFinishing)
        assertEquals(first, view.url)
        web.onBackPressed()
        // With no page history left, back finishes the activity.
        assertTrue(web.isFinishing)
    }

    @Test
    fun whenTheTabsCannotBeLoadedTheHomeTabShowsTheErrorLayoutAndItsRetryLoadsThem() {
        val port = server.port()
        server.stop()
        val main = launchMain()
        val home = main.home()
        // Waits until the home fragment's view holds the error layout's retry button.
        idleUntil { home.view?.findViewById<View>(BaseR.id.btn_refresh) != null }
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast())
        val tabs = home.findViewById<TabLayout>(R.id.tab_layout)
        // The failed request added no tabs.
        assertEquals(0, tabs.tabCount)

        // A new server starts on the port the stopped one used, and retry then repeats the request
        // for tabs.
        server = ApiServer(port).apply { start() }
        home.requireView().findViewById<View>(BaseR.id.btn_refresh).performClick()
        // Four tabs is the full default list, so the retry loaded all of them.
        idleUntil { tabs.tabCount == 4 }
        assertTrue(tabs.isShown)
        assertEquals("推荐", tabs.getTabAt(0)!!.text.toString())
        // Tab 推荐 again gets a MainPageFragment, just as when the tabs load on the first try.
        assertTrue(home.page(0) is MainPageFragment)
    }

    @Test
    fun aChildPageThatCannotBeLoadedShowsTheErrorLayoutAndItsRetryLoadsIt() {
        val main = launchMain()
        // Loads the main page while the server is up, so the only request that fails is the one
        // for the 小说 page.
        mainPage(main).section(0)
        val home = main.home()
        val port = server.port()
        server.stop()
        home.tabs().getTabAt(1)!!.select()
        val child = home.page(1)
        // The error layout appears inside the child page, not over the whole home tab.
        idleUntil { child.view?.findViewById<View>(BaseR.id.btn_refresh) != null }

        server = ApiServer(port).apply { start() }
        child.requireView().findViewById<View>(BaseR.id.btn_refresh).performClick()
        val list = child.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf("星河剑主", "暗夜档案", "万古神帝", "都市之巅", "无声证人", "繁华之下"), list.texts(R.id.tv_book_title))
        // After the retry, the list has replaced the error layout.
        assertTrue(list.isShown)
    }
}
