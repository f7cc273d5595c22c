/*
 * Sends a registration verification code to a phone number. The Api first checks the number, and
 * only when that check passes does the model send a four-digit code made on the device. When the
 * send reply has code 200, the view is given the same code and the phone number for the next page;
 * otherwise it shows a failure message.
 */
package com.p609915198.fwb.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.p609915198.basemodule.base.BasePresenter;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.basemodule.net.Api;
import com.p609915198.basemodule.net.HttpResult;
import com.p609915198.basemodule.net.ProgressSubscriber;
import com.p609915198.basemodule.net.SubscriberOnNextListener;
import com.p609915198.basemodule.utils.RxUtils;
import com.p609915198.fwb.mvp.contract.RegisterContract;

import java.security.SecureRandom;

import javax.inject.Inject;

@ActivityScope
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {
    @Inject
    Api mApi;

    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The code is picked once, before any request, and captured by the lambdas, so the value sent
     * by the model always equals the value passed to toNextPage.
     */
    public void sendMsg(String phone) {
        // four-digit verification code in 1000..9998
        int code = new SecureRandom().nextInt(8999) + 1000;
        mApi.checkPhone(phone)
                .filter(httpResult -> {
                    switch (httpResult.getCode()) {
                        case 210:
                            ToastUtils.showShort("手机号已经被注册！");
                            return false;
                        case 201:
                            ToastUtils.showShort("手机号码格式错误！");
                            return false;
                        case 200:
                        default:
                            return true;
                    }
                })
                .flatMap(httpResult -> mModel.send(phone, String.valueOf(code)))
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<HttpResult>() {
                    @Override
                    protected void onNext(HttpResult httpResult) {
                        // Only a 200 send reply advances to the next page. Any other code keeps
                        // the user here and shows a failure toast followed by the server message.
                        if (httpResult.getCode() == 200) {
                            mRootView.showToast("发送成功！");
                            mRootView.toNextPage(String.valueOf(code), phone);
                        } else
                            mRootView.showToast("发送失败！" + httpResult.getMsg());
                    }
                }, mRootView.getActivity()));
    }
}
