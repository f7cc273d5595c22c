/*
 * Handles sign-in. login sends the phone and code through the model. On a successful response it
 * saves the returned user id and token in AppConfig, announces a LoginEvent on the default
 * EventBus and closes the screen.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.basemodule.base.BasePresenter;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.basemodule.net.ProgressSubscriber;
import com.p609915198.basemodule.net.SubscriberOnNextListener;
import com.p609915198.basemodule.net.response.LoginResponse;
import com.p609915198.basemodule.utils.RxUtils;
import com.p609915198.fwb.app.AppConfig;
import com.p609915198.fwb.app.events.LoginEvent;
import com.p609915198.fwb.mvp.contract.LoginContract;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * If the request fails, onNext never runs, so nothing is stored and the screen stays open.
     */
    public void login(String phone, String code){
        mModel.login(phone, code).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<LoginResponse>() {
                    @Override
                    protected void onNext(LoginResponse response) {
                        // Credentials are saved before the event is posted so that subscribers
                        // reacting to LoginEvent can already read the new user id and token from
                        // AppConfig.
                        AppConfig.setUserId(response.getUserid());
                        AppConfig.setToken(response.getToken());
                        EventBus.getDefault().post(new LoginEvent());
                        mRootView.killMyself();
                    }
                }, mRootView.getActivity()));
    }

}
