package com.p609915198.fwb.mvp.contract;

import com.p609915198.basemodule.base.IView;
import com.p609915198.basemodule.net.response.HomeAdResponse;
import com.app.fwb.mvp.ui.adapter.HotAdapter;

import java.util.List;

/**
 * 热播契约类: ads, room lists and the "more" rooms feed.
 */
public interface HotContract {
    // The same calls as the recommend screen's.
    interface Model extends RecommendContract.Model {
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
