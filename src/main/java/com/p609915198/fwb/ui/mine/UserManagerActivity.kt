/*
 * Fills the phone and WeChat binding rows from UserManager's stored user info and keeps each row's
 * state in its view tag, which onClick reads to choose bind, change or unbind. A WeChat bind first
 * runs the share SDK's authorization, whose listener passes the uid and profile fields to the view
 * model; unbind and account logout go to the view model directly. Observers registered in initView
 * turn each request's status into a progress dialog, toasts, a saved user result, refreshed rows
 * or closing the screen. EventBus registration spans onCreate to onDestroy, and event 9 refreshes
 * the rows.
 */
package com.p609915198.fwb.ui.mine

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import com.p609915198.fwb.R
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.common.MessageEvent
import com.p609915198.fwb.common.UserManager
import com.p609915198.fwb.ui.mine.model.UserManagerViewModel
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class UserManagerActivity : Hilt_UserManagerActivity() {

    /**
     * Scoped to this activity by viewModels(); its three result LiveData are observed in initView
     * with this activity as lifecycle owner, so their updates stop reaching the observers once the
     * activity is destroyed.
     */
    private val userManagerViewModel: UserManagerViewModel by viewModels()

    /**
     * These views are lateinit and assigned only in initView; initData and onClick both read them,
     * so both depend on initView having run first.
     */
    private lateinit var rlBindPhone: RelativeLayout
    private lateinit var tvPhoneState: TextView
    private lateinit var tvPhone: TextView
    private lateinit var rlBindWx: RelativeLayout
    private lateinit var tvBindWx: TextView
    private lateinit var tvAccountLogout: TextView

    override fun setTitle(): String {
        return "账号管理"
    }

    override fun showActionBar(): Boolean {
        return true
    }

    override fun getIntentData(bundle: Bundle?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_manager)
        // Paired with the unregister in onDestroy, so onMessageEvent receives events only while
        // this activity exists.
        EventBus.getDefault().register(this)

        // Set on the shared UMShareAPI instance here, before onClick can call getPlatformInfo for
        // a WeChat bind.
        val config = UMShareConfig()
        config.isNeedAuthOnGetUserInfo(true)
        UMShareAPI.get(this).setShareConfig(config)
    }

    override fun initView() {
        rlBindPhone = findViewById(R.id.rl_bind_phone)
        rlBindPhone.setOnClickListener(this)
        tvPhoneState = findViewById(R.id.tv_phone_state)
        tvPhone = findViewById(R.id.tv_phone)
        rlBindWx = findViewById(R.id.rl_bind_wx)
        rlBindWx.setOnClickListener(this)
        tvBindWx = findViewById(R.id.tv_bind_wx)
        tvAccountLogout = findViewById(R.id.tv_account_logout)
        tvAccountLogout.setOnClickListener(this)

        // LOADING shows the dialog and every other status removes it. On SUCCESS the returned user
        // result replaces the stored one and initData re-reads it, so the WeChat row goes back to
        // tag 1. If data is null, the toast still shows but the rows stay as they were.
        userManagerViewModel.unBindWxResult.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    showProgressDialog()
                }
                Status.SUCCESS -> {
                    removeProgressDialog()
                    showToast("解绑成功")
                    it.data?.let {
                        UserManager.setUserResult(this, it)
                        initData()
                    }
                }
                Status.FAIL -> {
                    removeProgressDialog()
                    // A null message returns from the observer lambda, so the dialog closes but no
                    // toast appears.
                    showToast(it.message ?: return@observe)
                }
                Status.ERROR -> {
                    removeProgressDialog()
                    showToast("网络异常")
                }
            }
        }
        // Follows the same flow as the unbind observer. A successful bind that returns data also
        // posts MessageEvent(11) for other EventBus subscribers. If data is null, nothing is saved
        // or posted.
        userManagerViewModel.bindWxResult.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    showProgressDialog()
                }
                Status.SUCCESS -> {
                    removeProgressDialog()
                    showToast("绑定成功")
                    it.data?.let {
                        UserManager.setUserResult(this, it)
                        initData()
                        EventBus.getDefault().post(MessageEvent(11))
                    }
                }
                Status.FAIL -> {
                    removeProgressDialog()
                    showToast(it.message ?: return@observe)
                }
                Status.ERROR -> {
                    removeProgressDialog()
                    showToast("网络异常")
                }
            }
        }
        // Logout success clears the local login through UserManager, posts MessageEvent(10) and
        // then finishes this screen.
        userManagerViewModel.accountLogoutResult.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    showProgressDialog()
                }
                Status.SUCCESS -> {
                    removeProgressDialog()
                    UserManager.loginOut(this)
                    EventBus.getDefault().post(MessageEvent(10))
                    finish()
                }
                // A refusal shows the server's message, like the bind results above.
                Status.FAIL -> {
                    removeProgressDialog()
                    showToast(it.message ?: return@observe)
                }
                Status.ERROR -> {
                    removeProgressDialog()
                    showToast("网络异常")
                }
            }
        }
    }

    override fun initData() {
        // With no stored user info, neither the rows nor their tags are changed.
        UserManager.getUserInfo(this)?.let {
            // Tag 1 means no phone and leads to binding; tag 2 means a phone exists and leads to
            // changing it. For example, a null or "" phone gives tag 1 and blank number text.
            if (it.phone.isNullOrEmpty()) {
                rlBindPhone.tag = 1
                tvPhoneState.text = "绑定手机号"
                tvPhone.text = null
            } else {
                rlBindPhone.tag = 2
                tvPhoneState.text = "更换手机号"
                tvPhone.text = it.phone
            }
            // Only isBindWx == 0 counts as unbound. Any other value, such as 1, gives tag 2 and
            // the unbind label.
            if (it.isBindWx == 0) {
                rlBindWx.tag = 1
                tvBindWx.text = "绑定微信"
            } else {
                rlBindWx.tag = 2
                tvBindWx.text = "解绑微信"
            }
        }
    }

    override fun onClick(v: View) {
        // Every branch below requires login. Without it, the branch opens LoginActivity and
        // returns without sending any request.
        super.onClick(v)
        when (v.id) {
            R.id.rl_bind_phone -> {
                if (!UserManager.isLogin(this)) {
                    showToast("请先登录")
                    intent(LoginActivity::class.java)
                    return
                }
                // The tag is forwarded unchanged as the "type" extra, and the title matches it:
                // type 1 carries the bind title and type 2 the change title.
                val tag = rlBindPhone.tag as Int
                val bundle = Bundle()
                bundle.putInt("type", tag)
                if (tag == 1) {
                    bundle.putString("title", "绑定手机号")
                } else {
                    bundle.putString("title", "更换手机号")
                }
                intent(BindPhoneActivity::class.java, bundle)
            }
            R.id.rl_bind_wx -> {
                if (!UserManager.isLogin(this)) {
                    showToast("请先登录")
                    intent(LoginActivity::class.java)
                    return
                }
                // Tag 1 starts authorization only when the WEIXIN client is installed, and the
                // result arrives later in authListener rather than here. Tag 2 sends the unbind
                // request directly with the stored user id.
                if (rlBindWx.tag as Int == 1) {
                    if (!UMShareAPI.get(mActivity).isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
                        showToast("请先安装微信")
                        return
                    }
                    UMShareAPI.get(mActivity).getPlatformInfo(
                        mActivity,
                        SHARE_MEDIA.WEIXIN,
                        authListener
                    );
                } else {
                    userManagerViewModel.unBindWx(UserManager.getUserId(this))
                }
            }
            R.id.tv_account_logout -> {
                if (!UserManager.isLogin(this)) {
                    showToast("请先登录")
                    intent(LoginActivity::class.java)
                    return
                }
                userManagerViewModel.accountLogout(UserManager.getUserId(this))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Receives the getPlatformInfo callbacks. Only onComplete with a non-null "uid" entry calls
     * bindWx; name, iconurl and gender are passed as they are and may be null. Without a uid, the
     * bind flow ends with no message.
     */
    private var authListener: UMAuthListener = object : UMAuthListener {
        //授权成功的回调
        override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
            Log.d("aaa", "授权登录信息=====$data")
            if (data["uid"] != null) {
                userManagerViewModel.bindWx(
                    UserManager.getUserId(this@UserManagerActivity),
                    data["uid"]!!,
                    data["name"],
                    data["iconurl"],
                    data["gender"]
                )
            }
        }

        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
            Toast.makeText(mActivity, "授权失败", Toast.LENGTH_LONG).show()
            Log.d("aaa", "授权失败=====" + t.message)
        }

        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            Toast.makeText(mActivity, "取消授权", Toast.LENGTH_LONG).show()
        }

        override fun onStart(platform: SHARE_MEDIA) {}
    }

    /**
     * Acts only on event 9 by re-reading the stored user info into the rows; any other event code
     * is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    fun onMessageEvent(event: MessageEvent) {
        Log.d("aaa", "EventBus消息")
        when (event.event) {
            9 -> {
                initData()
            }
        }
    }

}
