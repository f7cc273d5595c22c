/*
 * Links the login screen to its data source. The Model logs in with a phone number and password
 * and emits a LoginResponse. The View exposes its activity and the Intent that started it.
 */
package com.p609915198.fwb.mvp.contract;

import android.app.Activity;
import android.content.Intent;

import com.p609915198.basemodule.base.IModel;
import com.p609915198.basemodule.base.IView;
import com.p609915198.basemodule.net.response.LoginResponse;

import io.reactivex.Observable;

/**
 * 登录契约类
 */
public interface LoginContract {
    interface View extends IView {
        Activity getActivity();
        /**
         * Gives access to the starting Intent, so the caller can read extras passed to this
         * screen.
         */
        Intent getIntentImpl();
    }

    interface Model extends IModel {
        Observable<LoginResponse> login(String phone, String pwd);
    }
}
