/*
 * The view exposes its Activity and moves on with a mobile number; the model declares nothing of
 * its own.
 */
package com.p609915198.fwb.mvp.contract;

import android.app.Activity;

import com.p609915198.basemodule.base.IModel;
import com.p609915198.basemodule.base.IView;

public interface Register2Contract {
    interface Model extends IModel {

    }

    interface View extends IView {
        void toNextPage(String mobile);
        Activity getActivity();
    }
}
