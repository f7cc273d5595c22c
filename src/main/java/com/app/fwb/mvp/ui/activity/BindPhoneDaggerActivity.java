/*
 * Lets the user bind a phone number and set a password. The get-code button checks the number and
 * shows a CheckSenMsgDialog. When the dialog's callback runs, it draws a four-digit code,
 * remembers it together with the number, asks the server to send it and starts a 60-second
 * countdown on the button. Submit checks the input again and requires the typed number and code to
 * match the remembered pair. It then sends the user id, phone and password to the bind endpoint,
 * and on success closes the screen and posts a ChangeBindPhoneEvent on the default EventBus.
 */
package com.app.fwb.mvp.ui.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.basemodule.net.HttpResult;
import com.p609915198.basemodule.net.ProgressSubscriber;
import com.p609915198.basemodule.net.SubscriberOnNextListener;
import com.p609915198.basemodule.utils.RxUtils;
import com.p609915198.fwb.R;
import com.p609915198.fwb.app.AppConfig;
import com.p609915198.fwb.app.events.ChangeBindPhoneEvent;
import com.p609915198.fwb.mvp.contract.BindPhoneContract;
import com.p609915198.fwb.mvp.di.component.DaggerBindPhoneComponent;
import com.p609915198.fwb.mvp.di.module.BindPhoneModule;
import com.p609915198.fwb.mvp.presenter.BindPhonePresenter;
import com.p609915198.fwb.mvp.ui.FloatViewBaseDaggerActivity;
import com.p609915198.fwb.mvp.ui.dialog.CheckSenMsgDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class BindPhoneDaggerActivity extends FloatViewBaseDaggerActivity<BindPhonePresenter>
        implements BindPhoneContract.View {

    /**
     * Endpoint set by the Dagger component in setupActivityComponent. It is used both to send the
     * code and to bind the phone, and is null until injection has run.
     */
    @Inject
    Api mApi;

    /**
     * Last code drawn in the dialog callback. It stays 0 until the first send, and "0" can never
     * pass submit because the length check rejects anything shorter than four characters.
     */
    private int randCode;
    /**
     * Phone number the last code was drawn for. It is null until then, which makes
     * phone.equals(codePhone) false in submit.
     */
    private String codePhone;

    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(R.id.tv_center)
    TextView mTvCenter;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.btn_get_code)
    Button mBtnGetCode;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.et_password)
    EditText mEtPassword;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void setupActivityComponent(BaseComponent appComponent) {
        // Builds the component from the shared base component and a module holding this view, then
        // injects mApi and the presenter into this activity.
        DaggerBindPhoneComponent
                .builder()
                .baseComponent(appComponent)
                .bindPhoneModule(new BindPhoneModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void initData() {
        mTvCenter.setVisibility(View.VISIBLE);
        mTvCenter.setText("绑定手机号");
    }

    @OnClick({R.id.tv_left, R.id.btn_get_code, R.id.submit})
    public void onViewClicked(View view) {
        // Both inputs are read once for every click, including the back text, and each branch
        // below does its own checks on them.
        String phone = mEtPhone.getText().toString();
        String code = mEtCode.getText().toString();
        switch (view.getId()) {
            case R.id.tv_left:
                killMyself();
                break;
            case R.id.btn_get_code:
                // Same first two checks as submit: empty first, then RegexUtils.isMobileSimple.
                // Either failure shows a toast and returns before the dialog is created.
                if (TextUtils.isEmpty(phone)) {
                    showToast("手机号码不能为空！");
                    return;
                }
                if (!RegexUtils.isMobileSimple(phone)) {
                    showToast("请输入正确的手机号码！");
                    return;
                }

                // Drawing and sending happen only inside the dialog callback, so nothing about the
                // code changes unless that callback fires.
                CheckSenMsgDialog dialog = new CheckSenMsgDialog(this);
                dialog.setCallBack(() -> {
                    dialog.dismiss();
                    //生成4位随机验证码（1000~9998）
                    randCode = 1000 + new SecureRandom().nextInt(8999);
                    // The number is stored with the code, so submit rejects the code if the phone
                    // field was edited after sending.
                    codePhone = phone;
                    // The request is bound to this activity's lifecycle and run through a
                    // ProgressSubscriber that also gets this activity; only onNext is handled
                    // here.
                    mApi.send(String.valueOf(randCode), phone)
                            .compose(RxUtils.bindToLifecycle(BindPhoneDaggerActivity.this))
                            .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<HttpResult>() {
                                @Override
                                protected void onNext(HttpResult httpResult) {
                                    // Only result code 200 counts as sent. Any other code shows a
                                    // failure toast and leaves the button clickable, so the user
                                    // can retry.
                                    if (httpResult.getCode() == 200) {
                                        showToast("发送成功！");
                                        int maxTime = 60;
                                        // interval emits 0, 1, …, 59 one second apart, and
                                        // take(60) completes after the 60th tick, so the button
                                        // stays locked for 60 seconds. The lifecycle binding stops
                                        // the ticks with the screen, and observeOn keeps the text
                                        // updates on the main thread.
                                        Observable.interval(1, TimeUnit.SECONDS)
                                                .take(60)
                                                .compose(RxUtils.bindToLifecycle(BindPhoneDaggerActivity.this))
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .doOnSubscribe(disposable -> {
                                                    // Runs at subscription, before the first tick, so
                                                    // the button locks and shows 60s at once instead of
                                                    // a second later.
                                                    mBtnGetCode.setClickable(false);
                                                    mBtnGetCode.setText("(60s)");
                                                })
                                                .subscribe((aLong) -> {
                                                    // Turns the zero-based tick into elapsed seconds.
                                                    // Tick 0 shows 59s and tick 58 shows 1s; tick 59
                                                    // becomes 60, shows 0s, and then the branch below
                                                    // unlocks the button.
                                                    aLong = aLong + 1;
                                                    mBtnGetCode.setText("(" + (maxTime - aLong) + "s)");
                                                    if (aLong >= maxTime) {
                                                        mBtnGetCode.setClickable(true);
                                                        mBtnGetCode.setText("获取验证码");
                                                        mBtnGetCode.setTextColor(Color.parseColor("#4185E1"));
                                                    }
                                                });

                                    } else {
                                        showToast("发送失败！");
                                    }
                                }

                            }, BindPhoneDaggerActivity.this));
                });
                dialog.show();
                break;
            case R.id.submit:
                // Checks run in this order and stop at the first failure: phone empty, phone
                // format, code empty, code shorter than four characters, phone or code not
                // matching what was sent, password empty.
                if (TextUtils.isEmpty(phone)) {
                    showToast("手机号码不能为空！");
                    return;
                }
                if (!RegexUtils.isMobileSimple(phone)) {
                    showToast("请输入正确的手机号码！");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    showToast("验证码不能为空！");
                    return;
                }
                if (code.length() < 4) {
                    showToast("请输入4位验证码！");
                    return;
                }
                // Compares against randCode as a decimal string, so randCode 4821 accepts only
                // "4821". A code with extra digits fails here, because the length check above only
                // rejects short input.
                if (!phone.equals(codePhone) || !code.equals(String.valueOf(randCode))) {
                    showToast("验证码输入错误！");
                    return;
                }

                String password = mEtPassword.getText().toString();
                if (TextUtils.isEmpty(password)) {
                    showToast("设置的密码不能为空！");
                    return;
                }

                // The body carries user_id, phone and password. The code itself is not sent, since
                // it was checked against randCode above.
                Map<String, Object> map = new HashMap<>();
                map.put("user_id", AppConfig.getUserId());
                map.put("phone", phone);
                map.put("password", password);
                mApi.bindPhone(map)
                        .compose(RxUtils.bindToLifecycle(this))
                        .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<HttpResult>() {
                            @Override
                            protected void onNext(HttpResult httpResult) {
                                if (httpResult.getCode() == 200) {
                                    showToast("绑定成功！");
                                    // killMyself runs before the event is posted. A non-200 result
                                    // shows the server's message instead and leaves the form as it
                                    // is.
                                    BindPhoneDaggerActivity.this.killMyself();
                                    EventBus.getDefault().post(new ChangeBindPhoneEvent());
                                } else {
                                    showToast(httpResult.getMsg());
                                }
                            }
                        }, this));

                break;
        }
    }


}
