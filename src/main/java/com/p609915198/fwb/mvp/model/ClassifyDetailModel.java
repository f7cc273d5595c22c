/*
 * Activity-scoped model that loads second-level categories: it builds a SecondaryCategoryRequest
 * from the given category id plus a fixed length and sends it through the field-injected Api.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.base.BaseModel;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.basemodule.net.Api;
import com.p609915198.basemodule.net.request.SecondaryCategoryRequest;
import com.p609915198.basemodule.net.response.SecondaryCategoryResponse;
import com.p609915198.fwb.mvp.contract.ClassifyDetailContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ClassifyDetailModel extends BaseModel implements ClassifyDetailContract.Model {
    @Inject
    Api mApi;

    @Inject
    public ClassifyDetailModel() {
    }

    @Override
    public Observable<List<SecondaryCategoryResponse>> secondaryCategory(String id) {
        SecondaryCategoryRequest request = new SecondaryCategoryRequest();
        // Length is fixed at 100 for every call; the id is passed on unchanged, with no null or
        // empty check here.
        request.setLength(100);
        request.setCategory_id(id);
        return mApi.secondaryCategory(request);
    }
}
