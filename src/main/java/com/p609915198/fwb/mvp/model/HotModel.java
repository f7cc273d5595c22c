/*
 * Fragment-scoped model for HotContract. Each method forwards its argument to the injected Api and
 * returns that Observable unchanged, with no caching, mapping or threading added here. mApi is set
 * by field injection after construction, so injection has to run before any method is called.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.base.BaseModel;
import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.basemodule.net.Api;
import com.p609915198.basemodule.net.HttpResult;
import com.p609915198.basemodule.net.request.HomeadRequest;
import com.p609915198.basemodule.net.response.HomeAdResponse;
import com.p609915198.basemodule.net.response.RoomsListResponse;
import com.p609915198.basemodule.net.response.RoomsMoreResponse;
import com.p609915198.fwb.mvp.contract.HotContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class HotModel extends BaseModel implements HotContract.Model {
    @Inject
    Api mApi;

    @Inject
    public HotModel() {
    }


    @Override
    public Observable<List<RoomsListResponse>> getData(int page) {
        return mApi.roomsList(page);
    }

    @Override
    public Observable<List<HomeAdResponse>> getAdData(int type) {
        // Unlike the other two calls, the type is first wrapped in a HomeadRequest before it is
        // sent.
        return mApi.homead(new HomeadRequest(type));
    }

    @Override
    public Observable<HttpResult<List<RoomsMoreResponse>>> roomsMore(String id) {
        return mApi.roomsMore(id);
    }
}
