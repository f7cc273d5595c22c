/*
 * Declares the recommend screen's contract. The model emits ad lists by an int type, room lists by
 * an int request, and a rooms-more result for a flag string. The view accepts ad lists for its
 * header and footer, exposes its header, menu and footer views, and takes the RecommendAdapter.
 */
package com.p609915198.fwb.mvp.contract;

import com.p609915198.basemodule.base.IModel;
import com.p609915198.basemodule.base.IView;
import com.p609915198.basemodule.net.HttpResult;
import com.p609915198.basemodule.net.response.HomeAdResponse;
import com.p609915198.basemodule.net.response.RoomsListResponse;
import com.p609915198.basemodule.net.response.RoomsMoreResponse;
import com.app.fwb.mvp.ui.adapter.RecommendAdapter;

import io.reactivex.Observable;

import java.util.List;

public interface RecommendContract {
    interface Model extends IModel {
        Observable<List<HomeAdResponse>> getAdData(int type);
        Observable<List<RoomsListResponse>> getData(int request);
        /**
         * Unlike the two calls above, the list comes back inside HttpResult rather than bare.
         */
        Observable<HttpResult<List<RoomsMoreResponse>>> roomsMore(String allFlag);
    }

    interface View extends IView {
        void setHeaderView(List<HomeAdResponse> homeAdResponses);

        void setFooterView(List<HomeAdResponse> homeAdResponses);

        /**
         * Fully qualified because the nested interface is itself named View, which shadows
         * android.view.View here.
         */
        android.view.View getHeaderView();
        android.view.View getMenuView();

        android.view.View getFooterView();

        void setAdapter(RecommendAdapter mAdapter);

    }
}
