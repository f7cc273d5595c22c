/*
 * Activity-scoped model for RegisterContract that hands its send request to the injected Api and
 * returns the Api's Observable unchanged, subscribing to nothing itself.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.base.BaseModel;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.basemodule.net.Api;
import com.p609915198.basemodule.net.HttpResult;
import com.p609915198.fwb.mvp.contract.RegisterContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RegisterModel extends BaseModel implements RegisterContract.Model {

    @Inject
    Api mApi;

    @Inject
    public RegisterModel() {
    }

    @Override
    public Observable<HttpResult> send(String phone, String next) {
        // The arguments reach Api.send in swapped order, next before phone; mApi must already be
        // injected, or this throws NullPointerException.
        return (Observable) mApi.send(next,phone);
    }

}
