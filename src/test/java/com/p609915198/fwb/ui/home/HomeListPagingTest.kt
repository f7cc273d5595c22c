/*
 * Builds a bigger seed for the ApiServer and checks that each long list reached from the home tab
 * loads page by page. BiggerCatalogue writes the extended seed once to a temporary file and points
 * a system property at it. The companion object of each test class sets that property before the
 * class and clears it after. readToTheEnd drives one list through a failed second page, its retry
 * from the footer, and then scrolling to the last page, and returns the rows it read.
 */
package com.p609915198.fwb.ui.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.p609915198.base.base.BaseActivity
import com.p609915198.base.base.BaseCommonAdapter
import com.p609915198.fwb.AppTest
import com.p609915198.fwb.MainActivity
import com.p609915198.fwb.R
import com.p609915198.fwb.ui.home.fragment.ChildPageFragment
import com.p609915198.fwb.view.TabLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stub.server.ApiServer
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import com.p609915198.base.R as BaseR

/**
 * The stand-in server's seed with a catalogue long enough to page through (pages of 10): 25 more
 * 玄幻 books (ids 13..37, fewer plays than the shipped ones, in the order of their ids), also in
 * the section 热门推荐 and the special 悬疑推理专题, and 10 more hosts with fewer fans.
 */
internal object BiggerCatalogue {
    /**
     * The value is lazy, so the seed is read and written once per JVM, on the first use(), and
     * every class that calls use() shares the file. The path is relative to the working directory
     * of the test run.
     */
    private val file: Path by lazy {
        val seed = JsonParser.parseString(String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), Charsets.UTF_8)).asJsonObject
        val books = seed.getAsJsonArray("books")
        // Each new book is a deep copy of the first shipped book, so it keeps that book's other
        // fields, and changing the copy leaves the template alone.
        val template = books[0].asJsonObject
        val ids = JsonArray()
        for (id in 13..37) {
            books.add(template.deepCopy().apply {
                addProperty("id", id); addProperty("title", "新书$id"); addProperty("desc", "第${id}部")
                // Plays fall as ids rise: id 13 gets 9 987 and id 37 gets 9 963, so ordering by
                // plays keeps the order of the ids.
                addProperty("plays", 10_000 - id); addProperty("recommend", false)
            })
            // Ids 13 to 37 make 25 books, whose ids are collected here for the lists below.
            ids.add(id)
        }
        val hosts = seed.getAsJsonArray("hosts")
        for (id in 6..15) hosts.add(JsonObject().apply {
            // Ten hosts, with ids 6 to 15, fans falling from 94 to 85, and no cards.
            addProperty("id", id); addProperty("name", "主播$id"); addProperty("notice", ""); addProperty("fans", 100 - id); add("cards", JsonArray())
        })
        // The ids are appended after the first section's own books, so the new ones come last in
        // that section.
        seed.getAsJsonArray("tabs")[0].asJsonObject.getAsJsonArray("sections")[0].asJsonObject.getAsJsonArray("books").addAll(ids)
        // The first special gets the same 25 ids after its own books.
        seed.getAsJsonArray("specials")[0].asJsonObject.getAsJsonArray("books").addAll(ids)
        // The file is deleted when the JVM exits, and the lazy value is its path.
        Files.createTempFile("seed", ".json").also { Files.write(it, seed.toString().toByteArray(Charsets.UTF_8)); it.toFile().deleteOnExit() }
    }

    /**
     * Reading file here creates the seed on the first call.
     */
    fun use() { System.setProperty("stub.server.seed", file.toString()) }

    /**
     * Removes the property that use() set, once the class's tests are done.
     */
    fun done() { System.clearProperty("stub.server.seed") }

    /**
     * These are the titles of the 25 added books in id order, which is also their order by plays.
     */
    val newBooks = (13..37).map { "新书$it" }
}

@RunWith(RobolectricTestRunner::class)
class HomeListPagingTest : AppTest() {

    companion object {
        @JvmStatic @BeforeClass fun biggerCatalogue() = BiggerCatalogue.use()
        @JvmStatic @AfterClass fun shippedCatalogue() = BiggerCatalogue.done()
    }

    /**
     * Counts rows through the BaseCommonAdapter's count(); the footer is reached at itemCount - 1
     * instead.
     */
    private fun RecyclerView.rows() = (adapter as BaseCommonAdapter).count()

    /** The footer's text, scrolling to the end of the list (which asks for the next page, if any). */
    private fun RecyclerView.footer(): String {
        var text: String? = null
        idleUntil {
            // This is recomputed on each pass, since reaching the end can load a page and move the
            // footer.
            val last = adapter!!.itemCount - 1
            scrollToPosition(last)
            text = findViewHolderForAdapterPosition(last)?.itemView?.findViewById<TextView>(BaseR.id.base_footer_text)?.text?.toString()
            // Any footer text ends this wait, so callers wait on the text they expect.
            text != null
        }
        return text!!
    }

