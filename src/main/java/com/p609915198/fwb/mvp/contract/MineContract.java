/*
 * Links the "mine" screen to user info. The Model loads basic user info for a key as an
 * Observable. The View shows that info and exposes its activity.
 */
package com.p609915198.fwb.mvp.contract;

import android.app.Activity;

import com.p609915198.basemodule.base.IModel;
import com.p609915198.basemodule.base.IView;
import com.p609915198.basemodule.net.response.UserBaseInfoResponse;

import io.reactivex.Observable;

/**
 * 我的契约类
 */
public interface MineContract {

    interface View extends IView {
        void showUserInfo(UserBaseInfoResponse userBaseInfoResponse);

        Activity getActivityImpl();
    }

    interface Model extends IModel {
        /**
         * The key is a String passed straight through to choose whose info is loaded.
         */
        Observable<UserBaseInfoResponse> userBaseInfo(String key);
    }
}
