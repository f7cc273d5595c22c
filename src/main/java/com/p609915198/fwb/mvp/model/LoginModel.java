/*
 * Activity-scoped login model: login passes the user name and password unchanged to the injected
 * Api and returns its Observable of LoginResponse, so mApi must be injected before login is
 * called.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.base.BaseModel;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.basemodule.net.Api;
import com.p609915198.basemodule.net.response.LoginResponse;
import com.p609915198.fwb.mvp.contract.LoginContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 功能描述：登录Model
 */
@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    Api mApi;

    @Inject
    public LoginModel() {
    }

    @Override
    public Observable<LoginResponse> login(String userName, String pwd) {
        return mApi.login(userName, pwd);
    }
}
