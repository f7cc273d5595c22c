/*
 * Fragment-scoped presenter with no logic of its own; the injected constructor only forwards the
 * model and view to BasePresenter.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.basemodule.base.BasePresenter;
import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.fwb.mvp.contract.MyDownloadColumContract;

import javax.inject.Inject;

@FragmentScope
public class MyDownloadColumPresenter extends BasePresenter<MyDownloadColumContract.Model, MyDownloadColumContract.View> {
    /**
     * Marked for constructor injection so that the framework supplies both arguments.
     */
    @Inject
    public MyDownloadColumPresenter(MyDownloadColumContract.Model model, MyDownloadColumContract.View rootView) {
        super(model, rootView);
    }
}
