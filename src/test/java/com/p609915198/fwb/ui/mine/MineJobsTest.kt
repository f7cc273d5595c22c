/*
 * Drives the mine tab and its account screens end to end under Robolectric: each test opens real
 * activities, types into their fields, taps views and then checks toasts, started intents, shown
 * text and the session kept by UserManager. Small View extensions do the typing and reading, and
 * tap idles the main looper after each click, so handlers and posted work finish before the next
 * check; type does not idle. A tap that starts another screen only queues an intent, so tests pop
 * it with assertStarted and build the target activity from it with open. Steps that wait on server
 * answers go through idleUntil, and later steps in a test rely on sessions, passwords or phones
 * set by earlier steps.
 */
package com.p609915198.fwb.ui.mine

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.p609915198.fwb.AppTest
import com.p609915198.fwb.MainActivity
import com.p609915198.fwb.R
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.ui.mine.model.MineViewModel
import com.p609915198.fwb.common.UserManager
import com.p609915198.fwb.ui.home.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MineJobsTest : AppTest() {

    /**
     * Runs the tasks now queued on the main looper, so work posted by a click or a finished
     * request lands before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Clicks the view with this id inside the receiver and then idles, so the toasts and activity
     * starts caused by the click can be asserted at once.
     */
    private fun View.tap(id: Int) { findViewById<View>(id).performClick(); idle() }
    /**
     * Only sets the text; no idle follows.
     */
    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * The screens that use tick keep their terms checkbox under the shared id R.id.checkbox; until
     * it is ticked, login and WeChat taps answer 请同意服务条款.
     */
    private fun View.tick() { findViewById<CheckBox>(R.id.checkbox).isChecked = true }
    /**
     * The decor view holds the whole window, so lookups through page reach the activity's own
     * views and those of its attached fragments.
     */
    private val Activity.page: View get() = window.decorView
    /**
     * Can be null when no toast has been shown since the last reset.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * Pops the next intent from Robolectric's record of started activities, so each call consumes
     * one intent.
     */
    private fun started(from: Activity): Intent = shadowOf(from).nextStartedActivity
    /**
     * Returns the checked intent so the caller can build the target activity with the same extras
     * the app put in it.
     */
    private fun assertStarted(from: Activity, cls: Class<*>) =
        started(from).also { assertEquals(cls.name, it.component!!.className) }
    /**
     * setup() takes the activity through create, start, postCreate, resume and visible, so its
     * views are laid out and its fragments attached when this returns.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** The main screen on its mine tab. */
    private fun mineTab(): Pair<MainActivity, View> {
        val main = open(MainActivity::class.java)
        // Idling after the click lets the tab switch run, so MineFragment is in the fragment
        // manager for the lookup below.
        main.findViewById<View>(R.id.tv_mine).performClick()
        idle()
        // Logged in, the tab asks the server for the user; its answer lands before the test goes on.
        val tab = main.supportFragmentManager.fragments.first { it is MineFragment }
        // The ViewModel is taken from the tab's own store, the one the fragment sees; when logged
        // out nothing is awaited.
        if (UserManager.isLogin(main)) idleUntil { ViewModelProvider(tab)[MineViewModel::class.java].userInfoResult.value?.status == Status.SUCCESS }
        // fl_layout is the root every later check of the tab searches, so views refreshed in place
        // after login or logout are seen without reopening the tab.
        return main to main.findViewById(R.id.fl_layout)
    }

    /**
     * Looks for the tag first among the activity's fragments and then one level down in each
     * fragment's child manager, so dialogs shown from a fragment are found too; first throws
     * NoSuchElementException when neither level has the tag.
     */
    private fun FragmentActivity.dialog(tag: String) =
        (supportFragmentManager.fragments.firstOrNull { it.tag == tag }
            ?: supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.first { it.tag == tag }) as DialogFragment

    /** Sends a code from a screen with et_phone / tv_send_code and types it into et_code. */
    private fun View.codeFor(phone: String) {
        type(R.id.et_phone, phone)
        tap(R.id.tv_send_code)
        // The button shows the 60-second countdown once sending succeeds, so waiting for its first
        // value means a code exists to read back.
        idleUntil { text(R.id.tv_send_code) == "60s后重发" }
        // The code is read back from the server for this phone rather than typed as a fixed value;
        // !! fails the test if none was recorded.
        type(R.id.et_code, server.lastSmsCode(phone)!!)
    }

    /** Logs in through the login screen with an SMS code. */
    private fun loginAs(phone: String) {
        val login = open(LoginActivity::class.java)
        login.page.codeFor(phone)
        login.page.tick()
        login.page.tap(R.id.tv_login)
        // Leaves the session stored in UserManager, which screens opened later in the same test
        // read.
        idleUntil { login.isFinishing }
    }

    @Test
    fun smsLoginRegistersANewPhoneAndTheMineTabShowsTheUser() {
        val (main, mine) = mineTab()
        // Before login the tab shows tv_login; the same view tree is checked again after login, so
        // the tab must update without being reopened.
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.tv_login).visibility)
        mine.tap(R.id.rl_user)
        val login = open(LoginActivity::class.java, assertStarted(main, LoginActivity::class.java))

        login.page.codeFor("13912345678")
        // Right after sending, tv_send_code stays disabled for the countdown.
        assertFalse(login.page.findViewById<View>(R.id.tv_send_code).isEnabled)
        login.page.tap(R.id.tv_login)
        // Without the ticked checkbox the first login tap is refused with the terms toast and the
        // screen stays open.
        assertEquals("请同意服务条款", toast())
        login.page.tick()
        login.page.tap(R.id.tv_login)
        idleUntil { login.isFinishing }
        assertEquals("登录成功", toast())

        assertEquals(View.GONE, mine.findViewById<View>(R.id.tv_login).visibility)
        // A new account is named 听友 plus the phone's last four digits: 13912345678 gives 听友5678,
        // and its balance starts at 0.
        assertEquals("听友5678", mine.text(R.id.tv_username))
        assertEquals("0", mine.text(R.id.tv_money_num))
        assertTrue(mine.text(R.id.tv_uid).startsWith("ID:"))
        assertEquals("13912345678", UserManager.getUserInfo(main)!!.phone)
    }

    @Test
    fun passwordLoginSwitchesWaysAndForgottenPasswordIsReset() {
        val login = open(LoginActivity::class.java)
        login.page.tap(R.id.tv_phone_password)
        login.page.tap(R.id.tv_phone_code)
        assertNotNull(login.findViewById<View>(R.id.tv_send_code))
        // Each way builds its own fields: with the code way on, et_password is absent from the
        // hierarchy, not merely hidden.
        assertNull(login.findViewById<View>(R.id.et_password))
        login.page.tap(R.id.tv_phone_password)

        login.page.tap(R.id.tv_forget_password)
        val forget = open(ForgetPasswordActivity::class.java, assertStarted(login, ForgetPasswordActivity::class.java))
        forget.page.codeFor("13800000000")
        forget.page.type(R.id.et_password, "654321")
        forget.page.type(R.id.et_rpassword, "654321")
        forget.page.tap(R.id.tv_modify_password)
        idleUntil { forget.isFinishing }
        // The reset screen finishing with 修改成功 means the new password 654321 is stored for
        // 13800000000.
        assertEquals("修改成功", toast())

        // The login activity stayed open under the reset screen, so the new password is typed
        // straight into it.
        login.page.type(R.id.et_phone, "13800000000")
        login.page.type(R.id.et_password, "654321")
        login.page.tick()
        login.page.tap(R.id.tv_login)
        idleUntil { login.isFinishing }
        assertEquals("登录成功", toast())
        // 13800000000 ends in 0000, hence 听友0000.
        assertEquals("听友0000", UserManager.getUserInfo(login)!!.username)
    }

    @Test
    fun wechatLoginAndBindingReportWechatNotInstalled() {
        val login = open(LoginActivity::class.java)
        login.page.tap(R.id.iv_wx)
        // The terms check comes before the install check, so the unticked tap gives the terms
        // toast even though WeChat is missing.
        assertEquals("请同意服务条款", toast())
        login.page.tick()
        login.page.tap(R.id.iv_wx)
        assertEquals("请先安装微信", toast())
        login.page.tap(R.id.tv_phone_password)
        login.page.tick()
        // The password way gives the same results for the WeChat button, and neither tap logs
        // anyone in.
        login.page.tap(R.id.iv_wx)
        assertEquals("请先安装微信", toast())
        assertFalse(UserManager.isLogin(login))

        loginAs("13900000011")
        val manager = open(UserManagerActivity::class.java)
        // The newly logged-in phone user's row offers 绑定微信, and tapping it ends in the same
        // not-installed toast.
        assertEquals("绑定微信", manager.page.text(R.id.tv_bind_wx))
        manager.page.tap(R.id.rl_bind_wx)
        assertEquals("请先安装微信", toast())
    }

    @Test
    fun agreementsOpenInTheWebPageFromLoginAndAbout() {
        val login = open(LoginActivity::class.java)
        login.page.tap(R.id.tv_user_protocol)
        val web = open(WebActivity::class.java, assertStarted(login, WebActivity::class.java))
        assertEquals("用户协议", web.page.text(R.id.tv_title))
        // The title and the WebView's last loaded URL both come from the intent the login link
        // started.
        assertEquals("https://docs.example/user.html", shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)

        // AboutActivity is built directly with an empty intent; its privacy row starts WebActivity
        // the same way the login link does.
        val about = open(AboutActivity::class.java)
        about.page.tap(R.id.rl_private_protocol)
        val privacy = open(WebActivity::class.java, assertStarted(about, WebActivity::class.java))
        assertEquals("隐私协议", privacy.page.text(R.id.tv_title))
        assertEquals("https://app.example/private.html", shadowOf(privacy.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun mineTabAsksForLoginThenShowsTheUserAndLogsOut() {
        val (main, mine) = mineTab()
        // Each id maps to the screen it opens once logged in; logged out, every one of them starts
        // LoginActivity instead.
        val guarded = mapOf(
            R.id.tv_money to MoneyActivity::class.java, R.id.rl_card_list to UserCardListActivity::class.java,
            R.id.rl_focus_host to FocusHostListActivity::class.java, R.id.rl_consumer_details to ConsumerDetailsActivity::class.java,
            R.id.rl_user_manager to UserManagerActivity::class.java, R.id.rl_user to UserInfoActivity::class.java)
        for (id in guarded.keys) {
            // Resetting keeps a toast left by the previous tap from passing this check.
            ShadowToast.reset()
            mine.tap(id)
            assertStarted(main, LoginActivity::class.java)
            // rl_user goes to login without the 请先登录 toast, so it is the one id not checked for
            // it.
            if (id != R.id.rl_user) assertEquals("请先登录", toast())
        }
        mine.tap(R.id.rl_about)
        assertStarted(main, AboutActivity::class.java)

        loginAs("13800000000")
        // A fresh MainActivity is built after login, so the tab starts from the stored session;
        // the first one is not used again.
        val (main2, mine2) = mineTab()
        assertEquals("听友0000", mine2.text(R.id.tv_username))
        // The account 13800000000 starts with a balance of 20.
        assertEquals("20", mine2.text(R.id.tv_money_num))
        assertEquals("ID:${UserManager.getUserInfo(main2)!!.searchId}", mine2.text(R.id.tv_uid))
        // Each tap queues exactly one intent, so assertStarted reads the one this tap produced.
        for ((id, cls) in guarded) {
            mine2.tap(id)
            assertStarted(main2, cls)
        }

        // Logging out updates the same view tree: the login prompt returns, the logout row hides
        // and the balance falls back to 0.
        mine2.tap(R.id.rl_login_out)
        assertFalse(UserManager.isLogin(main2))
        assertEquals(View.VISIBLE, mine2.findViewById<View>(R.id.tv_login).visibility)
        assertEquals(View.GONE, mine2.findViewById<View>(R.id.rl_login_out).visibility)
        assertEquals("0", mine2.text(R.id.tv_money_num))
    }

    @Test
    fun userInfoTakesANewAvatarThroughCameraAndCropAndSavesTheNickname() {
        // FileProvider keeps its roots per process; this test's external files dir is new.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.set(null, HashMap<String, Any>())
        loginAs("13900000021")
        val (_, mine) = mineTab()
        val info = open(UserInfoActivity::class.java)

        // The album: the picker answers with a picture, the crop app gets it.
        info.page.tap(R.id.rl_camera)
        // tv_photo starts the picker for a result; receiveResult then feeds an answer back to the
        // activity as if the picker had replied.
        info.dialog("CameraDialog").requireView().tap(R.id.tv_photo)
        val pick = shadowOf(info).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        val picked = Uri.parse("content://media/external/images/media/7")
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picked))
        idle()
        // The crop request is started on the picked URI itself.
        assertEquals(picked, shadowOf(info).nextStartedActivityForResult.intent.data)

        // The camera, cancelled: nothing to crop.
        info.page.tap(R.id.rl_camera)
        info.dialog("CameraDialog").requireView().tap(R.id.tv_camera)
        // A cancelled capture with no data starts no crop, so the for-result queue is empty
        // afterwards.
        shadowOf(info).receiveResult(shadowOf(info).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertNull(shadowOf(info).nextStartedActivityForResult)

        // The camera: it writes its photo, the crop app writes the cropped picture, the app uploads it.
        info.page.tap(R.id.rl_camera)
        info.dialog("CameraDialog").requireView().tap(R.id.tv_camera)
        val capture = shadowOf(info).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        val photo = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The file is named after the output URI's last segment in the Pictures external files
        // dir, so real JPEG bytes sit behind the camera URI when the capture returns.
        File(info.getExternalFilesDir(Environment.DIRECTORY_PICTURES), photo.lastPathSegment!!).writeBytes(jpeg())
        shadowOf(info).receiveResult(capture, Activity.RESULT_OK, null)
        idle()
        val crop = shadowOf(info).nextStartedActivityForResult.intent
        assertEquals("com.android.camera.action.CROP", crop.action)
        // The crop runs on the camera's own output URI.
        assertEquals(photo, crop.data)
        val cropped = crop.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Registering a stream for the cropped URI gives the app a picture to read back from it.
        shadowOf(info.contentResolver).registerInputStream(cropped, jpeg().inputStream())
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, Intent().setData(cropped))
        // The upload is done once the stored user's image path contains /media/avatar/.
        idleUntil { UserManager.getUserInfo(info)!!.image.contains("/media/avatar/") }
        assertNotNull(info.findViewById<ImageView>(R.id.civ_img).drawable)

        // The nickname.
        info.page.tap(R.id.rl_username)
        val edit = open(ModifyUserNameActivity::class.java, assertStarted(info, ModifyUserNameActivity::class.java))
        // The edit screen opens with the current name: 听友0021 for 13900000021.
        assertEquals("听友0021", edit.page.text(R.id.et_username))
        edit.page.type(R.id.et_username, "新名字")
        edit.page.tap(R.id.tv_right)
        idleUntil { edit.isFinishing }
        assertEquals("修改成功", toast())
        // The info screen and the mine tab behind it both show the new name without being
        // reopened.
        assertEquals("新名字", info.page.text(R.id.tv_username))
        assertEquals("新名字", mine.text(R.id.tv_username))
    }

    /**
     * Encodes a new 40 by 40 bitmap as JPEG at quality 90; each call returns a fresh array, so the
     * camera file and the cropped stream get separate bytes.
     */
    private fun jpeg(): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray()

    @Test
    fun accountManagementChangesThePhoneAndCancelsTheAccount() {
        loginAs("13900000031")
        val (_, mine) = mineTab()
        val manager = open(UserManagerActivity::class.java)
        // With a phone bound, the row reads 更换手机号 and the bind screen opens under that title.
        assertEquals("更换手机号", manager.page.text(R.id.tv_phone_state))
        assertEquals("13900000031", manager.page.text(R.id.tv_phone))
        manager.page.tap(R.id.rl_bind_phone)
        val bind = open(BindPhoneActivity::class.java, assertStarted(manager, BindPhoneActivity::class.java))
        assertEquals("更换手机号", bind.page.text(R.id.tv_base_title))
        bind.page.codeFor("13900000032")
        bind.page.tap(R.id.tv_bind_phone)
        idleUntil { bind.isFinishing }
        assertEquals("绑定成功", toast())
        // The manager screen shows the new number once the bind screen finishes, without being
        // rebuilt.
        assertEquals("13900000032", manager.page.text(R.id.tv_phone))

        // tv_account_logout closes the account: the screen finishes, the session is cleared and
        // the mine tab opened before falls back to its login prompt.
        manager.page.tap(R.id.tv_account_logout)
        idleUntil { manager.isFinishing }
        assertFalse(UserManager.isLogin(manager))
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.tv_login).visibility)
    }

    @Test
    fun feedbackAboutAndContact() {
        val feedback = open(FeedbackActivity::class.java)
        feedback.page.tap(R.id.tv_submit)
        // An empty submit is refused with 请输入反馈内容 and the screen stays open.
        assertEquals("请输入反馈内容", toast())
        feedback.page.type(R.id.et_content, "章节加载慢")
        feedback.page.type(R.id.et_contact, "qq 12345")
        feedback.page.tap(R.id.tv_submit)
        idleUntil { feedback.isFinishing }
        assertEquals("提交成功", toast())

        // Only the end of the version text is checked, so any prefix passes.
        assertTrue(open(AboutActivity::class.java).page.text(R.id.tv_version_name).endsWith("-V1.0"))

        val (main, mine) = mineTab()
        val clipboard = main.getSystemService(ClipboardManager::class.java)
        mine.tap(R.id.rl_contact)
        // The dialog is opened again before each copy; each button puts its value as the clip's
        // first item.
        main.dialog("ContactDialog").requireView().tap(R.id.tv_copy_wx)
        assertEquals("example_wechat_id", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("复制成功", toast())
        mine.tap(R.id.rl_contact)
        main.dialog("ContactDialog").requireView().tap(R.id.tv_copy_qq)
        assertEquals("100000000", clipboard.primaryClip!!.getItemAt(0).text)
        mine.tap(R.id.rl_contact)
        main.dialog("ContactDialog").requireView().tap(R.id.tv_call_phone)
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        val dial = started(main)
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:10000000000", dial.dataString)
    }

    // ---- the checks the jobs rest on ----

    @Test
    fun phoneAndCodeFieldsAreCheckedAndTheCountdownEnds() {
        val login = open(LoginActivity::class.java)
        val page = login.page
        page.tap(R.id.tv_send_code)
        // Both send and login check the phone: empty gives 手机号不能为空, and 1391234567, with only ten
        // digits, gives 手机号不正确.
        assertEquals("手机号不能为空", toast())
        page.type(R.id.et_phone, "1391234567")
        page.tap(R.id.tv_send_code)
        assertEquals("手机号不正确", toast())
        page.tap(R.id.tv_login)
        assertEquals("手机号不正确", toast())
        page.codeFor("13912345670")
        // Clearing the code after a real send isolates the empty-code check from the phone checks.
        page.type(R.id.et_code, "")
        page.tick()
        page.tap(R.id.tv_login)
        assertEquals("验证码不能为空", toast())
        // Picks a code that cannot equal the sent one, so the server answers 验证码错误或已过期 and the
        // screen stays open.
        page.type(R.id.et_code, if (server.lastSmsCode("13912345670") == "000000") "111111" else "000000")
        page.tap(R.id.tv_login)
        idleUntil { toast() == "验证码错误或已过期" }
        assertFalse(login.isFinishing)

        // Thirty seconds into the 60-second countdown the button reads 30s or 31s, depending on
        // where the last tick landed, and is still disabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertTrue(page.text(R.id.tv_send_code).matches(Regex("3[01]s后重发")))
        assertFalse(page.findViewById<View>(R.id.tv_send_code).isEnabled)
        // Another 32 seconds takes the countdown past 60 s, so the button resets to 发送验证码 and is
        // enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(32))
        assertEquals("发送验证码", page.text(R.id.tv_send_code))
        assertTrue(page.findViewById<View>(R.id.tv_send_code).isEnabled)

        page.tap(R.id.tv_phone_password)
        page.type(R.id.et_phone, "13800000000")
        page.tick()
        page.tap(R.id.tv_login)
        // In the password way an empty password is refused before the phone and password go
        // anywhere.
        assertEquals("密码不能为空", toast())
        page.type(R.id.et_password, "000000")
        page.tap(R.id.tv_login)
        // The server rejects 000000 for 13800000000, so no session is stored.
        idleUntil { toast() == "手机号或密码错误" }
        assertFalse(UserManager.isLogin(login))
    }

    @Test
    fun newPasswordMustHaveSixCharactersTypedTwiceTheSame() {
        val forget = open(ForgetPasswordActivity::class.java)
        val page = forget.page
        page.codeFor("13800000000")
        page.tap(R.id.tv_modify_password)
        // The checks come in order: empty first, then under six characters (12345 has five), then
        // a mismatch (1234567 against 7654321, both seven long); each keeps the screen open.
        assertEquals("密码不能为空", toast())
        page.type(R.id.et_password, "12345")
        page.type(R.id.et_rpassword, "12345")
        page.tap(R.id.tv_modify_password)
        assertEquals("密码不能少于6位", toast())
        page.type(R.id.et_password, "1234567")
        page.type(R.id.et_rpassword, "7654321")
        page.tap(R.id.tv_modify_password)
        assertEquals("两次密码不一致", toast())
        assertFalse(forget.isFinishing)
    }

    @Test
    fun bindingAPhoneToAnAccountThatHasOneShowsTheServerMessage() {
        loginAs("13900000041")
        // The extras set the title shown in tv_base_title; the account logged in by phone already
        // has one, so the server answers 已绑定手机号 and the screen stays open.
        val intent = Intent().putExtra("type", 1).putExtra("title", "绑定手机号")
        val bind = open(BindPhoneActivity::class.java, intent)
        assertEquals("绑定手机号", bind.page.text(R.id.tv_base_title))
        bind.page.codeFor("13900000042")
        bind.page.tap(R.id.tv_bind_phone)
        idleUntil { toast() == "已绑定手机号" }
        assertFalse(bind.isFinishing)
    }

    @Test
    fun cancellingAnAccountTheServerNoLongerHasShowsItsMessage() {
        loginAs("13900000061")
        // The session is read before cancelling, because cancelling clears what UserManager
        // stores.
        val session = UserManager.getUserInfo(RuntimeEnvironment.getApplication())!!
        val first = open(UserManagerActivity::class.java)
        first.page.tap(R.id.tv_account_logout)
        idleUntil { first.isFinishing }
        // The session kept on a second device of the cancelled account.
        UserManager.setUserResult(first, session)
        val manager = open(UserManagerActivity::class.java)
        manager.page.tap(R.id.tv_account_logout)
        // The restored session makes this screen cancel an account the server no longer has, so
        // its message is shown and the screen stays open.
        idleUntil { toast() == "用户不存在，请重新登录" }
        assertFalse(manager.isFinishing)
    }
}
