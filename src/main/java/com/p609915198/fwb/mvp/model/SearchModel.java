/*
 * Activity-scoped model for SearchContract that extends BaseModel and holds an Api that is set by
 * field injection after the constructor runs.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.base.BaseModel;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.basemodule.net.Api;
import com.p609915198.basemodule.net.response.SearchResponse;
import com.p609915198.fwb.mvp.contract.SearchContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SearchModel extends BaseModel implements SearchContract.Model {

    /**
     * Written by SearchModel_MembersInjector once the model exists; it stays null until then.
     */
    @Inject
    Api mApi;

    @Inject
    public SearchModel() {
    }

    @Override
    public Observable<List<SearchResponse>> search(String content) {
        return null;
    }

}
