/*
 * Constructed by Dagger with the VersionContract Model and View, both given to BasePresenter
 * unchanged, and @ActivityScope keeps one instance per component of that scope.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.basemodule.base.BasePresenter;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.contract.VersionContract;

import javax.inject.Inject;

@ActivityScope
public class VersionPresenter extends BasePresenter<VersionContract.Model, VersionContract.View> {
    @Inject
    public VersionPresenter(VersionContract.Model model, VersionContract.View rootView) {
        super(model, rootView);
    }
}
