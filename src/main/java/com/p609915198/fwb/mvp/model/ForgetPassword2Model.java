/*
 * Resets a password by phone. resetPassword passes the phone and the new password to the injected
 * Api's changePwdPhone and returns that Observable unchanged.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.base.BaseModel;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.ForgetPassword2Contract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ForgetPassword2Model extends BaseModel implements ForgetPassword2Contract.Model {

    /**
     * Set after construction by the members injector. Calling resetPassword before that would
     * throw NullPointerException.
     */
    @Inject
    Api mApi;

    @Inject
    public ForgetPassword2Model() {
    }

    @Override
    public Observable resetPassword(String phone, String password)
    {
        return mApi.changePwdPhone(phone,password);
    }
}
