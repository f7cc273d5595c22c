/*
 * Lets the main screen expose its activity. Its Model declares nothing beyond IModel.
 */
package com.p609915198.fwb.mvp.contract;

import android.app.Activity;

import com.p609915198.basemodule.base.IModel;
import com.p609915198.basemodule.base.IView;

/**
 * 主界面契约类
 */
public interface MainContract {

    interface View extends IView {
        Activity getActivity();
    }

    interface Model extends IModel {

    }
}
