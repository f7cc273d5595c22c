/*
 * Activity-scoped presenter that only passes its injected model and view to BasePresenter and adds
 * no behaviour of its own.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.basemodule.base.BasePresenter;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.contract.ListBuyContract;

import javax.inject.Inject;

@ActivityScope
public class ListBuyPresenter extends BasePresenter<ListBuyContract.Model, ListBuyContract.View> {


    @Inject
    public ListBuyPresenter(ListBuyContract.Model model, ListBuyContract.View rootView) {
        super(model, rootView);
    }

}
