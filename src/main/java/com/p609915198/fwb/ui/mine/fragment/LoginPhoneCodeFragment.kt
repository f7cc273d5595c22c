/*
 * Runs a login screen where the user signs in either with a phone number plus an SMS code or
 * through WeChat authorization. initView binds the views, routes their clicks to onClick and
 * observes two view-model results. A successful SMS send starts a resend countdown. A successful
 * user result saves the user, broadcasts an event and closes the hosting activity. onClick checks
 * the input before each view-model request, and both login paths stop unless the terms checkbox is
 * ticked.
 */
package com.p609915198.fwb.ui.mine.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation

import com.p609915198.base.base.CustomToast
import com.p609915198.base.view.ClearEditText
import com.p609915198.fwb.R
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.bean.result.UserResult
import com.p609915198.fwb.common.MessageEvent
import com.p609915198.fwb.common.UserManager
import com.p609915198.fwb.ui.home.WebActivity
import com.p609915198.fwb.ui.mine.model.LoginPhoneCodeViewModel
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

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
 * initView passes this fragment to each view as its click listener, and onClick calls super before
 * handling its own view ids.
 */
@AndroidEntryPoint
class LoginPhoneCodeFragment : Hilt_LoginPhoneCodeFragment() {

    private lateinit var tvPhonePassword: TextView

    private lateinit var etPhone: ClearEditText //手机号码
    private lateinit var etCode: ClearEditText //验证码
    private lateinit var tvSendCode: TextView

    private lateinit var ivWx: ImageView

    /**
     * This is the terms-agreement box. Code login and WeChat login both stop with a toast while it
     * is unchecked, but sending an SMS code does not check it.
     */
    private lateinit var checkBox: CheckBox

    private lateinit var tvLogin: TextView

    private val loginPhoneCodeViewModel by viewModels<LoginPhoneCodeViewModel>()

    private lateinit var tvPrivateProtocol: TextView

    private lateinit var tvUserProtocol: TextView

