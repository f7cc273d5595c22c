/*
 * Declares a rooms-more contract whose model emits a list of RoomsMoreResponse wrapped in
 * HttpResult for a flag string. The view exposes its Activity and accepts an AdResponse for a
 * header.
 */
package com.p609915198.fwb.mvp.contract;

import android.app.Activity;

import com.p609915198.basemodule.base.IModel;
import com.p609915198.basemodule.base.IView;
import com.p609915198.basemodule.net.HttpResult;
import com.p609915198.basemodule.net.response.AdResponse;
import com.p609915198.basemodule.net.response.RoomsMoreResponse;

import java.util.List;

import io.reactivex.Observable;

public interface RoomsMoreContract {
    interface Model extends IModel {
        /**
         * Same signature as RecommendContract.Model.roomsMore, so both models can serve an
         * identical call.
         */
        Observable<HttpResult<List<RoomsMoreResponse>>> roomsMore(String allFlag);
    }

    interface View extends IView {
        Activity getActivity();

        void setAdHeaderView(AdResponse data);
    }
}
