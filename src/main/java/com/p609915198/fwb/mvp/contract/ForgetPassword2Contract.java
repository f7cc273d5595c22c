/*
 * Links step two of password reset to its data source. The Model sends a type and a new password.
 * The View is told on success and exposes its activity.
 */
package com.p609915198.fwb.mvp.contract;

import android.app.Activity;

import com.p609915198.basemodule.base.IModel;
import com.p609915198.basemodule.base.IView;

import io.reactivex.Observable;

/**
 * 忘记登录密码第2步契约类
 */
public interface ForgetPassword2Contract {

    interface View extends IView {
        void resetPasswordSuccess();

        Activity getActivity();
    }

    interface Model extends IModel {
        /**
         * Returns a raw Observable, so the result type is not fixed by this interface.
         */
        Observable resetPassword(String type,String password);
    }
}
