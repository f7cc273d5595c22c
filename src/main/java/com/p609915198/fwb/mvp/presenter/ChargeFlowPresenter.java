/*
 * Passes the injected ChargeFlow model and view to BasePresenter and defines nothing further, so
 * all behavior comes from the base class.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.basemodule.base.BasePresenter;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.contract.ChargeFlowContract;

import javax.inject.Inject;

@ActivityScope
public class ChargeFlowPresenter extends BasePresenter<ChargeFlowContract.Model, ChargeFlowContract.View> {
    @Inject
    public ChargeFlowPresenter(ChargeFlowContract.Model model, ChargeFlowContract.View rootView) {
        super(model, rootView);
    }
}
