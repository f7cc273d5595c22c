/*
 * Presenter for AdvertiseContract that adds nothing to BasePresenter beyond an injectable
 * constructor.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.basemodule.base.BasePresenter;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.contract.AdvertiseContract;

import javax.inject.Inject;

@ActivityScope
public class AdvertisePresenter extends BasePresenter<AdvertiseContract.Model, AdvertiseContract.View> {
    /**
     * Dagger calls this constructor, supplying the model and view bound for AdvertiseContract in
     * the active component.
     */
    @Inject
    public AdvertisePresenter(AdvertiseContract.Model model, AdvertiseContract.View rootView) {
        super(model, rootView);
    }

}
