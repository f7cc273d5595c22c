/*
 * Links step one of password reset to its data source. The Model sends a request for a phone
 * number and a type and returns a typed HttpResult. The View moves on with the phone and code.
 */
package com.p609915198.fwb.mvp.contract;

import android.app.Activity;

import com.p609915198.basemodule.base.IModel;
import com.p609915198.basemodule.base.IView;
import com.p609915198.basemodule.net.HttpResult;
import com.p609915198.basemodule.net.response.SendResponse;

import io.reactivex.Observable;

/**
 * 忘记登录密码契约类
 */
public interface ForgetPasswordContract {

    interface View extends IView {
        Activity getActivity();
        /**
         * Receives both the phone number and the code, so the next step gets them together.
         */
        void toNextPage(String phone,String code);
    }

    interface Model extends IModel {
        Observable<HttpResult<SendResponse>> send(String phone,String type);
    }
}