    /**
     * Receives the result of the WeChat profile request started from the WeChat icon. On success
     * it hands the returned profile fields to the view model's login.
     */
    private val authListener =  object: UMAuthListener {

        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        override fun onStart(platform: SHARE_MEDIA) {

        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
            Log.d("aaa","授权登录信息=====" + data.keys)
            // Login type 3 carries the SDK's profile map. Any key missing from the map is passed
            // as null, because Map.get returns null for absent keys.
            loginPhoneCodeViewModel.login(3,data["uid"],data["name"],data["iconurl"],data["gender"],data["openid"])

        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
            Toast.makeText(mActivity, "授权失败", Toast.LENGTH_LONG).show()
            Log.d("aaa","授权失败=====" + t.message)
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            Toast.makeText(mActivity, "取消授权", Toast.LENGTH_LONG).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun initView() {
        tvPhonePassword = findViewById(R.id.tv_phone_password)
        tvPhonePassword.setOnClickListener(this)
        etPhone = findViewById(R.id.et_phone)
        etCode = findViewById(R.id.et_code)
        tvSendCode = findViewById(R.id.tv_send_code)
        tvSendCode.setOnClickListener(this)
        ivWx = findViewById(R.id.iv_wx)
        ivWx.setOnClickListener(this)
        checkBox = findViewById(R.id.checkbox)
        tvLogin = findViewById(R.id.tv_login)
        tvLogin.setOnClickListener(this)
        tvPrivateProtocol = findViewById(R.id.tv_private_protocol)
        tvPrivateProtocol.setOnClickListener(this)
        tvUserProtocol = findViewById(R.id.tv_user_protocol)
        tvUserProtocol.setOnClickListener(this)

        // LOADING shows the progress dialog, and every other status removes it before reacting. A
        // FAIL that has no message therefore only hides the dialog.
        loginPhoneCodeViewModel.sendSmsResult.observe(viewLifecycleOwner) {
            when(it.status){
                Status.LOADING ->{
                    showProgressDialog()
                }
                Status.SUCCESS ->{
                    removeProgressDialog()
                    sendSmsSuccess()
                }
                Status.FAIL ->{
                    removeProgressDialog()
                    it.message?.let { message ->
                        showToast(message)
                    }
                }
                Status.ERROR ->{
                    removeProgressDialog()
                    showToast("网络异常")
                }
            }
        }

        // Login completes only on a SUCCESS whose data is a UserResult. The user is stored,
        // MessageEvent(1) is posted on the default EventBus, and the host activity finishes. Any
        // other data just leaves the dialog closed.
        loginPhoneCodeViewModel.userResult.observe(viewLifecycleOwner) {
            when(it.status){
                Status.LOADING ->{
                    showProgressDialog()
                }
                Status.SUCCESS ->{
                    removeProgressDialog()
                    val data = it.data
                    if (data is UserResult){
                        showToast("登录成功")
                        UserManager.setUserResult(mActivity,data)
                        EventBus.getDefault().post(MessageEvent(1))
                        activity?.finish()
                    }
                }
                Status.FAIL ->{
                    removeProgressDialog()
                    it.message?.let { message ->
                        showToast(message)
                    }
                }
                Status.ERROR ->{
                    removeProgressDialog()
                    showToast("网络异常")
                }
            }
        }
    }

    override fun initData() {

    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // Moves to the phone-password screen through the navigation graph action, using the
            // controller found from the clicked view.
            R.id.tv_phone_password -> {
                Navigation.findNavController(tvPhonePassword).navigate(R.id.action_loginPhoneCodeFragment_to_loginPhonePasswordFragment)
            }
            R.id.tv_send_code ->{ //发送短信
                // Only emptiness and length are checked. A trimmed input such as "138 0000 0000"
                // fails at 13 characters, while any 11 characters pass, digits or not.
                val phone = etPhone.text.toString().trim()
                if (TextUtils.isEmpty(phone)){
                    CustomToast.makeText(mActivity,"手机号不能为空").show()
                    return
                }
                if (phone.length != 11){
                    CustomToast.makeText(mActivity,"手机号不正确").show()
                    return
                }
                // The countdown starts only once sendSmsResult reports SUCCESS, not at this click.
                loginPhoneCodeViewModel.sendSms(phone)
            }
            R.id.tv_login ->{
                val phone = etPhone.text.toString().trim()
                if (TextUtils.isEmpty(phone)){
                    CustomToast.makeText(mActivity,"手机号不能为空").show()
                    return
                } else if (phone.length != 11){
                    CustomToast.makeText(mActivity,"手机号不正确").show()
                    return
                }
                // The code is checked only for emptiness, with no length or format check here.
                val code = etCode.text.toString().trim()
                if (TextUtils.isEmpty(code)){
                    CustomToast.makeText(mActivity,"验证码不能为空").show()
                    return
                }
                if (!checkBox.isChecked){
                    CustomToast.makeText(mActivity,"请同意服务条款").show()
                    return
                }

                // Type "1" selects phone-and-code login. The checkbox is tested last, so input
                // errors are reported before the terms prompt.
                loginPhoneCodeViewModel.login("1",phone,code)

            }
            R.id.iv_wx ->{//微信
                if (!checkBox.isChecked){
                    CustomToast.makeText(mActivity,"请同意服务条款").show()
                    return
                }
                // Checks that WeChat is installed before calling the SDK. If it is not, the user
                // gets a toast and nothing else happens.
                if (!UMShareAPI.get(mActivity).isInstall(mActivity,SHARE_MEDIA.WEIXIN)){
                    showToast("请先安装微信")
                    return
                }

                // The result arrives later, in authListener.
                UMShareAPI.get(mActivity).getPlatformInfo(mActivity, SHARE_MEDIA.WEIXIN, authListener)
            }
            R.id.tv_private_protocol ->{
                // Both protocol links open WebActivity, passing the page address under "url" and a
                // title under "title".
                val bundle = Bundle()
                bundle.putString("url","https://docs.example/private.html")
                bundle.putString("title","隐私协议")
                mActivity.intent(WebActivity::class.java,bundle)
            }
            R.id.tv_user_protocol ->{
                val bundle = Bundle()
                bundle.putString("url","https://docs.example/user.html")
                bundle.putString("title","用户协议")
                mActivity.intent(WebActivity::class.java,bundle)
            }
            else -> {}
        }
    }

    override fun getIntentData(savedInstanceState: Bundle?) {

    }

    override fun setActionBar(): Int = 0

    override fun showActionBar(): Boolean = false

    override fun getLayoutId(): Int = R.layout.fragment_login_phone_code

    /**
     * Locks the send button during a countdown from 60 to 0. onStart disables the button, each
     * tick shows the remaining seconds, and onFinish re-enables it and restores the label. The
     * button reads "60s后重发" first and "0s后重发" last, then resets about 61 seconds after the send
     * succeeded.
     */
    private fun sendSmsSuccess(){
        countDownCoroutines(60,lifecycleScope,{
                Log.d("aaa","倒计时======" + it)
                tvSendCode.text = "${it}s后重发"
            },{
                tvSendCode.isEnabled = false
            },{
                tvSendCode.isEnabled = true
                tvSendCode.text = "发送验证码"
            }
        )
    }

    /**
     * Emits total, total-1, down to 0, waiting one second after each value. That gives total+1
     * ticks spanning about total+1 seconds, and a total of 0 gives a single tick. The flow is
     * launched in scope, so cancelling that scope stops it. onCompletion also fires on
     * cancellation, so onFinish runs both on a normal end and on cancellation.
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
                delay(1000)
            }
        }.flowOn(Dispatchers.Main)
            .onStart { onStart?.invoke() }
            .onCompletion { onFinish?.invoke() }
            .onEach { onTick.invoke(it) }
            .launchIn(scope)
    }
}
