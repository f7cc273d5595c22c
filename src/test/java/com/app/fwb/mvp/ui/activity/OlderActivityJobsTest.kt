/*
 * Robolectric tests that launch older activities through AppTest.start against the in-process API
 * server. They drive the views by tapping, typing and idling the main looper, then check titles,
 * toasts, finishing and the data the server stored. Helpers log a user in through the SMS-code
 * repository, and sendCode walks the get-code dialog so that the code the server last sent to a
 * phone is typed into the form.
 */
package com.app.fwb.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luozm.captcha.Captcha
import com.p609915198.base.util.UtilMD5Encryption
import com.p609915198.basemodule.net.response.SearchResponse
import com.p609915198.fwb.AppTest
import com.p609915198.fwb.R
import com.p609915198.fwb.api.ApiModule
import com.p609915198.fwb.api.AppExecutors
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.app.events.ChangeBindPhoneEvent
import com.p609915198.fwb.await
import com.p609915198.fwb.common.UserManager
import com.p609915198.fwb.repository.LoginPhoneCodeRepository
import com.p609915198.fwb.repository.LoginPhonePasswordRepository
import com.p609915198.fwb.repository.MineRepository
import com.p609915198.fwb.ui.book.BookDetailsActivity
import io.reactivex.plugins.RxJavaPlugins
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The older activities, each started by Android with its intent (as the host's `start`), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class OlderActivityJobsTest : AppTest() {
    private val executors = AppExecutors()
    /**
     * Builds a new API service on each call from ApiModule's providers, so repositories in the
     * tests talk to the same server as the screens.
     */
    private fun api() = ApiModule.provideApiService(ApiModule.provideRetrofit(ApiModule.provideOkHttpClient(), ApiModule.provideBaseUrl()))

    /** Logs the seed user in with an SMS code and stores it as the app does. */
    private fun login(phone: String = "13800000000"): String {
        val repo = LoginPhoneCodeRepository(executors, api())
        // The code is read back from the server afterwards, so sending must have succeeded first.
        repo.sendSms(phone).await { it.status == Status.SUCCESS }
        val user = repo.login(hashMapOf("type" to "1", "phone" to phone, "code" to server.lastSmsCode(phone)!!))
            .await { it.status != Status.LOADING }.data!!
        // Stores the returned user through UserManager before any activity is started.
        UserManager.setUserResult(app, user)
        return user.uid
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Asserts the view is shown before clicking, so a hidden button fails the test instead of
     * being clicked silently. It then drains the main looper so the click's effects are visible.
     */
    private fun Activity.tap(id: Int) { findViewById<View>(id).apply { assertTrue(isShown) }.performClick(); idle() }
    private fun Activity.type(id: Int, s: String) = findViewById<EditText>(id).setText(s)
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Types the phone, asks for a code, passes the slide check and types the code the app sent. */
    private fun Activity.sendCode(phone: String) {
        type(R.id.et_phone, phone)
        tap(R.id.btn_get_code)
        // The dialog opened by the get-code tap holds the captcha, and clicking it is how the test
        // passes the slide check.
        ShadowDialog.getLatestDialog().findViewById<Captcha>(R.id.captCha).apply { assertTrue(isShown) }.performClick()
        // Waits for the success toast so the server has recorded the code before lastSmsCode reads
        // it.
        idleUntil { toast() == "发送成功！" }
        type(R.id.et_code, server.lastSmsCode(phone)!!)
    }

    /**
     * The check comes right after the tap, so the control must finish the activity synchronously.
     */
    private fun Activity.closesBy(id: Int) { tap(id); assertTrue(isFinishing) }

    @Test
    fun aboutUsShowsTheWeChatIdFromTheServer() {
        val about = start(AboutUsDaggerActivity::class.java)
        assertEquals("关于我们", about.text(R.id.tv_center))
        // Polls because the text arrives from the network after setup.
        idleUntil { about.text(R.id.tv).contains("张三个人微信号：example_wechat_id ") }
        about.closesBy(R.id.tv_left)
    }

    @Test
    fun aboutUsStaysOpenWhenTheServerCannotBeReached() {
        val errors = mutableListOf<Throwable>()
        // Collects Rx errors that no subscriber handled, so a failing request with no error path
        // shows up as a failed assertion.
        RxJavaPlugins.setErrorHandler { errors += it }
        try {
            // Stopping the server before the activity starts makes its request fail.
            server.stop()
            val about = start(AboutUsDaggerActivity::class.java)
            val end = System.currentTimeMillis() + 1000
            // Waits about a second at most and returns early if an error arrives. The test passes
            // only if none arrived and the page still closes.
            idleUntil { errors.isNotEmpty() || System.currentTimeMillis() > end }
            assertEquals(listOf<Throwable>(), errors)
            about.closesBy(R.id.tv_left)
        } finally {
            // Reset in finally so the handler does not carry into later tests.
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun advertShowsTheTwoImagesOfItsHtml() {
        // Image URLs under the server's media path, made by swapping the api segment of the base
        // URL.
        val img = server.baseUrl().replace("/api/", "/media/img/loop/")
        val html = "<p><img src=\"${img}1-0.jpg\" alt=\"\" /></p><p>新书上架</p><p><img src=\"${img}2-0.jpg\" alt=\"\" /></p>"
        val ad = start(AdvertiseDaggerActivity::class.java, AdvertiseDaggerActivity.URL to html)
        assertEquals("广告", ad.text(R.id.tv_center))
        // Both ImageViews need a drawable, which shows that both img tags in the HTML were picked
        // up and loaded.
        idleUntil { listOf(R.id.iv_1, R.id.iv_2).all { ad.findViewById<ImageView>(it).drawable != null } }
        ad.closesBy(R.id.tv_left)
    }

    @Test
    fun bindPhoneChecksThePhoneThenBindsItWithTheSentCode() {
        val uid = login()
        val events = mutableListOf<Any>()
        // An anonymous subscriber counts posts of ChangeBindPhoneEvent. AppTest resets the default
        // bus before each test, so earlier registrations are not counted.
        EventBus.getDefault().register(object { @Subscribe fun on(e: ChangeBindPhoneEvent) { events += e } })
        val bind = start(BindPhoneDaggerActivity::class.java)
        assertEquals("绑定手机号", bind.text(R.id.tv_center))
        bind.tap(R.id.btn_get_code)
        assertEquals("手机号码不能为空！", toast())
        // A seven-digit number is rejected with a different message than an empty one.
        bind.type(R.id.et_phone, "1391234")
        bind.tap(R.id.btn_get_code)
        assertEquals("请输入正确的手机号码！", toast())

        bind.sendCode("13912340001")
        bind.type(R.id.et_password, "654321")
        // The code counts only for the number it was sent to.
        bind.type(R.id.et_phone, "13912340009")
        bind.tap(R.id.submit)
        assertEquals("验证码输入错误！", toast())
        bind.type(R.id.et_phone, "13912340001")
        bind.tap(R.id.submit)
        idleUntil { bind.isFinishing }
        assertEquals("绑定成功！", toast())
        // Exactly one event: a second post would mean the bind was reported twice.
        assertEquals(1, events.size)
        // Confirms on the server that the user's phone changed.
        val user = MineRepository(executors, api()).getUserInfo(hashMapOf("uid" to uid)).await { it.status == Status.SUCCESS }.data!!
        assertEquals("13912340001", user.phone)
        // Logging in by password with the new phone shows the password typed while binding was
        // saved. The password is sent as its MD5 value.
        val again = LoginPhonePasswordRepository(executors, api())
            .login(hashMapOf("type" to "2", "phone" to "13912340001", "password" to UtilMD5Encryption.getMd5Value("654321")))
        assertEquals(uid, again.await { it.status != Status.LOADING }.data!!.uid)
    }

    @Test
    fun changePhoneChecksTheOldPhonesCodeThenMovesToTheNewPhone() {
        val uid = login()
        val check = start(ChangeBindPhoneDaggerActivity::class.java)
        assertEquals("手机号验证", check.text(R.id.tv_center))
        check.type(R.id.et_phone, "13912340009")
        check.tap(R.id.btn_get_code)
        // A number other than the bound one is refused before any code is sent.
        assertEquals("请输入当前绑定的手机号码！", toast())
        check.sendCode("13800000000")
        val code = check.text(R.id.et_code)
        // Picks a code certain to differ from the real one: 1001 if the real code is 1000,
        // otherwise 1000.
        check.type(R.id.et_code, if (code == "1000") "1001" else "1000")
        check.tap(R.id.bt_bind)
        assertEquals("验证码输入错误！", toast())
        check.type(R.id.et_code, code)
        check.tap(R.id.bt_bind)
        assertEquals("验证成功！", toast())
        // Checked without idling, so a matching code finishes the check screen synchronously.
        assertTrue(check.isFinishing)

        // The second screen is opened with the intent the check screen started, so whatever extras
        // it passed reach it.
        val next = shadowOf(check).nextStartedActivity
        val change = start(ChangeBindPhone2DaggerActivity::class.java, intent = next)
        assertEquals("重新绑定手机号码", change.text(R.id.tv_center))
        change.sendCode("13912340002")
        // Changing the phone after the code was sent must fail, since the code belongs to the
        // number it was sent to.
        change.type(R.id.et_phone, "13912340009")
        change.tap(R.id.bt_bind)
        assertEquals("验证码输入错误！", toast())
        change.type(R.id.et_phone, "13912340002")
        change.tap(R.id.bt_bind)
        idleUntil { change.isFinishing }
        assertEquals("更换手机号码成功!", toast())
        val user = MineRepository(executors, api()).getUserInfo(hashMapOf("uid" to uid)).await { it.status == Status.SUCCESS }.data!!
        assertEquals("13912340002", user.phone)
    }

    @Test
    fun rechargeRecordsLoadASecondPageAtTheEndAndMarkTheEnd() {
        login("13800000001")   // the seed's user with 12 paid recharges, the last of 300 beans
        val records = start(ChargeFlowDaggerActivity::class.java)
        assertEquals("充值记录", records.text(R.id.tv_center))
        val rv = records.findViewById<RecyclerView>(R.id.rv)
        idleUntil { rv.adapter!!.itemCount == 11 }   // ten records and the load-more row
        // The first row shows the seed's last recharge.
        assertEquals("300忙豆", rv.scrolledRow(0).findViewById<TextView>(R.id.tv_money).text.toString())
        // Scrolling the load-more row into view triggers the request for the second page.
        rv.scrolledRow(10)
        // Twelve records in all, ten plus two from page two, and the end row make thirteen items.
        idleUntil { rv.adapter!!.itemCount == 13 }
        assertEquals("充值60忙豆", rv.scrolledRow(11).findViewById<TextView>(R.id.tv_content).text.toString())
        // After the last page, the footer row is a plain TextView carrying the end-of-data text.
        assertEquals("没有更多数据", (rv.scrolledRow(12) as TextView).text.toString())
    }

    @Test
    fun searchResultShowsTheRoomsInAGridAndOpensTheBook() {
        // Only the first room has a user name and play count; the second has just a name, so a row
        // binds with those fields unset.
        val rooms = arrayListOf(SearchResponse().apply { room_id = "1"; room_name = "星河剑主"; user_name = "夜读人"; frequency = "182300" },
            SearchResponse().apply { room_id = "2"; room_name = "第二本" })
        val result = start(SearchResultDaggerActivity::class.java, intent = Intent().putParcelableArrayListExtra("data", rooms))
        assertEquals("搜索结果", result.text(R.id.tv_center))
        val rv = result.findViewById<RecyclerView>(R.id.rv)
        assertEquals(3, (rv.layoutManager as GridLayoutManager).spanCount)
        val row = rv.scrolledRow(0)
        // The play count is shown after a label prefix.
        assertEquals(listOf("星河剑主", "夜读人", "播放量：182300"), listOf(R.id.tv_1, R.id.tv_2, R.id.tv_3).map { row.findViewById<TextView>(it).text.toString() })
        assertEquals("第二本", rv.scrolledRow(1).findViewById<TextView>(R.id.tv_1).text.toString())

        row.performClick()
        // Robolectric records the started intent without launching it, so the book page is started
        // by hand with that intent.
        val book = start(BookDetailsActivity::class.java, intent = shadowOf(result).nextStartedActivity)
        // Polls because the book page fills its title after loading. The title must match the
        // clicked room.
        idleUntil { book.findViewById<TextView>(R.id.tv_book_title).text.toString() == "星河剑主" }
    }

    @Test
    fun agreementPagesAreTitledAndClose() {
        // Each agreement page is checked for its title and that the back control closes it.
        for ((cls, title) in listOf(PrivacyAgreementActivity::class.java to "隐私协议", UserAgreementActivity::class.java to "用户协议")) {
            val page = start(cls)
            assertEquals(title, page.text(R.id.tv_center))
            page.closesBy(R.id.tv_left)
        }
    }

    @Test
    fun versionAndTestScreensOpenWithTheirLayouts() {
        val version = start(VersionDaggerActivity::class.java)
        // The version screen is only checked to show its content view.
        assertTrue(version.findViewById<View>(android.R.id.content).isShown)
        val test = start(TestDaggerActivity::class.java)
        assertEquals("测试1", test.text(R.id.btn1))
        val root = Environment.getExternalStorageDirectory()
        // Opening the test screen leaves two empty files in external storage, which must exist as
        // files.
        assertEquals(listOf(0L, 0L), listOf("encFile.mp3", "decFile.mp3").map { File(root, it).apply { assertTrue(isFile) }.length() })
    }
}
