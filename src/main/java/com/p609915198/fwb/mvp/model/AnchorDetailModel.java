/*
 * Activity-scoped model that fetches anchor details by forwarding the anchor id to the
 * field-injected Api.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.base.BaseModel;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.basemodule.net.Api;
import com.p609915198.basemodule.net.response.AnchorDetailResponse;
import com.p609915198.fwb.mvp.contract.AnchorDetailContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AnchorDetailModel extends BaseModel implements AnchorDetailContract.Model {
    /**
     * Package-private so the same-package members injector can assign it; it is null until
     * injection runs, so anchorDetail must not be called before then.
     */
    @Inject
    Api mApi;
    @Inject
    public AnchorDetailModel() {
    }

    @Override
    public Observable<AnchorDetailResponse> anchorDetail(String anchorid) {
        return mApi.anchorDetail(anchorid) ;
    }
}
