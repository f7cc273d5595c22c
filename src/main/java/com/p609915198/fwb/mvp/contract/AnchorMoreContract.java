/*
 * Links the anchor "more" list to its data. The Model emits the whole list of entries for one user
 * id. The View supplies its activity and takes an AnchorMoreAdapter to display them.
 */
package com.p609915198.fwb.mvp.contract;

import android.app.Activity;

import com.p609915198.basemodule.base.IModel;
import com.p609915198.basemodule.base.IView;
import com.p609915198.basemodule.net.response.AnchorMoreResponse;
import com.app.fwb.mvp.ui.adapter.AnchorMoreAdapter;

import io.reactivex.Observable;

import java.util.List;

/**
 * 主播详情中的更多契约类
 */
public interface AnchorMoreContract {

    interface View extends IView {
        Activity getActivity();
        void setAdapter(AnchorMoreAdapter anchorMoreAdapter);
    }

    interface Model extends IModel {
        /**
         * Emits a single List rather than one item at a time, so the adapter can be filled in one
         * step.
         */
        Observable<List<AnchorMoreResponse>> anchorMore(String userId);
    }
}
