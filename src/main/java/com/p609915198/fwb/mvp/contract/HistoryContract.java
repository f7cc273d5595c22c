/*
 * Lets the history screen expose its activity and accept a HistoryAdapter. Its Model declares
 * nothing beyond IModel.
 */
package com.p609915198.fwb.mvp.contract;

import android.app.Activity;

import com.p609915198.basemodule.base.IModel;
import com.p609915198.basemodule.base.IView;
import com.app.fwb.mvp.ui.adapter.HistoryAdapter;

/**
 * 历史契约类
 */
public interface HistoryContract {

    interface View extends IView {
        Activity getActivity();
        void setAdapter(HistoryAdapter historyAdapter);
    }

    interface Model extends IModel {

    }
}
