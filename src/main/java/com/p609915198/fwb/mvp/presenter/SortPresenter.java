/*
 * Holds a model and a view for BasePresenter and adds no methods of its own; it is built by
 * constructor injection and marked with ActivityScope.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.basemodule.base.BasePresenter;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.contract.SortContract;

import javax.inject.Inject;

@ActivityScope
public class SortPresenter extends BasePresenter<SortContract.Model, SortContract.View> {

    @Inject
    public SortPresenter(SortContract.Model model, SortContract.View rootView) {
        super(model, rootView);
    }
}
