/*
 * Activity-scoped model that requests anchors for a label: it builds an AnchorMoreRequest with
 * fixed paging and sends it through the field-injected Api, returning that call's Observable
 * unchanged.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.base.BaseModel;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.basemodule.net.Api;
import com.p609915198.basemodule.net.request.AnchorMoreRequest;
import com.p609915198.basemodule.net.response.AnchorMoreResponse;
import com.p609915198.fwb.mvp.contract.AnchorMoreContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AnchorMoreModel extends BaseModel implements AnchorMoreContract.Model {
    @Inject
    Api mApi;

    @Inject
    public AnchorMoreModel() {
    }

    @Override
    public Observable<List<AnchorMoreResponse>> anchorMore(String label_id) {
        AnchorMoreRequest request = new AnchorMoreRequest() ;
        request.setLabelid(label_id);
        // Page 0 and page size 20 are hard-coded, so every call asks for the same slice and
        // callers cannot page further through this method.
        request.setPage(0);
        request.setPagesize(20);
        return mApi.anchorMore(request) ;
    }
}
