/*
 * Lets a user reset a password by phone number. Two buttons start server requests through the view
 * model: one sends a verification code, the other submits the code and the new password. The
 * inputs are checked first, and the passwords are sent as MD5 digests. The activity watches two
 * LiveData results from the view model. Each result's status shows or hides a progress dialog and
 * shows toasts. A successful code send starts a 60-second countdown on the send button, and a
 * successful password change closes the screen.
 */
package com.p609915198.fwb.ui.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.p609915198.base.base.CustomToast
import com.p609915198.base.util.UtilMD5Encryption
import com.p609915198.base.view.ClearEditText
import com.p609915198.fwb.R
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.ui.mine.model.ForgetPasswordViewModel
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

/**
 * Hilt injection is needed so that the viewModels delegate below can build a
 * ForgetPasswordViewModel with its dependencies.
 */
@AndroidEntryPoint
class ForgetPasswordActivity : Hilt_ForgetPasswordActivity() {

    /**
     * Created lazily on first access and kept for the activity's lifetime. Its sendSmsResult and
     * modifyPasswordResult streams are observed in initView.
     */
    private val forgetPasswordViewModel by viewModels<ForgetPasswordViewModel>()
    /**
     * All the lateinit views are assigned in initView. The click handlers and the countdown read
     * them, so touching them before initView runs throws UninitializedPropertyAccessException.
     */
    private lateinit var ivBack : ImageView
    private lateinit var etPhone : ClearEditText
    private lateinit var etCode : ClearEditText
    private lateinit var etPassword : ClearEditText
    private lateinit var etRpassword : ClearEditText
    private lateinit var tvSendCode: TextView
    private lateinit var tvModifyPassword: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the layout is set here. Every findViewById lookup in initView resolves against this
        // layout.
        setContentView(R.layout.activity_forget_password)
    }

    override fun initView() {
        ivBack = findViewById(R.id.iv_back)
        ivBack.setOnClickListener{
            onBackPressed()
        }
        etPhone = findViewById(R.id.et_phone)
        etCode = findViewById(R.id.et_code)
        etPassword = findViewById(R.id.et_password)
        etRpassword = findViewById(R.id.et_rpassword)
        tvSendCode = findViewById(R.id.tv_send_code)
        tvSendCode.setOnClickListener {
            // The input is trimmed so that stray spaces neither count toward the 11-character
            // check nor reach the request.
            val mobilePhone = etPhone.text.toString().trim()
            if (TextUtils.isEmpty(mobilePhone)) {
                CustomToast.makeText(this, "手机号不能为空").show()
                return@setOnClickListener
            }
            // Only the length is checked, not the characters. A 10-character entry is rejected,
            // while any 11-character entry passes.
            if (mobilePhone.length != 11) {
                CustomToast.makeText(this, "手机号不正确").show()
                return@setOnClickListener
            }
            // The outcome arrives asynchronously through the sendSmsResult observer below.
            forgetPasswordViewModel.sendSms(mobilePhone)
        }
        tvModifyPassword = findViewById(R.id.tv_modify_password)
        tvModifyPassword.setOnClickListener {
            val phone = etPhone.text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                CustomToast.makeText(this, "手机号不能为空").show()
                return@setOnClickListener
            }
            if (phone.length != 11) {
                CustomToast.makeText(this, "手机号不正确").show()
                return@setOnClickListener
            }
            val code = etCode.text.toString().trim()
            if (TextUtils.isEmpty(code)) {
                CustomToast.makeText(this, "验证码不能为空").show()
                return@setOnClickListener
            }
            val password = etPassword.text.toString().trim()
            val rePassword = etRpassword.text.toString().trim()
            // The request is refused if either password field is empty.
            if (TextUtils.isEmpty(password) || TextUtils.isEmpty(rePassword)) {
                CustomToast.makeText(this, "密码不能为空").show()
                return@setOnClickListener
            }
            // Length is measured after trimming, so "12345 " counts as 5 characters and is
            // rejected.
            if (password.length < 6 || rePassword.length < 6) {
                CustomToast.makeText(this, "密码不能少于6位").show()
                return@setOnClickListener
            }
            // The two entries are compared through their digests, so this branch fires only when
            // the entries differ.
            if (UtilMD5Encryption.getMd5Value(password) != UtilMD5Encryption.getMd5Value(rePassword)) {
                CustomToast.makeText(this, "两次密码不一致").show()
                return@setOnClickListener
            } else {
                val newPassword = UtilMD5Encryption.getMd5Value(password)
                val rpassword = UtilMD5Encryption.getMd5Value(rePassword)
                // The server receives both MD5 digests, never the typed text.
                forgetPasswordViewModel.modifyPassword(phone, code, newPassword, rpassword)
            }
        }

        // LOADING shows the progress dialog, and every other handled status removes it. SUCCESS
        // shows a toast and closes the activity. FAIL shows the server message only when it is
        // non-null. ERROR shows a generic network toast.
        forgetPasswordViewModel.modifyPasswordResult.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    showProgressDialog()
                }
                Status.SUCCESS -> {
                    removeProgressDialog()
                    showToast("修改成功")
                    finish()
                }
                Status.FAIL -> {
                    removeProgressDialog()
                    it.message?.let {
                            it1 -> showToast(it1)
                    }
                }
                Status.ERROR -> {
                    removeProgressDialog()
                    showToast("网络异常")
                }
                else -> {}
            }
        }

        // This follows the same status handling as the password result, but SUCCESS starts the
        // resend countdown instead of closing the screen.
        forgetPasswordViewModel.sendSmsResult.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    showProgressDialog()
                }
                Status.SUCCESS -> {
                    removeProgressDialog()
                    sendSmsSuccess()
                }
                Status.FAIL -> {
                    removeProgressDialog()
                    it.message?.let {
                            it1 -> showToast(it1)
                    }
                }
                Status.ERROR -> {
                    removeProgressDialog()
                    showToast("网络异常")
                }
                else -> {}
            }
        }
    }

    /**
     * The send button is disabled when the countdown starts, shows the seconds left on each tick,
     * and is re-enabled with its default text when the countdown finishes. Because the countdown
     * runs in lifecycleScope, it is cancelled when the activity is destroyed; onCompletion still
     * runs on cancellation.
     */
    @SuppressLint("SetTextI18n")
    private fun sendSmsSuccess() {
        // 计时器倒计时
        countDownCoroutines(60, lifecycleScope, onTick = {
            Log.d("aaa","倒计时======$it")
            tvSendCode.text = "${it}s后重发"
        },  onStart = {
            tvSendCode.isEnabled = false
        }, onFinish = {
            tvSendCode.isEnabled = true
            tvSendCode.text = "发送验证码"
        })
    }

    // Emits total, total-1, ..., 0 with one second between values
    private fun countDownCoroutines(
        total: Int,
        scope: CoroutineScope,
        onTick: (Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ) {
        // With total = 60 this emits 61 values, from 60 down to 0. A delay also follows the final
        // 0, so onFinish fires about 61 seconds after onStart. flowOn affects only this builder;
        // onStart, onCompletion and onEach run in the scope's context.
        flow {
            for (i in total downTo 0) {
                emit(i)
                delay(1000)
            }
        }.flowOn(Dispatchers.Main)
            .onStart { onStart?.invoke() }
            .onCompletion { onFinish?.invoke() }
            .onEach { onTick.invoke(it) }
            .launchIn(scope)
    }

    /**
     * Nothing is loaded up front, because every request starts from a button click.
     */
    override fun initData() {
    }

    override fun showActionBar(): Boolean {
        return false
    }

    override fun setTitle(): String? {
        return null
    }

    /**
     * No extras are read, since the screen needs nothing from whatever launched it.
     */
    override fun getIntentData(bundle: Bundle?) {
    }

}