    /**
     * Reads the list to its end, page after page, as a user scrolling down; the second page fails
     * once (the server is down), and the footer's retry asks for it again.
     */
    private fun RecyclerView.readToTheEnd(id: Int): List<String> {
        idleUntil { adapter != null && rows() > 0 }
        // Every list checked here has more than 10 items, so its first page holds exactly 10 rows.
        assertEquals(10, rows())

        val port = server.port()
        // Stopping the server here makes the request for page 2 fail.
        server.stop()
        // Each footer() call scrolls to the end, which asks for page 2. The failure leaves the
        // retry text in the footer.
        idleUntil { footer() == "加载失败，点击重试" }
        // The failed page added no rows.
        assertEquals(10, rows())
        // The new server starts on the same port, so the retry reaches it.
        server = ApiServer(port).apply { start() }
        // Tapping the footer row asks for page 2 again.
        scrolledRow(adapter!!.itemCount - 1).performClick()
        idleUntil { rows() > 10 }

        // Keeps scrolling until the last page arrives. For example, the 小说 list has 6 + 25 = 31
        // books, which load as 10, 20, 30 and then 31 rows.
        idleUntil { footer() == "暂无更多内容~" }
        return (0 until rows()).map { scrolledRow(it).findViewById<TextView>(id).text.toString() }
    }

    private inline fun <reified A : BaseActivity> listScreen(intent: Intent.() -> Unit): RecyclerView {
        // Builds an explicit intent for [A] with the extras set by [intent]. setup() then starts
        // the screen and its first request.
        val a = Robolectric.buildActivity(A::class.java, Intent(RuntimeEnvironment.getApplication(), A::class.java).apply(intent)).setup().get()
        return a.findViewById(R.id.recycler_view)
    }

    @Test
    fun theChildPageLoadsPageAfterPageOnScrollingAndRetriesAFailedPage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val tabs = home.findViewById<TabLayout>(R.id.tab_layout)
        // All four tabs must be loaded before tab 1 is selected.
        idleUntil { tabs.tabCount == 4 }
        tabs.getTabAt(1)!!.select()
        idleUntil { home.childFragmentManager.findFragmentByTag("f1")?.view != null }
        val child = home.childFragmentManager.findFragmentByTag("f1") as ChildPageFragment
        // Tab 小说 shows its 6 shipped books first, then the 25 added ones.
        val titles = child.findViewById<RecyclerView>(R.id.recycler_view).readToTheEnd(R.id.tv_book_title)
        assertEquals(listOf("星河剑主", "暗夜档案", "万古神帝", "都市之巅", "无声证人", "繁华之下") + BiggerCatalogue.newBooks, titles)
    }

    @Test
    fun theShortcutSectionAndSpecialListsLoadPageAfterPageAndRetryAFailedPage() {
        val paid = listOf("星河剑主", "暗夜档案", "万古神帝", "大明风云", "都市之巅", "隋唐演义", "无声证人", "小熊的森林")
        // activityType 2 gives 8 + 25 = 33 books, which load as four pages.
        assertEquals(paid + BiggerCatalogue.newBooks,
            listScreen<ActivityBookListActivity> { putExtra("activityType", 2) }.readToTheEnd(R.id.tv_book_title))

        val section = listOf("星河剑主", "暗夜档案", "相声集锦", "大明风云", "万古神帝", "都市之巅", "隋唐演义", "无声证人")
        // Section 1, 热门推荐, lists its own 8 books before the 25 added ones.
        assertEquals(section + BiggerCatalogue.newBooks,
            listScreen<HomeActivityMoreBookListActivity> { putExtra("activityId", 1); putExtra("activityTitle", "热门推荐") }.readToTheEnd(R.id.tv_book_title))

        // Special 1 holds three books, followed by the 25 added ones.
        assertEquals(listOf("暗夜档案", "无声证人", "都市之巅") + BiggerCatalogue.newBooks,
            listScreen<SpecialBookListActivity> { putExtra("specialId", 1); putExtra("specialTitle", "悬疑推理专题") }.readToTheEnd(R.id.tv_book_title))

        // The five shipped hosts come first, then the ten added ones in id order, matching their
        // falling fan counts. The 15 hosts take two pages.
        assertEquals(listOf("夜读人", "史话", "云间听雨", "老周说书", "小鹿姐姐") + (6..15).map { "主播$it" },
            listScreen<HotHostListActivity> { }.readToTheEnd(R.id.tv_username))
    }
}
