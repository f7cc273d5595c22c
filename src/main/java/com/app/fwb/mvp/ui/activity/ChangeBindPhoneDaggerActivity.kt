/*
 * Verifies the user's currently bound phone number with a code before opening the next rebinding
 * screen. getCode first checks the typed number against the stored user's phone. After the
 * dialog's onAccess callback it makes a four-digit code, stores it with the number and asks the
 * API to send both. A 200 reply starts a 60-second countdown on the button. validation later
 * compares the typed code and number with that stored pair, so a code must be generated in getCode
 * before validation can pass.
 */
package com.app.fwb.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.RegexUtils
import com.p609915198.basemodule.base.BaseDaggerActivity
import com.p609915198.basemodule.di.component.BaseComponent
import com.p609915198.basemodule.net.Api
import com.p609915198.basemodule.net.HttpResult
import com.p609915198.basemodule.net.ProgressSubscriber
import com.p609915198.basemodule.net.SubscriberOnNextListener
import com.p609915198.basemodule.utils.RxUtils
import com.p609915198.fwb.R
import com.p609915198.fwb.common.UserManager
import com.p609915198.fwb.mvp.contract.ChangeBindPhoneContract
import com.p609915198.fwb.mvp.di.component.DaggerChangeBindPhoneComponent
import com.p609915198.fwb.mvp.di.module.ChangeBindPhoneModule
import com.p609915198.fwb.mvp.presenter.ChangeBindPhonePresenter
import com.p609915198.fwb.mvp.ui.dialog.CheckSenMsgDialog
import com.p609915198.fwb.utils.click
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import android.widget.EditText
import android.widget.TextView
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ChangeBindPhoneDaggerActivity : BaseDaggerActivity<ChangeBindPhonePresenter>(), ChangeBindPhoneContract.View {
    @Inject
    lateinit var mApi: Api
    /**
     * Last generated code. It stays 0 until a send starts, and "0" fails the four-character check
     * in validation.
     */
    private var randCode=0;
    //验证码对应的手机号码
    private var codePhone = ""

    override fun setupActivityComponent(baseComponent: BaseComponent) {
        DaggerChangeBindPhoneComponent
            .builder()
            .baseComponent(baseComponent)
            .changeBindPhoneModule(ChangeBindPhoneModule(this))
            .build()
            .inject(this)
    }

    /**
     * Sets up the title bar and the three click handlers; only these clicks start getCode and
     * validation.
     */
    override fun initData() {
        val tv_center = findViewById<TextView>(R.id.tv_center)
        tv_center.visibility= View.VISIBLE
        tv_center.text="手机号验证"
        findViewById<TextView>(R.id.tv_left).click { killMyself() }

        //获取验证码
        findViewById<TextView>(R.id.btn_get_code).click { getCode() }

        //绑定
        findViewById<View>(R.id.bt_bind).click { validation() }
    }

    /*
   获取验证码
    */
    fun getCode() {
        val btn_get_code = findViewById<TextView>(R.id.btn_get_code)
        //手机号
        val phone = findViewById<EditText>(R.id.et_phone).text.toString()

        //验证码
        var code = findViewById<EditText>(R.id.et_code).text.toString()

        if (TextUtils.isEmpty(phone)) {
            showToast("手机号码不能为空！")
            return
        }
        //验证手机号格式
        if (!RegexUtils.isMobileSimple(phone)) {
            showToast("请输入正确的手机号码！")
            return
        }
        //只验证当前绑定的手机号
        if (phone != UserManager.getUserInfo(this)?.phone) {
            // If no user info is stored, the safe call yields null, which never equals the typed
            // text, so this toast shows.
            showToast("请输入当前绑定的手机号码！")
            return
        }
        val dialog = CheckSenMsgDialog(this)
        dialog.setCallBack(object : CheckSenMsgDialog.CallBack {

            // Runs only when the dialog reports access; until then nothing is generated or sent.
            override fun onAccess() {
                dialog.dismiss()
                //生成验证码
                randCode= 1000 + SecureRandom().nextInt(9999 - 1000);
                // The code and phone are stored before the request finishes, so a failed send
                // still replaces any earlier pair.
                codePhone = phone
                // Both the code and the number go to the server, and the request is bound to this
                // activity's lifecycle through RxUtils.
                mApi.send(randCode.toString(),phone)
                    .compose(RxUtils.bindToLifecycle(this@ChangeBindPhoneDaggerActivity))
                    .subscribe(ProgressSubscriber(object : SubscriberOnNextListener<HttpResult<*>>() {
                        override fun onNext(httpResult: HttpResult<*>) {
                            // Only code 200 counts as sent; any other code shows the failure toast
                            // and leaves the button clickable.
                            if (httpResult.code==200){
                                showToast("发送成功！")

                                // 倒计时
                                Observable.interval(1, TimeUnit.SECONDS)
                                    .take(60.toLong()).compose<Long>(RxUtils.bindToLifecycle(this@ChangeBindPhoneDaggerActivity))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnSubscribe(object : Consumer<Disposable> {
                                        @Throws(Exception::class)
                                        override fun accept(disposable: Disposable) {
                                            // Runs on subscribe, so the button is disabled and
                                            // shows (60s) at once, a second before the first tick.
                                            btn_get_code.isClickable = false
                                            btn_get_code.text = "(" + 60.toString() + "s)"
                                        }
                                    }).subscribe(object : Consumer<Long> {
                                        @Throws(Exception::class)
                                        override fun accept(aLong: Long?) {

                                            if (null == aLong) throw NullPointerException()
                                            // take(60) makes interval emit 0 to 59, so num runs
                                            // from 1 to 60. For example, tick 0 gives num 1 and
                                            // shows (59s). Tick 59 gives num 60, which restores
                                            // the label, the colour and clickability.
                                            val num = aLong + 1
                                            btn_get_code.text = "(" + ((60-num.toInt())) + "s)"
                                            if (num.toInt() >= 60) {
                                                btn_get_code.isClickable = true
                                                btn_get_code.text = "获取验证码"
                                                btn_get_code.setTextColor(Color.parseColor("#4185E1"))
                                            }
                                        }
                                    })

                            }else{
                                showToast("发送失败！")
                            }
                        }
                    },this@ChangeBindPhoneDaggerActivity))

            }
        })
        dialog.show()


    }

    private fun validation() {
        //手机号
        val phone = findViewById<EditText>(R.id.et_phone).text.toString()

        //验证码
        val code = findViewById<EditText>(R.id.et_code).text.toString()

        if (TextUtils.isEmpty(phone)) {
            showToast("手机号码不能为空！")
            return
        }
        //验证手机号格式
        if (!RegexUtils.isMobileSimple(phone)) {
            showToast("请输入正确的手机号码！")
            return
        }

        // Checks run in order: empty, shorter than four, then mismatch. A longer code passes the
        // length check but cannot equal the four-digit stored value.
        if (TextUtils.isEmpty(code)) {
            showToast("验证码不能为空！")
            return
        }else if(code.length<4){
            showToast("请输入4位验证码！")
            return
        }else if(code!=randCode.toString() || phone != codePhone){
            // The number must also match the one the code was sent to, so editing the phone field
            // after sending is rejected.
            showToast("验证码输入错误！")
            return
        }
        showToast("验证成功！")
        // On success the next screen opens and this one finishes.
        launchActivity(Intent(this, ChangeBindPhone2DaggerActivity::class.java))
        killMyself()//退出
    }


    override fun getLayoutRes(): Int {
        return R.layout.activity_change_bind_phone
    }


}
