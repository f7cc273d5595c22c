/*
 * Activity-scoped presenter that adds no behavior to BasePresenter; its constructor only passes
 * the model and view up.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.basemodule.base.BasePresenter;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.contract.MyDownloadColumDetailContract;

import javax.inject.Inject;

@ActivityScope
public class MyDownloadColumDetailPresenter extends BasePresenter<MyDownloadColumDetailContract.Model, MyDownloadColumDetailContract.View> {
    /**
     * The injected constructor lets the injection framework build it. ActivityScope marks it as
     * one instance per activity-scoped component.
     */
    @Inject
    public MyDownloadColumDetailPresenter(MyDownloadColumDetailContract.Model model, MyDownloadColumDetailContract.View rootView) {
        super(model, rootView);
    }
}
