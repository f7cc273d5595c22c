/*
 * Declares a set-password step: the model registers with an SMS code id and a password, emitting a
 * LoginResponse, and the view reacts to success and exposes its Activity.
 */
package com.p609915198.fwb.mvp.contract;

import android.app.Activity;

import com.p609915198.basemodule.base.IModel;
import com.p609915198.basemodule.base.IView;
import com.p609915198.basemodule.net.response.LoginResponse;

import io.reactivex.Observable;

public interface SetPasswordContract {
    interface Model extends IModel {
        /**
         * final on an interface parameter binds no implementation; each implementation decides its
         * own modifiers.
         */
        Observable<LoginResponse> register(final String smsCodeId, String password);
    }

    interface View extends IView {
        void registerSuccess(String password);
        Activity getActivity();
    }
}
