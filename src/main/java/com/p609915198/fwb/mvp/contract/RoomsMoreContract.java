package com.p609915198.fwb.mvp.contract;

import android.app.Activity;

import com.p609915198.basemodule.base.IModel;
import com.p609915198.basemodule.base.IView;
import com.p609915198.basemodule.net.response.AdResponse;

import io.reactivex.Observable;

public interface RoomsMoreContract {
    interface Model extends IModel {
        /**
         * Raw Observable, so callers cast what it emits and the compiler cannot check the type.
         */
        Observable roomsMore(String allFlag);
    }

    interface View extends IView {
        Activity getActivity();

        void setAdHeaderView(AdResponse data);
    }
}
