/*
 * Links the rename screen to its data source. The Model sends a new name and emits an HttpResult.
 * The View is then told of success, or of failure with a message.
 */
package com.p609915198.fwb.mvp.contract;

import android.app.Activity;

import com.p609915198.basemodule.base.IModel;
import com.p609915198.basemodule.base.IView;
import com.p609915198.basemodule.net.HttpResult;

import io.reactivex.Observable;

/**
 * 改名契约类
 */
public interface NameContract {

    interface View extends IView {
        Activity getActivity();

        void setNameSuccess();

        void setNameFail(String message);
    }

    interface Model extends IModel {
        /**
         * Uses a raw HttpResult, so the response payload type is left open.
         */
        Observable<HttpResult> setName(String name);
    }
}
