/*
 * Lets the user confirm a new phone number and rebind it to the current account. Tapping the
 * get-code button checks the number, asks for confirmation in a dialog, then creates a four-digit
 * code on the device, stores it with the number in randCode and codePhone, and asks the server to
 * send it, after which a 60-second countdown locks the button. Tapping bind checks the typed
 * number and code against that stored pair, calls changePhone for the user, posts a
 * ChangeBindPhoneEvent and closes the page. A successful getCode must come before validation can
 * pass, because the stored pair starts as 0 and an empty string.
 */
package com.app.fwb.mvp.ui.activity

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
import com.p609915198.fwb.app.AppConfig
import com.p609915198.fwb.app.events.ChangeBindPhoneEvent
import com.p609915198.fwb.mvp.contract.ChangeBindPhone2Contract
import com.p609915198.fwb.mvp.di.component.DaggerChangeBindPhone2Component
import com.p609915198.fwb.mvp.di.module.ChangeBindPhone2Module
import com.p609915198.fwb.mvp.presenter.ChangeBindPhone2Presenter
import com.p609915198.fwb.mvp.ui.dialog.CheckSenMsgDialog
import com.p609915198.fwb.utils.click
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import android.widget.EditText
import android.widget.TextView
import org.greenrobot.eventbus.EventBus
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * 重新绑定手机号码:验证页面
 */
class ChangeBindPhone2DaggerActivity : BaseDaggerActivity<ChangeBindPhone2Presenter>(), ChangeBindPhone2Contract.View {

    //接口请求对象
    @Inject
    lateinit var mApi: Api

    //验证码
    private var randCode = 0

    //验证码对应的手机号码
    private var codePhone = ""

    override fun setupActivityComponent(baseComponent: BaseComponent) {
        DaggerChangeBindPhone2Component
                .builder()
                .baseComponent(baseComponent)
                .changeBindPhone2Module(ChangeBindPhone2Module(this))
                .build()
                .inject(this)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_change_bind_phone2
    }

    /**
     * Sets the title and wires the three click handlers; all later work runs only from these
     * clicks.
     */
    override fun initData() {
        val tv_center = findViewById<TextView>(R.id.tv_center)
        tv_center.visibility = View.VISIBLE
        tv_center.text = "重新绑定手机号码"
        //返回
        findViewById<TextView>(R.id.tv_left).click { killMyself() }
        //获取验证码
        findViewById<TextView>(R.id.btn_get_code).click { getCode() }
        //绑定
        findViewById<View>(R.id.bt_bind).click { validation() }
    }

    //获取验证码验证
    fun getCode() {
        val btn_get_code = findViewById<TextView>(R.id.btn_get_code)
        val phone = findViewById<EditText>(R.id.et_phone).text.toString()
        val code = findViewById<EditText>(R.id.et_code).text.toString()
        //判断电话号码是否为空
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号码不能为空！")
            return
        }
        //判断手机格式
        if (!RegexUtils.isMobileSimple(phone)) {
            showToast("请输入正确的手机号码！")
            return
        }
        //发送验证码
        var dialog = CheckSenMsgDialog(this)
        // Nothing is generated or sent until the dialog calls onAccess, so the previous randCode
        // and codePhone stay in effect until then.
        dialog.setCallBack(object : CheckSenMsgDialog.CallBack {
            override fun onAccess() { //发送验证码
                dialog.dismiss()
                // nextDouble is in [0,1), so after truncation the result lies between 1000 and
                // 9998 and always has four digits; for example 0.5 gives 1000 + 4499.5 = 5499.5,
                // which becomes 5499.
                randCode = (1000 + SecureRandom().nextDouble() * (9999 - 1000)).toInt()
                // The number is captured when the code is sent, so validation rejects a correct
                // code if a different number is typed afterwards.
                codePhone = phone
                // randCode and codePhone are set before the request, so they keep the new values
                // even when the server reports a failed send.
                mApi.send(randCode.toString(), phone)
                        .compose(RxUtils.bindToLifecycle(this@ChangeBindPhone2DaggerActivity))
                        .subscribe(ProgressSubscriber(object : SubscriberOnNextListener<HttpResult<*>>() {
                            override fun onNext(result: HttpResult<*>) {
                                // Only result code 200 starts the countdown; any other code shows
                                // a failure toast and leaves the button clickable.
                                if (result.code == 200) {
                                    this@ChangeBindPhone2DaggerActivity.showToast("发送成功！")
                                    //验证码倒计时
                                    Observable.interval(1, TimeUnit.SECONDS)
                                            .take(60)
                                            .compose(RxUtils.bindToLifecycle(this@ChangeBindPhone2DaggerActivity))
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .doOnSubscribe { disposable ->
                                                btn_get_code.isClickable = false
                                                // doOnSubscribe runs before the first tick, which
                                                // arrives one second later, so the button is
                                                // disabled and shows 60s at once.
                                                btn_get_code.text = "(" + 60 + "s)"
                                            }
                                            .subscribe { aLong ->
                                                val current = 60 - (aLong!! + 1)
                                                // Ticks are numbered 0 to 59, so current counts from
                                                // 59 down to 0; take(60) ends the stream right after
                                                // current reaches 0, when the button is restored.
                                                // The lifecycle binding stops these updates if the
                                                // activity goes away.
                                                btn_get_code.text = "($current" + "s)"
                                                if (current <= 0) {
                                                    btn_get_code.isClickable = true
                                                    btn_get_code.text = "获取验证码"
                                                    btn_get_code.setTextColor(Color.parseColor("#4185E1"))
                                                }
                                            }
                                } else {
                                    this@ChangeBindPhone2DaggerActivity.showToast("发送失败！")
                                }
                            }
                        }, this@ChangeBindPhone2DaggerActivity))
            }
        })
        dialog.show()
    }

    //验证
    private fun validation() {
        val phone = findViewById<EditText>(R.id.et_phone).text.toString()
        val code = findViewById<EditText>(R.id.et_code).text.toString()
        //判断电话号码是否为空
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号码不能为空！")
            return
        }
        //判断手机格式
        if (!RegexUtils.isMobileSimple(phone)) {
            showToast("请输入正确的手机号码！")
            return
        }
        //判断验证码
        if (TextUtils.isEmpty(code)) {
            showToast("验证码不能为空！")
            return
        }
        // Shorter input is rejected here; longer input passes this check but then fails the
        // comparison below, since the stored code has four digits.
        if (code.length < 4) {
            showToast("请输入4位验证码！")
            return
        }
        // Both the code and the number must equal what getCode stored. Before any send, randCode
        // is 0 and codePhone is empty, so no code of four or more characters and no non-empty
        // number can match.
        if (code != randCode.toString() || phone != codePhone) {
            showToast("验证码输入错误！")
            return
        }
        //绑定手机
        mApi.changePhone(AppConfig.getUserId(), phone)
                .compose(RxUtils.bindToLifecycle(this))
                .subscribe(ProgressSubscriber(object : SubscriberOnNextListener<Any>() {
                    // Runs for any response passed to onNext, without checking a result code, and
                    // posts the event to EventBus subscribers before this page closes.
                    override fun onNext(result: Any) {
                        showToast("更换手机号码成功!")
                        EventBus.getDefault().post(ChangeBindPhoneEvent())
                        //结束当前页面
                        killMyself()

                    }
                }, this))
    }

}
