/*
 * Receives the MyGiftContract Model and View, which MyGiftModule supplies under FragmentScope, and
 * passes them to BasePresenter; the presenter shares that scope.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.basemodule.base.BasePresenter;
import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.fwb.mvp.contract.MyGiftContract;

import javax.inject.Inject;

@FragmentScope
public class MyGiftPresenter extends BasePresenter<MyGiftContract.Model, MyGiftContract.View> {
    @Inject
    public MyGiftPresenter(MyGiftContract.Model model, MyGiftContract.View rootView) {
        super(model, rootView);
    }
}
