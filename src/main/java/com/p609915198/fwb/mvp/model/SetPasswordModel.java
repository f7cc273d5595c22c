/*
 * Activity-scoped model for SetPasswordContract whose register forwards the password and agreement
 * status to the injected Api and returns the Api's Observable, subscribing to nothing itself.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.base.BaseModel;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.basemodule.net.Api;
import com.p609915198.basemodule.net.response.LoginResponse;
import com.p609915198.fwb.mvp.contract.SetPasswordContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SetPasswordModel extends BaseModel implements SetPasswordContract.Model {


    @Inject
    Api mApi;

    @Inject
    public SetPasswordModel() {
    }

    @Override
    public Observable<LoginResponse> register(String pw, String agreement_status) {
        // Arguments keep their order, pw then agreement_status; mApi must have been injected
        // first, or this throws NullPointerException.
        return mApi.register(pw,agreement_status);
    }

}
