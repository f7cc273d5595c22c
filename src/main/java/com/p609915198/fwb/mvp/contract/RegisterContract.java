/*
 * Declares a register step whose model sends a request for a mobile number and type, and whose
 * view exposes its Activity and advances with a name and mobile.
 */
package com.p609915198.fwb.mvp.contract;

import android.app.Activity;

import com.p609915198.basemodule.base.IModel;
import com.p609915198.basemodule.base.IView;
import com.p609915198.basemodule.net.HttpResult;

import io.reactivex.Observable;

public interface RegisterContract {
    interface Model extends IModel {
        /**
         * HttpResult is used raw, with no type argument, so the emitted payload is untyped.
         */
        Observable<HttpResult> send(String mobile, String type);
    }

    interface View extends IView {
        void toNextPage(String name,String mobile);
        Activity getActivity();
    }
}
