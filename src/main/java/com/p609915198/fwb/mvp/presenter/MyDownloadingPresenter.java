/*
 * Fragment-scoped presenter that holds nothing beyond what BasePresenter keeps; its constructor
 * just forwards the model and view.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.basemodule.base.BasePresenter;
import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.fwb.mvp.contract.MyDownloadingContract;

import javax.inject.Inject;

@FragmentScope
public class MyDownloadingPresenter extends BasePresenter<MyDownloadingContract.Model, MyDownloadingContract.View> {
    /**
     * Constructor injection means the framework provides the model and view that match this
     * contract.
     */
    @Inject
    public MyDownloadingPresenter(MyDownloadingContract.Model model, MyDownloadingContract.View rootView) {
        super(model, rootView);
    }
}
