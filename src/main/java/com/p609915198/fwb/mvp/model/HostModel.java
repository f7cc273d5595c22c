/*
 * Fetches the anchor list and the home advertisements for a fragment through the injected Api.
 * Both methods return the Api's Observables as they are, so subscribing and handling errors are
 * left to the caller. mApi must be injected before either method runs.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.base.BaseModel;
import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.basemodule.net.Api;
import com.p609915198.basemodule.net.request.HomeadRequest;
import com.p609915198.basemodule.net.response.AnchorListResponse;
import com.p609915198.basemodule.net.response.HomeAdResponse;
import com.p609915198.fwb.mvp.contract.HostContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class HostModel extends BaseModel implements HostContract.Model {

    @Inject
    Api mApi;

    @Inject
    public HostModel() {
    }

    @Override
    public Observable<List<AnchorListResponse>> getData() {

        return mApi.anchorList();
    }

    @Override
    public Observable<List<HomeAdResponse>> getAdData(int posion) {
        // The int position is wrapped in a HomeadRequest, because the Api call takes a request
        // object and not the bare number.
        return  mApi.homead(new HomeadRequest(posion));
    }

}
