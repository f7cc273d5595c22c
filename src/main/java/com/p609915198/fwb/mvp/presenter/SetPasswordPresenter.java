/*
 * Sends a mobile number and password to the model's register call. On success it stores the
 * returned user id and token in AppConfig, then reports the user id to the view. The request is
 * bound to the view's lifecycle and runs under a ProgressSubscriber built with the view's
 * activity.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.basemodule.base.BasePresenter;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.basemodule.net.ProgressSubscriber;
import com.p609915198.basemodule.net.SubscriberOnNextListener;
import com.p609915198.basemodule.net.response.LoginResponse;
import com.p609915198.basemodule.utils.RxUtils;
import com.p609915198.fwb.app.AppConfig;
import com.p609915198.fwb.mvp.contract.SetPasswordContract;

import javax.inject.Inject;

@ActivityScope
public class SetPasswordPresenter extends BasePresenter<SetPasswordContract.Model, SetPasswordContract.View> {

    @Inject
    public SetPasswordPresenter(SetPasswordContract.Model model, SetPasswordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 注册请求数据
     *
     */
    public void setPassword(String mobile, String password) {
        // The method takes no action of its own on failure; only the success path is handled here.
        mModel.register(mobile, password)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<LoginResponse>() {
                    @Override
                    protected void onNext(LoginResponse loginResponse) {
                        // The id and token are written before the view is notified, so the view's
                        // success handler can already read both from AppConfig.
                        AppConfig.setUserId(loginResponse.getUserid());
                        AppConfig.setToken(loginResponse.getToken());
                        mRootView.registerSuccess(loginResponse.getUserid());
                    }
                }, mRootView.getActivity()));
    }
}
