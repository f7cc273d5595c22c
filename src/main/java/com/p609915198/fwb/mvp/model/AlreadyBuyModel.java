/*
 * Activity-scoped model for the already-bought contract whose constructor asks Dagger for an Api,
 * so an Api binding must be reachable wherever this model is injected.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.base.BaseModel;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.basemodule.net.Api;
import com.p609915198.basemodule.net.request.AlreadyBuyRequest;
import com.p609915198.fwb.mvp.contract.AlreadyBuyContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AlreadyBuyModel extends BaseModel implements AlreadyBuyContract.Model {
    @Inject
    public AlreadyBuyModel(Api api) {

    }

    @Override
    public Observable getAlreadyBuyData(AlreadyBuyRequest request) {
        return null;
    }
}
