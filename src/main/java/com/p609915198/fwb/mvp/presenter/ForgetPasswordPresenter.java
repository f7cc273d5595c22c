/*
 * Sends a verification code for a phone number and, when the reply succeeds, moves the view to its
 * next page with that code. nextStep draws a random four-digit number and passes the phone and
 * number to the model's send call. It ties the request to the view's lifecycle through RxUtils and
 * handles the reply in a ProgressSubscriber bound to the view's activity. The model and view reach
 * this class through the BasePresenter constructor.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.basemodule.base.BasePresenter;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.basemodule.net.Api;
import com.p609915198.basemodule.net.HttpResult;
import com.p609915198.basemodule.net.ProgressSubscriber;
import com.p609915198.basemodule.net.SubscriberOnNextListener;
import com.p609915198.basemodule.utils.RxUtils;
import com.p609915198.fwb.mvp.contract.ForgetPasswordContract;

import java.security.SecureRandom;

import javax.inject.Inject;

@ActivityScope
public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordContract.Model, ForgetPasswordContract.View> {
    /**
     * This field is filled by field injection after the constructor returns, so it is still null
     * during construction.
     */
    @Inject
    Api mApi;

    @Inject
    public ForgetPasswordPresenter(ForgetPasswordContract.Model model, ForgetPasswordContract.View rootView) {
        super(model, rootView);
    }

    public void nextStep(final String phone) {
        // four-digit verification code in [1000, 9998]
        final int code = new SecureRandom().nextInt(8999) + 1000;
        mModel.send(phone, String.valueOf(code))
                .compose(RxUtils.<HttpResult>bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<HttpResult>(new SubscriberOnNextListener<HttpResult>() {
                    @Override
                    protected void onNext(HttpResult result) {
                        // Only a reply code of 200 passes the code and phone on. Any other code
                        // shows the server message and leaves the view on the current page.
                        if (result.getCode() == 200) {
                            mRootView.showToast("发送成功！");
                            mRootView.toNextPage(String.valueOf(code), phone);
                        } else {
                            mRootView.showToast("发送失败！" + result.getMsg());
                        }
                    }
                }, mRootView.getActivity()));
    }
}
