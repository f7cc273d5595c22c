/*
 * Lets a signed-in user bind or change a phone number using an SMS code. The type read in
 * getIntentData picks the request, and both buttons check the trimmed phone input before calling
 * BindPhoneViewModel. Three LiveData observers registered in initView turn each request's LOADING,
 * SUCCESS, FAIL and ERROR states into a progress dialog and toasts. A successful send starts a
 * countdown on the send button, and a successful bind or change saves the returned user data and
 * closes the screen.
 */
package com.p609915198.fwb.ui.mine

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.p609915198.base.base.CustomToast
import com.p609915198.base.view.ClearEditText
import com.p609915198.fwb.R
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.common.MessageEvent
import com.p609915198.fwb.common.UserManager
import com.p609915198.fwb.ui.mine.model.BindPhoneViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import org.greenrobot.eventbus.EventBus

/**
 * 描述:绑定手机号、更换手机号
 */
@AndroidEntryPoint
class BindPhoneActivity : Hilt_BindPhoneActivity() {

    /**
     * Any value other than 1 makes the bind button call changePhone, not only 2.
     */
    private var type: Int = 1       // 1.绑定手机号   2.更换手机号

    /**
     * Returned by setTitle and written to the saved state, so it survives recreation.
     */
    private var title = "绑定手机号"

    /**
     * Assigned in initView, so touching these earlier throws because they are lateinit.
     */
    private lateinit var etPhone: ClearEditText
    private lateinit var etCode: ClearEditText
    private lateinit var tvSendCode: TextView
    private lateinit var tvBind: TextView

