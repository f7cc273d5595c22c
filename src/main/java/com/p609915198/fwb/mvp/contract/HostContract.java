/*
 * Links the anchor list screen to its data. The Model emits the anchor list and, separately, ad
 * lists chosen by an int type. The View takes the list adapter and fills its header and footer
 * views from ad lists.
 */
package com.p609915198.fwb.mvp.contract;

import android.app.Activity;

import com.p609915198.basemodule.base.IModel;
import com.p609915198.basemodule.base.IView;
import com.p609915198.basemodule.net.response.AnchorListResponse;
import com.p609915198.basemodule.net.response.HomeAdResponse;
import com.app.fwb.mvp.ui.adapter.HostAdapter;

import io.reactivex.Observable;

import java.util.List;

/**
 * 主播契约类
 */
public interface HostContract {

    interface View extends IView {
        Activity getActivityImpl();
        void setAdapter(HostAdapter hostAdapter);

        /**
         * Written as android.view.View because the nested interface named View would otherwise
         * shadow the Android class.
         */
        android.view.View getHeaderView();
        void setHeaderView(List<HomeAdResponse> data);
        android.view.View getFooterView();
        void setFooterView(List<HomeAdResponse> data);
    }

    interface Model extends IModel {
        Observable<List<AnchorListResponse>> getData();
        /**
         * The int type is passed through to choose which ads are returned, so the same call can
         * serve both header and footer data.
         */
        Observable<List<HomeAdResponse>> getAdData(int type);
    }
}
