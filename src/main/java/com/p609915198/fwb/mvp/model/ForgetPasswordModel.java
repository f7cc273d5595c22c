/*
 * Requests a verification message for a phone number. send forwards its two arguments to the
 * injected Api and returns the Observable of HttpResult wrapping a SendResponse without
 * transforming it.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.base.BaseModel;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.basemodule.net.Api;
import com.p609915198.basemodule.net.HttpResult;
import com.p609915198.basemodule.net.response.SendResponse;
import com.p609915198.fwb.mvp.contract.ForgetPasswordContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ForgetPasswordModel extends BaseModel implements ForgetPasswordContract.Model {

    @Inject
    Api mApi;

    @Inject
    public ForgetPasswordModel() {
    }

    @Override
    public Observable<HttpResult<SendResponse>> send(String callMeon, String phone)
    {
        // The order here is the reverse of this method's own parameters, because Api.send takes
        // the phone first. Keep this mapping if either signature changes.
        return mApi.send(phone,callMeon);
    }
}