    private val bindPhoneViewModel: BindPhoneViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bind_phone)
    }

    /**
     * A non-null bundle is read as the saved state written by onSaveInstanceState under the same
     * keys. Otherwise values come from the launching intent's extras, falling back to type 1 and
     * the bind title when there are no extras.
     */
    override fun getIntentData(intent: Bundle?) {
        if (intent != null) {
            type = intent.getInt("type")
            title = intent.getString("title", "绑定手机号")
        } else {
            type = getIntent().extras?.getInt("type") ?: 1
            title = getIntent().extras?.getString("title", "绑定手机号") ?: "绑定手机号"
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("type", type)
        outState.putString("title", title)
    }

    override fun setTitle(): String {
        return title
    }

    override fun initData() {

    }

    override fun initView() {
        etPhone = findViewById(R.id.et_phone)
        etCode = findViewById(R.id.et_code)
        tvSendCode = findViewById(R.id.tv_send_code)
        tvSendCode.setOnClickListener {
            // The input is trimmed first, so only its length is checked: any 11 characters pass,
            // while 10 or 12 show an error toast.
            val phone: String = etPhone.text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                CustomToast.makeText(this, "手机号不能为空").show()
                return@setOnClickListener
            }
            if (phone.length != 11) {
                CustomToast.makeText(this, "手机号不正确").show()
                return@setOnClickListener
            }
            bindPhoneViewModel.sendSms(phone)
        }
        tvBind = findViewById(R.id.tv_bind_phone)
        // Runs the same phone checks as the send button, then requires a non-empty code before
        // choosing the request by type.
        tvBind.setOnClickListener {
            val phone: String = etPhone.text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                CustomToast.makeText(this, "手机号不能为空").show()
                return@setOnClickListener
            }
            if (phone.length != 11) {
                CustomToast.makeText(this, "手机号不正确").show()
                return@setOnClickListener
            }
            val smsCode: String = etCode.text.toString().trim()
            if (TextUtils.isEmpty(smsCode)) {
                CustomToast.makeText(this, "验证码不能为空").show()
                return@setOnClickListener
            }

            if (type == 1) {
                // 绑定手机号
                bindPhoneViewModel.bindPhone(UserManager.getUserId(this), phone, smsCode)
            } else {
                // 更换手机号
                bindPhoneViewModel.changePhone(UserManager.getUserId(this), phone, smsCode)
            }
        }

        // 观察者更换手机号
        bindPhoneViewModel.changePhoneResult.observe(this) {
            // LOADING shows the progress dialog, and every other state removes it. On SUCCESS the
            // user data is saved and MessageEvent(9) is posted only when data is non-null, but the
            // screen finishes either way. FAIL shows a toast only if the server sent a message.
            when (it.status) {
                Status.LOADING -> {
                    showProgressDialog()
                }
                Status.SUCCESS -> {
                    removeProgressDialog()
                    showToast("绑定成功")
                    val result = it.data
                    if (result != null) {
                        UserManager.setUserResult(this, result)
                        EventBus.getDefault().post(MessageEvent(9))
                    }
                    finish()
                }
                Status.FAIL -> {
                    removeProgressDialog()
                    it.message?.let { msg -> showToast(msg) }
                }
                Status.ERROR -> {
                    removeProgressDialog()
                    showToast("网络异常")
                }
            }
        }

        // 观察者绑定手机号
        bindPhoneViewModel.bindPhoneResult.observe(this) {
            // Handled exactly like the change-phone result above.
            when (it.status) {
                Status.LOADING -> {
                    showProgressDialog()
                }
                Status.SUCCESS -> {
                    removeProgressDialog()
                    showToast("绑定成功")
                    val result = it.data
                    if (result != null) {
                        UserManager.setUserResult(this, result)
                        EventBus.getDefault().post(MessageEvent(9))
                    }
                    finish()
                }
                Status.FAIL -> {
                    removeProgressDialog()
                    it.message?.let { msg -> showToast(msg) }
                }
                Status.ERROR -> {
                    removeProgressDialog()
                    showToast("网络异常")
                }
            }
        }

        // 观察者获取短信验证码
        bindPhoneViewModel.sendSmsResult.observe(this) {
            // Only SUCCESS starts the countdown, so after a failed send the button stays enabled
            // for another try.
            when (it.status) {
                Status.LOADING -> {
                    showProgressDialog()
                }
                Status.SUCCESS -> {
                    removeProgressDialog()
                    // 验证码发送成功
                    sendSmsSuccess()
                }
                Status.FAIL -> {
                    removeProgressDialog()
                    it.message?.let { msg -> showToast(msg) }
                }
                Status.ERROR -> {
                    removeProgressDialog()
                    showToast("网络异常")
                }
            }
        }
    }

    /**
     * The button is disabled in onStart, so it cannot be tapped again until the countdown
     * finishes.
     */
    private fun sendSmsSuccess() {
        // 倒计时
        countDownCoroutines(
            60,
            lifecycleScope,
            { second ->
                Log.d("aaa", "倒计时======$second")
                tvSendCode.text = "${second}s后重发"
            },
            {
                // 倒计时开始
                tvSendCode.isEnabled = false
            },
            {
                // 倒计时结束
                tvSendCode.isEnabled = true
                tvSendCode.text = "发送验证码"
            })
    }

    /**
     * Counts from total down to 0, so 60 gives 61 ticks from 60s to 0s, about 61 seconds in all.
     * onStart runs before the first tick. onCompletion runs after the last tick, and also when the
     * scope cancels the flow. Because the flow is launched in lifecycleScope, destroying the
     * activity stops it.
     */
    private fun countDownCoroutines(
        total: Int,
        scope: CoroutineScope,
        onTick: (Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ) {
        flow {
            for (i in total downTo 0) {
                emit(i)
                // The delay comes after each emit, so every value stays on screen for a full
                // second, including 0, before the finish callback resets the text.
                delay(1000)
            }
        }
            .flowOn(Dispatchers.Main)
            .onStart { onStart?.invoke() }
            .onCompletion { onFinish?.invoke() }
            .onEach { onTick.invoke(it) }
            .launchIn(scope)
    }

    override fun showActionBar(): Boolean {
        return true
    }

}
