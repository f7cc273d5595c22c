package com.p609915198.fwb.mvp.contract;

import com.p609915198.basemodule.base.IModel;
import com.p609915198.basemodule.base.IView;
import com.p609915198.basemodule.net.HttpResult;
import com.p609915198.basemodule.net.response.HomeAdResponse;
import com.p609915198.basemodule.net.response.RoomsListResponse;
import com.p609915198.basemodule.net.response.RoomsMoreResponse;
import com.app.fwb.mvp.ui.adapter.HotAdapter;

import io.reactivex.Observable;

import java.util.List;

/**
 * 热播契约类: ads, room lists and the "more" rooms feed.
 */
public interface HotContract {
    interface Model extends IModel {
        Observable<List<HomeAdResponse>> getAdData(int type);

        Observable<List<RoomsListResponse>> getData(int page);

        Observable<HttpResult<List<RoomsMoreResponse>>> roomsMore(String id);
    }

    interface View extends IView {
        void setHeaderView(List<HomeAdResponse> homeAdResponses);

        void setFooterView(List<HomeAdResponse> homeAdResponses);

        android.view.View getHeaderView();

        android.view.View getMenuView();

        android.view.View getFooterView();

        void setAdapter(HotAdapter mAdapter);
    }
}
