/*
 * Passes two lookups straight through to the injected Api. getAdData wraps the position in a
 * HomeadRequest and asks for a list of HomeAdResponse. roomsMore forwards the room id unchanged.
 * The Api field is set after construction by QualityModel_MembersInjector.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.base.BaseModel;
import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.basemodule.net.Api;
import com.p609915198.basemodule.net.request.HomeadRequest;
import com.p609915198.basemodule.net.response.HomeAdResponse;
import com.p609915198.fwb.mvp.contract.QualityContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class QualityModel extends BaseModel implements QualityContract.Model {

    @Inject
    Api mApi;

    @Inject
    public QualityModel() {
    }

    @Override
    public Observable<List<HomeAdResponse>> getAdData(int position) {
        return mApi.homead(new HomeadRequest(position));
    }

    /**
     * The return type is a raw Observable, so callers get no element type and must cast whatever
     * it emits.
     */
    @Override
    public Observable roomsMore(String roomId) {
        return mApi.roomsMore(roomId);
    }

}
