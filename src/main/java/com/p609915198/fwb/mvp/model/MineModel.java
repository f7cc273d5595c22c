/*
 * Fragment-scoped model whose userBaseInfo forwards the user id unchanged to the injected Api and
 * returns its Observable of UserBaseInfoResponse; mApi has to be injected before this is called.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.base.BaseModel;
import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.basemodule.net.Api;
import com.p609915198.basemodule.net.response.UserBaseInfoResponse;
import com.p609915198.fwb.mvp.contract.MineContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MineModel extends BaseModel implements MineContract.Model {
    @Inject
    Api mApi;

    @Inject
    public MineModel() {
    }

    @Override
    public Observable<UserBaseInfoResponse> userBaseInfo(String userId) {
        return mApi.userBaseInfo(userId);
    }
}
