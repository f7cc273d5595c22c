/*
 * Gives the recommend view three network reads through one injected Api: a page of room lists, ads
 * for a position, and more rooms for a room id. Each method forwards its argument to the Api and
 * returns that Observable untouched, with no caching or mapping. mApi is set only after
 * construction, so none of these methods may run inside the constructor.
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
import com.p609915198.fwb.mvp.contract.RecommendContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class RecommendModel extends BaseModel implements RecommendContract.Model {

    @Inject
    Api mApi;

    @Inject
    public RecommendModel() {
    }

    @Override
    public Observable<List<RoomsListResponse>> getData(int page) {
        // The page number goes straight to roomsList with no check, so any paging rule, such as
        // where numbering starts, belongs to the Api.
        return mApi.roomsList(page);
    }

    @Override
    public Observable<List<HomeAdResponse>> getAdData(int position) {
        // The position is wrapped in a new HomeadRequest on every call, matching
        // QualityModel.getAdData.
        return mApi.homead(new HomeadRequest(position));
    }

    /**
     * Unlike QualityModel.roomsMore, this declares the full HttpResult wrapper type, so callers
     * can reach the list inside without a cast.
     */
    @Override
    public Observable<HttpResult<List<RoomsMoreResponse>>> roomsMore(String roomId) {
        return mApi.roomsMore(roomId);
    }

}
