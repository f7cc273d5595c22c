/*
 * Tests the wallet, consumer records, listening cards and followed hosts through both the app's
 * screens and its repositories. Setup such as logging in, recharging, buying cards and following
 * hosts goes straight through repositories built from ApiModule, awaiting their LiveData until it
 * leaves LOADING; the screens are then built with Robolectric and read through their RecyclerView
 * rows. settle advances the main looper by a fixed time so delayed work and layout run, while
 * idleUntil waits for conditions that hang on server answers. A WeChat payment result is delivered
 * by sending the SDK's own message to WXPayEntryActivity, and the app's reaction is read off the
 * balance.
 */
package com.p609915198.fwb.ui.mine

import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.p609915198.base.base.BaseCommonAdapter
import com.p609915198.fwb.AppTest
import com.p609915198.fwb.MainActivity
import com.p609915198.fwb.R
import com.p609915198.fwb.api.ApiModule
import com.p609915198.fwb.api.AppExecutors
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.await
import com.p609915198.fwb.common.UserManager
import com.p609915198.fwb.repository.BuyCardRepository
import com.p609915198.fwb.repository.FocusHostListRepository
import com.p609915198.fwb.repository.HostDetailsRepository
import com.p609915198.fwb.repository.LoginPhoneCodeRepository
import com.p609915198.fwb.repository.MoneyRepository
import com.p609915198.fwb.ui.book.HostInfoActivity
import com.p609915198.fwb.ui.book.dialog.BuyCardDialog
import com.p609915198.fwb.ui.mine.model.MoneyViewModel
import com.p609915198.fwb.view.TabLayout
import com.p609915198.fwb.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelpay.PayResp
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Wallet, consumer details, listening cards and followed hosts (ui/mine), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest : AppTest() {

    /**
     * One executor set is shared by every repository this class builds.
     */
    private val executors = AppExecutors()
    /**
     * Each call builds a new OkHttp client, Retrofit instance and API service from ApiModule's
     * providers, pointed at provideBaseUrl().
     */
    private fun api() = ApiModule.provideApiService(
        ApiModule.provideRetrofit(ApiModule.provideOkHttpClient(), ApiModule.provideBaseUrl())
    )

    /** Logs the seed user (20 beans) in with an SMS code and stores it as the app does. */
    private fun login(phone: String = "13800000000"): String {
        val repo = LoginPhoneCodeRepository(executors, api())
        repo.sendSms(phone).await { it.status == Status.SUCCESS }
        // Waiting for any non-LOADING state accepts failures too, and a failed login then fails
        // the test at data!!.
        val user = repo.login(hashMapOf("type" to "1", "phone" to phone, "code" to server.lastSmsCode(phone)))
            .await { it.status != Status.LOADING }.data!!
        // Storing the user before any screen is built lets those screens start logged in; the uid
        // is returned for repository calls that need it.
        UserManager.setUserResult(app, user)
        return user.uid
    }

    /**
     * Fails with the server's message unless the finished Resource is SUCCESS, then returns its
     * data, which may still be null.
     */
    private fun <T> ok(live: LiveData<Resource<T>>): T? =
        live.await { it.status != Status.LOADING }.also { assertEquals(it.message, Status.SUCCESS, it.status) }.data

    /** Lets posted work, delayed work and layout passes run. */
    private fun settle(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * toString turns the CharSequence into a String, so it compares equal to string literals
     * inside idleUntil.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * Settles first so the list has laid out its children, then reads the text view with this id
     * from each visible child; children without that view are skipped and rows off screen are not
     * included.
     */
    private fun RecyclerView.rows(id: Int): List<String> {
        settle()
        // Children being animated out after removal have NO_POSITION, so a removed row does not
        // linger in the result.
        return (0 until childCount).map { getChildAt(it) }.filter { getChildAdapterPosition(it) != RecyclerView.NO_POSITION }
            .mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }
    }

    /**
     * Unlike rows, this does not skip children without a position; first throws when no child
     * shows exactly this text.
     */
    private fun RecyclerView.row(id: Int, text: String): View {
        settle()
        return (0 until childCount).map { getChildAt(it) }.first { it.findViewById<TextView>(id)?.text?.toString() == text }
    }

    /** The list of the records tab shown now. */
    private fun ConsumerDetailsActivity.page(): RecyclerView {
        settle()
        // ViewPager2's fragment adapter tags each page "f" plus its item id, which by default
        // equals its position, so the current item gives the tag.
        val f = supportFragmentManager.findFragmentByTag("f" + findViewById<ViewPager2>(R.id.pager).currentItem)!!
        return f.requireView().findViewById(R.id.recycler_view)
    }

    /**
     * Pops the next intent this activity started.
     */
    private fun <T : android.app.Activity> T.next(): Intent = shadowOf(this).nextStartedActivity

    /** WeChat hands its pay result to the app's WXPayEntryActivity, through the SDK's own channel. */
    private fun weChatPaid(prepayId: String): Intent {
        // errCode 0 is the SDK's success code.
        val resp = PayResp().apply { errCode = 0; this.prepayId = prepayId }
        val extras = Bundle().apply { resp.toBundle(this); putString("wx_token_key", "com.tencent.mm.openapi.token") }
        // The wrapper reports the WeChat package name, so the message goes out as if sent from it.
        val weChat = object : ContextWrapper(app) { override fun getPackageName() = "com.tencent.mm" }
        // send must report true; the activity it starts is then read from the application's queue
        // and returned, so the test builds WXPayEntryActivity from it.
        assertTrue(MMessageActV2.send(weChat, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            bundle = extras
            launchMode = 0
        }))
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun walletPaymentFailsUnpaidThenAPaidWeChatResultRefreshesTheBalanceAndBuyingWorks() {
        login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tv_mine).performClick()
        settle()
        val mineBalance = main.findViewById<TextView>(R.id.tv_money_num)
        // The seed account starts at 20 on the mine tab, whose view stays alive for the checks at
        // the end.
        assertEquals("20", mineBalance.text.toString())
        main.findViewById<View>(R.id.tv_money).performClick()

        val money = Robolectric.buildActivity(MoneyActivity::class.java, main.next()).setup().get()
        val tiers = money.findViewById<RecyclerView>(R.id.recycler_view)
        // Four tiers are offered, amount against price: 60 for 6, 300 for 30, 700 for 60 and 1300
        // for 100.
        idleUntil { tiers.adapter?.itemCount == 4 }
        assertEquals(listOf("60", "300", "700", "1300"), tiers.rows(R.id.tv_money_num))
        assertEquals(listOf("6", "30", "60", "100"), tiers.rows(R.id.tv_money_price))
        val balance = money.findViewById<TextView>(R.id.tv_money_num)
        assertEquals("20", balance.text.toString())

        // Alipay answers unpaid.
        tiers.row(R.id.tv_money_num, "300").performClick()
        money.findViewById<View>(R.id.rl_alipay).performClick()
        money.findViewById<View>(R.id.tv_pay).performClick()
        // The 300 tier is selected; the failed payment leaves the balance at 20.
        idleUntil { toast() == "支付失败" }
        assertEquals("20", balance.text.toString())

        // WeChat is not installed: nothing comes back.
        ShadowToast.reset()
        money.findViewById<View>(R.id.rl_wxpay).performClick()
        money.findViewById<View>(R.id.tv_pay).performClick()
        idleUntil { toast() == "支付失败" }
        assertEquals("20", balance.text.toString())

        // The order is paid after all, and WeChat says so.
        val order = ViewModelProvider(money)[MoneyViewModel::class.java].wxPayResult.value!!.data!!.prepayid
        assertTrue(server.markPaid(order))
        Robolectric.buildActivity(WXPayEntryActivity::class.java, weChatPaid(order)).setup()
        // A full second of looper time lets the delayed work that follows the result run.
        settle(1000)
        // 20 plus the 300 tier gives 320, shown both in the wallet and on the mine tab.
        idleUntil { balance.text.toString() == "320" }
        assertEquals("320", mineBalance.text.toString())

        // A 30-bean card is now within reach.
        val host = Robolectric.buildActivity(HostInfoActivity::class.java, Intent(app, HostInfoActivity::class.java).putExtra("hostId", 1)).setup().get()
        val buyButton = host.findViewById<TextView>(R.id.tv_money)
        // The buy button is tapped only once the card layout is visible.
        idleUntil { host.findViewById<View>(R.id.rl_card_layout).visibility == View.VISIBLE }
        buyButton.performClick()
        settle()
        val dialog = host.supportFragmentManager.findFragmentByTag("BuyCardDialog") as BuyCardDialog
        val pay = dialog.requireView().findViewById<TextView>(R.id.tv_buy_pay)
        // With enough beans the dialog offers payment in beans.
        assertEquals("支付忙豆", pay.text.toString())
        pay.performClick()
        idleUntil { toast() == "购买成功" }
        // The 30-bean card takes 320 down to 290 on the mine tab still open behind.
        idleUntil { mineBalance.text.toString() == "290" }
    }

    @Test
    fun consumerDetailsPageSpendingAndRechargeRecords() {
        val uid = login()
        val money = MoneyRepository(executors, api())
        // Each recharge with moneyId 1 returns an order string; its out_trade_no value, taken up
        // to the next &, is marked paid.
        repeat(11) {
            val order = ok(money.appAliPay(hashMapOf("moneyId" to "1", "uid" to uid)))!!
            assertTrue(server.markPaid(Regex("out_trade_no=([^&]+)").find(order)!!.groupValues[1]))
        }
        val cards = BuyCardRepository(executors, api())
        // Eleven purchases of card 401 give eleven spending records.
        repeat(11) { ok(cards.buyCard(hashMapOf("cardId" to "401", "uid" to uid, "device" to "1"))) }

        val details = Robolectric.buildActivity(ConsumerDetailsActivity::class.java).setup().get()
        val tabs = details.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("消费记录", "充值记录"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        /** Scrolls down to the end as a user would, collecting each row's text by its position. */
        fun allRows(list: RecyclerView, id: Int): List<String> {
            idleUntil { list.adapter != null }
            // Keyed by adapter position and sorted, so rows seen in more than one pass count once
            // and come out in list order.
            val seen = sortedMapOf<Int, String>()
            // Four passes of reading and scrolling to the last item, each waiting until isLoadMore
            // is false, so further pages can append before the next pass reads.
            repeat(4) {
                for (i in 0 until list.childCount) {
                    val child = list.getChildAt(i)
                    child.findViewById<TextView>(id)?.let { seen[list.getChildAdapterPosition(child)] = it.text.toString() }
                }
                list.scrollToPosition(list.adapter!!.itemCount - 1)
                idleUntil { !(list.adapter as BaseCommonAdapter).isLoadMore }
                settle()
            }
            return seen.values.toList()
        }

        val spent = details.page()
        // One -12忙豆 row per purchase, so every record was loaded.
        assertEquals(List(11) { "-12忙豆" }, allRows(spent, R.id.tv_order_price))
        assertEquals("小鹿姐姐主播月卡", allRows(spent, R.id.tv_title).first())
        // The footer text 到底了哦~ comes last once the list has reached its end.
        assertEquals("到底了哦~", allRows(spent, com.p609915198.base.R.id.base_footer_text).last())

        // Selecting the second tab moves the pager, and page() then finds fragment f1.
        tabs.getTabAt(1)!!.select()
        val recharged = details.page()
        assertEquals(List(11) { "+60忙豆" }, allRows(recharged, R.id.tv_order_price))
        assertEquals("充值60忙豆", allRows(recharged, R.id.tv_title).first())
    }

    @Test
    fun consumerDetailsWithoutRecordsShowEmptyTabs() {
        // 13900000001 logs in with no records.
        login("13900000001")
        val details = Robolectric.buildActivity(ConsumerDetailsActivity::class.java).setup().get()
        for (tab in 0..1) {
            details.findViewById<TabLayout>(R.id.tab_layout).getTabAt(tab)!!.select()
            settle()
            val page = details.supportFragmentManager.findFragmentByTag("f$tab")!!.requireView()
            // isShown also needs every parent visible, so this waits until the empty view is
            // really on screen.
            idleUntil { page.findViewById<TextView>(com.p609915198.base.R.id.tv_desc)?.isShown == true }
            assertEquals("暂无数据", page.findViewById<TextView>(com.p609915198.base.R.id.tv_desc).text.toString())
        }
    }

    @Test
    fun listeningCardsShowTheirValidityAndOpenTheHost() {
        val uid = login()
        ok(BuyCardRepository(executors, api()).buyCard(hashMapOf("cardId" to "401", "uid" to uid, "device" to "1")))

        val list = Robolectric.buildActivity(UserCardListActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { rows.adapter?.itemCount == 1 }
        val day = SimpleDateFormat("yyyy-MM-dd")
        val now = System.currentTimeMillis()
        assertEquals(listOf("小鹿姐姐主播卡-畅听主播全部书籍"), rows.rows(R.id.tv_host_name))
        // The validity runs from today to 30 days later: 30 × 86,400,000 ms is added to the
        // current time.
        assertEquals(listOf("有效期：" + day.format(Date(now)) + "-" + day.format(Date(now + 30 * 86_400_000L))), rows.rows(R.id.tv_time))

        rows.getChildAt(0).performClick()
        val host = list.next()
        assertEquals(HostInfoActivity::class.java.name, host.component!!.className)
        // The row opens HostInfoActivity with hostId 4.
        assertEquals(4, host.getIntExtra("hostId", -1))
    }

    @Test
    fun followedHostsOpenAndUnfollowRowByRow() {
        val uid = login()
        val hosts = HostDetailsRepository(executors, api())
        // Following hosts 1, 2 and 3 gives three rows.
        for (id in listOf(1, 2, 3)) ok(hosts.focusHost(hashMapOf("hostId" to id.toString(), "userId" to uid)))

        val list = Robolectric.buildActivity(FocusHostListActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { rows.adapter?.itemCount == 3 }
        assertEquals(listOf("夜读人", "老周说书", "云间听雨"), rows.rows(R.id.tv_username))

        rows.row(R.id.tv_username, "老周说书").performClick()
        val host = list.next()
        assertEquals(HostInfoActivity::class.java.name, host.component!!.className)
        // 老周说书 opens host 2.
        assertEquals(2, host.getIntExtra("hostId", -1))

        fun unfollow(name: String) {
            // Taps the row's own cancel button, then waits until no bound row shows that name.
            rows.row(R.id.tv_username, name).findViewById<View>(R.id.tv_cancel_focus).performClick()
            idleUntil { rows.rows(R.id.tv_username).none { it == name } }
        }
        unfollow("夜读人")
        // The row below moved up without being bound again.
        unfollow("老周说书")
        // After two removals one row is left on screen, and the server's list holds host 1 alone.
        assertEquals(listOf("云间听雨"), rows.rows(R.id.tv_username))
        // A fresh repository reads the list back, so the check rests on the server's state rather
        // than the screen.
        val left = ok(FocusHostListRepository(executors, api()).focusHostList(hashMapOf("uid" to uid)))!!
        assertEquals(listOf(1), left.map { it.hostId })

        unfollow("云间听雨")
        // Removing the last row hides the list and brings up the empty view with 暂无数据.
        idleUntil { !rows.isShown }
        assertEquals("暂无数据", list.findViewById<TextView>(com.p609915198.base.R.id.tv_desc).text.toString())
    }
}
