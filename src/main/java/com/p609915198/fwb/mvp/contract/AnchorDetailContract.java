/*
 * Links the anchor detail screen to its data source. The Model loads one anchor's detail by user
 * id as an Observable. The View gives its activity and accepts the list adapter to show.
 */
package com.p609915198.fwb.mvp.contract;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.p609915198.basemodule.base.IModel;
import com.p609915198.basemodule.base.IView;
import com.p609915198.basemodule.net.response.AnchorDetailResponse;

import io.reactivex.Observable;

/**
 * 主播详情契约类
 */
public interface AnchorDetailContract {

    interface View extends IView {
        Activity getActivity();
        void setAdapter(BaseQuickAdapter baseQuickAdapter);
    }

    interface Model extends IModel {
        /**
         * The user id is a String and the result arrives asynchronously through the Observable.
         */
        Observable<AnchorDetailResponse> anchorDetail(String userId);
    }
}
