/*
 * Lets a user sign in with a phone number and password, or through WeChat authorization, and links
 * to a code-based login screen, password recovery and two agreement pages. initView binds the
 * views, routes their clicks to onClick and subscribes to the view model's userResult LiveData.
 * That LiveData drives the progress dialog and the toasts, and on success it stores the user,
 * posts an event and closes the host activity. Both login paths refuse to go on until the
 * agreement checkbox is checked.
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
import androidx.navigation.Navigation

import com.p609915198.base.base.CustomToast
import com.p609915198.base.util.UtilMD5Encryption
import com.p609915198.base.view.ClearEditText
import com.p609915198.fwb.R
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.common.MessageEvent
import com.p609915198.fwb.common.UserManager
import com.p609915198.fwb.ui.home.WebActivity
import com.p609915198.fwb.ui.mine.ForgetPasswordActivity
import com.p609915198.fwb.ui.mine.model.LoginPhonePasswordViewModel
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class LoginPhonePasswordFragment : Hilt_LoginPhonePasswordFragment() {
    /**
     * Scoped to this fragment through viewModels, so the instance survives configuration changes
     * while the fragment stays in its back stack entry.
     */
    private val loginPhonePasswordViewModel by viewModels<LoginPhonePasswordViewModel>()
    private lateinit var etPhone: ClearEditText
    private lateinit var etPassword: ClearEditText
    private lateinit var tvPhoneCode: TextView
    private lateinit var tvForgetPassword: TextView
    private lateinit var tvLogin: TextView
    private lateinit var checkBox: CheckBox
    private lateinit var ivWx: ImageView
    private lateinit var tvUserProtocol: TextView
    private lateinit var tvPrivateProtocol: TextView
    override fun getLayoutId(): Int {
        return R.layout.fragment_login_phone_password
    }

    /**
     * Every clickable view registers this fragment as its listener, so all taps go through the
     * single onClick dispatch below.
     */
    override fun initView() {
        etPhone = findViewById(R.id.et_phone)
        etPassword = findViewById(R.id.et_password)
        tvPhoneCode = findViewById(R.id.tv_phone_code)
        tvPhoneCode.setOnClickListener(this)
        tvForgetPassword = findViewById(R.id.tv_forget_password)
        tvForgetPassword.setOnClickListener(this)
        tvLogin = findViewById(R.id.tv_login)
        tvLogin.setOnClickListener(this)
        checkBox = findViewById(R.id.checkbox)
        ivWx = findViewById(R.id.iv_wx)
        ivWx.setOnClickListener(this)
        tvPrivateProtocol = findViewById(R.id.tv_private_protocol)
        tvPrivateProtocol.setOnClickListener(this)
        tvUserProtocol = findViewById(R.id.tv_user_protocol)
        tvUserProtocol.setOnClickListener(this)
        // Observed with viewLifecycleOwner, so the observer is dropped when the view is destroyed.
        // LOADING shows the dialog and each other status removes it.
        loginPhonePasswordViewModel.userResult.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> showProgressDialog()
                Status.SUCCESS -> {//成功
                    removeProgressDialog()
                    Log.d("aaa", "用户信息======" + it.data)
                    // If data is null, the observer returns after the dialog is removed, without
                    // storing a user or finishing the activity.
                    val userResult = it?.data ?: return@observe
                    showToast("登录成功")
                    UserManager.setUserResult(mActivity, userResult)
                    // Posted only after setUserResult has stored the user. activity?.finish() does
                    // nothing if the fragment is no longer attached.
                    EventBus.getDefault().post(MessageEvent(1))
                    activity?.finish()
                }
                Status.FAIL -> {//失败
                    removeProgressDialog()
                    // A FAIL result with a null message returns without any toast.
                    showToast(it?.message ?: return@observe)
                }
                Status.ERROR -> {
                    removeProgressDialog()
                    showToast("网络异常")
                }
            }
        }
    }

    /**
     * Nothing is read from arguments or saved state, because initView does all the setup.
     */
    override fun getIntentData(savedInstanceState: Bundle?) {

    }

    override fun initData() {
    }

    /**
     * Returning false here and 0 from setActionBar means this screen provides no action bar of its
     * own.
     */
    override fun showActionBar(): Boolean {
        return false
    }

    /**
     * super.onClick runs first, and then the view id picks the action.
     */
    override fun onClick(v: View) {
        super.onClick(v)

        when (v.id) {
            R.id.tv_phone_code -> {//跳转验证码登录
                // The NavController is looked up from the clicked view, so this works only while
                // the fragment sits inside a navigation host.
                Navigation.findNavController(tvPhoneCode)
                    .navigate(R.id.action_loginPhonePasswordFragment_to_loginPhoneCodeFragment)
            }
            R.id.tv_forget_password -> {//忘记密码
                mActivity.intent(ForgetPasswordActivity::class.java)

            }
            R.id.tv_login -> {//登录
                // Both inputs are trimmed, and the checks run in order: empty phone, length not
                // exactly 11 (a 10-digit entry is rejected), empty password, then the unchecked
                // agreement box. The first check that fails shows its toast and returns.
                val phone = etPhone.text.toString().trim()
                var password = etPassword.text.toString().trim()
                if (TextUtils.isEmpty(phone)) {
                    CustomToast.makeText(mActivity, "手机号不能为空").show()
                    return
                }
                if (phone.length != 11) {
                    CustomToast.makeText(mActivity, "手机号不正确").show()
                    return
                }

                if (TextUtils.isEmpty(password)) {
                    CustomToast.makeText(mActivity, "密码不能为空").show()
                    return
                }
                if (!checkBox.isChecked) {
                    CustomToast.makeText(mActivity, "请同意服务条款").show()
                    return
                }
                // Only the MD5 value of the trimmed password is passed to login, with the type
                // given as the string "2".
                password = UtilMD5Encryption.getMd5Value(password)
                loginPhonePasswordViewModel.login("2", phone, password)
            }

            R.id.iv_wx -> {//微信
                if (!checkBox.isChecked) {
                    CustomToast.makeText(mActivity, "请同意服务条款").show()
                    return
                }
                // getPlatformInfo reports its outcome asynchronously through authListener. When
                // WeChat is not installed, only a toast is shown.
                if (UMShareAPI.get(mActivity).isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
                    UMShareAPI.get(mActivity).getPlatformInfo(mActivity, SHARE_MEDIA.WEIXIN, authListener)
                } else {
                    showToast("请先安装微信")
                }
            }
            R.id.tv_private_protocol -> {//隐私协议
                val bundle = Bundle()
                bundle.putString("url", "https://docs.example/private.html")
                bundle.putString("title", "隐私协议")
                mActivity.intent(WebActivity::class.java, bundle)
            }
            R.id.tv_user_protocol -> {//用户协议
                val bundle = Bundle()
                bundle.putString("url", "https://docs.example/user.html")
                bundle.putString("title", "用户协议")
                mActivity.intent(WebActivity::class.java, bundle)
            }
        }
    }

    override fun setActionBar(): Int {
        return 0
    }


    /**
     * onStart is left empty, so only completion, error and cancel cause visible effects.
     */
    private var authListener: UMAuthListener = object : UMAuthListener {
        override fun onStart(platform: SHARE_MEDIA) {
        }

        override fun onComplete(platform: SHARE_MEDIA, action: Int, data: MutableMap<String, String>) {
            // Only the field names are logged; the map carries access tokens
            Log.d("aaa", "授权登录信息=====" + data.keys)
            // This login overload takes the type as the Int 3. Any key missing from the map yields
            // null for that argument.
            loginPhonePasswordViewModel.login(3, data["uid"], data["name"], data["iconurl"],
                data["gender"], data["openid"])
        }

        // The toast shows a fixed text, and the throwable's message goes only to the log.
        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
            Toast.makeText(mActivity, "授权失败", Toast.LENGTH_LONG).show()
            Log.d("aaa", "授权失败=====" + t.message)
        }

        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            Toast.makeText(mActivity, "取消授权", Toast.LENGTH_LONG).show()
        }
    }

}
