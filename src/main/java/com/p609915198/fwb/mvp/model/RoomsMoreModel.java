/*
 * Activity-scoped model for RoomsMoreContract whose roomsMore passes the id straight to the
 * injected Api and returns the Api's Observable as it is.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.base.BaseModel;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.RoomsMoreContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RoomsMoreModel extends BaseModel implements RoomsMoreContract.Model {

    @Inject
    Api mApi;

    @Inject
    public RoomsMoreModel() {
    }

    @Override
    public Observable roomsMore(String id) {
        // mApi is set only after construction by RoomsMoreModel_MembersInjector; calling this
        // before injection throws NullPointerException.
        return mApi.roomsMore(id);
    }

}
