/*
 * Links the purchased-items screen to its data source. The View exposes its activity and fragment
 * manager and can open a comment dialog. The Model fetches purchased items for a request object.
 */
package com.p609915198.fwb.mvp.contract;

import android.app.Activity;
import androidx.fragment.app.FragmentManager;

import com.p609915198.basemodule.base.IModel;
import com.p609915198.basemodule.base.IView;
import com.p609915198.basemodule.net.request.AlreadyBuyRequest;

import io.reactivex.Observable;

/**
 * 已购契约类
 */
public interface AlreadyBuyContract {

    interface View extends IView {
        Activity getActivity();

        /**
         * The room id is passed as a String here.
         */
        void showCommentDialog(String roomId);

        FragmentManager getFragmentManagerImpl();
    }

    interface Model extends IModel {
        /**
         * Returns a raw Observable, so subscribers get untyped items and must cast them.
         */
        Observable getAlreadyBuyData(AlreadyBuyRequest alreadyBuyRequest);
    }
}
