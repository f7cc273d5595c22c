/*
 * Drives the category tab of the main screen under Robolectric and checks what it shows against
 * the ApiServer the tests run. The companion object switches the server to the bigger catalogue
 * before any test here and switches it back after all of them. Each test opens MainActivity, taps
 * the category entry in the bottom bar, and finds the single CategoryFragment. It then fetches a
 * pager page by tag once that page's view exists. Lists are read row by row, and the footer helper
 * keeps scrolling to the end so that every page gets requested.
 */
package com.p609915198.fwb.ui.category

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.p609915198.base.base.BaseCommonAdapter
import com.p609915198.fwb.AppTest
import com.p609915198.fwb.MainActivity
import com.p609915198.fwb.R
import com.p609915198.fwb.ui.book.BookDetailsActivity
import com.p609915198.fwb.ui.home.BiggerCatalogue
import com.p609915198.fwb.view.TabLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.server.ApiServer
import com.p609915198.base.R as BaseR

/** The category tab, over a catalogue whose 玄幻 list runs to three pages. */
@RunWith(RobolectricTestRunner::class)
class CategoryJobsTest : AppTest() {

    companion object {
        /**
         * Runs once before the class, so the 玄幻 list holds 2 + 25 = 27 books, which load as pages
         * of 10, 10 and 7.
         */
        @JvmStatic @BeforeClass fun biggerCatalogue() = BiggerCatalogue.use()
        @JvmStatic @AfterClass fun shippedCatalogue() = BiggerCatalogue.done()
    }

    /** The footer's text, scrolling to the end of the list (which asks for the next page, if any). */
    private fun RecyclerView.footer(): String {
        var text: String? = null
        idleUntil {
            // This is recomputed on each pass, because reaching the end loads the next page and
            // moves the footer further down, for example from position 10 to 20.
            val last = adapter!!.itemCount - 1
            scrollToPosition(last)
            text = findViewHolderForAdapterPosition(last)?.itemView?.findViewById<TextView>(BaseR.id.base_footer_text)?.text?.toString()
            // The holder is null until the scroll has laid the footer out, so the block repeats
            // until there is text. Any footer text counts, whether it says loading or end.
            text != null
        }
        return text!!
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The main screen with the category tab chosen from the bottom bar. */
    private fun categoryTab(): Pair<MainActivity, CategoryFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The click only queues the switch of fragments; idling the main looper runs the queued
        // work so that the CategoryFragment is attached before it is looked up.
        main.findViewById<View>(R.id.tv_category).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // single() fails the test if the manager holds no CategoryFragment or more than one.
        return main to main.supportFragmentManager.fragments.filterIsInstance<CategoryFragment>().single()
    }

    private fun CategoryFragment.page(position: Int): CategoryListFragment {
        // A page is found by the tag "f" plus its position. Finding the fragment is not enough:
        // its view has to exist before its lists can be read.
        idleUntil { childFragmentManager.findFragmentByTag("f$position")?.view != null }
        return childFragmentManager.findFragmentByTag("f$position") as CategoryListFragment
    }

    @Test
    fun theCategoryTabShowsEachCategorysTopThreeAndPagedBooks() {
        val (main, category) = categoryTab()
        val tabs = category.findViewById<TabLayout>(R.id.tab_layout)
        idleUntil { tabs.tabCount > 0 }
        assertEquals(listOf("玄幻", "都市", "悬疑", "历史", "相声评书", "儿童"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // 玄幻: the three most played, each with its rank badge, then all 27 books in pages of 10.
        val page = category.page(0)
        val header = page.findViewById<RecyclerView>(R.id.recycler_header_view)
        // Waiting for exactly three rows means the top-three request has returned.
        idleUntil { header.adapter?.itemCount == 3 }
        // The header ranks by plays. 新书13 comes third because the added books have 10 000 minus
        // their id in plays, and id 13 gives the highest of them, 9 987.
        assertEquals(listOf("星河剑主", "万古神帝", "新书13"), (0..2).map { header.scrolledRow(it).text(R.id.tv_book_title) })
        val badges = (0..2).map { header.scrolledRow(it).findViewById<ImageView>(R.id.iv_position) }
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE), badges.map { it.visibility })
        assertEquals(listOf(R.mipmap.home_activity_style_3_position_1, R.mipmap.home_activity_style_3_position_2, R.mipmap.home_activity_style_3_position_3),
            badges.map { shadowOf(it.drawable).createdFromResId })

        val list = page.findViewById<RecyclerView>(R.id.recycler_list_view)
        // This is a lambda, so the cast runs at each call against the adapter set by then. A plain
        // val would cast before the wait below, while the adapter may still be null.
        val adapter = { list.adapter as BaseCommonAdapter }
        idleUntil { list.adapter != null }
        assertEquals(10, adapter().count())
        // Each pass of this wait reads the footer again, and each read scrolls to the end. The
        // list therefore grows to 10, 20 and then 27 rows before the end text shows.
        idleUntil { list.footer() == "暂无更多内容~" }
        assertEquals(listOf("星河剑主", "万古神帝") + BiggerCatalogue.newBooks,
            (0 until adapter().count()).map { list.scrolledRow(it).text(R.id.tv_book_title) })

        // A book opens its details, from the top three and from the list.
        header.scrolledRow(1).performClick()
        // Header row 1 is 万古神帝, whose id is 2. nextStartedActivity also takes the intent off the
        // queue, so the next check sees only the intent from the list click.
        assertEquals(2, shadowOf(main).nextStartedActivity.extras!!.getInt("bookId"))
        // Row 26 is the last of the 27 rows, 新书37, so its id is 37.
        list.scrolledRow(26).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(BookDetailsActivity::class.java.name, next.component!!.className)
        assertEquals(37, next.extras!!.getInt("bookId"))

        // Another category shows its own books.
        tabs.getTabAt(2)!!.select()
        // page(2) waits for the 悬疑 page to be created after its tab is selected.
        val suspense = category.page(2).findViewById<RecyclerView>(R.id.recycler_list_view)
        assertEquals(listOf("暗夜档案", "无声证人"), (0..1).map { suspense.scrolledRow(it).text(R.id.tv_book_title) })
        // Two books fit in one page, so the first read of the footer already shows the end.
        assertEquals("暂无更多内容~", suspense.footer())
    }

    @Test
    fun whenTheCategoriesCannotBeLoadedTheErrorLayoutsRetryLoadsThem() {
        // The port is kept so that the server started again below listens where the stopped one
        // did.
        val port = server.port()
        server.stop()
        val (_, category) = categoryTab()
        // Waits until the fragment's view holds the error layout's retry button.
        idleUntil { category.view?.findViewById<View>(BaseR.id.btn_refresh) != null }
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast())

        server = ApiServer(port).apply { start() }
        category.requireView().findViewById<View>(BaseR.id.btn_refresh).performClick()
        val tabs = category.findViewById<TabLayout>(R.id.tab_layout)
        // Six tabs means the whole list of categories loaded on retry, not just that some tab
        // appeared.
        idleUntil { tabs.tabCount == 6 }
        assertEquals(View.VISIBLE, category.page(0).findViewById<RecyclerView>(R.id.recycler_header_view).visibility)
    }
}
