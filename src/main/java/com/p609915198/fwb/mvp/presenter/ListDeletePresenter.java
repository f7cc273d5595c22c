/*
 * Activity-scoped presenter whose only code hands the injected model and view to BasePresenter; it
 * defines no methods of its own.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.basemodule.base.BasePresenter;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.contract.ListDeleteContract;

import javax.inject.Inject;

@ActivityScope
public class ListDeletePresenter extends BasePresenter<ListDeleteContract.Model, ListDeleteContract.View> {

    @Inject
    public ListDeletePresenter(ListDeleteContract.Model model, ListDeleteContract.View rootView) {
        super(model, rootView);
    }
}
