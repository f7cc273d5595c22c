/*
 * AboutUsPresenter takes its Model and View by Dagger constructor injection and hands both to
 * BasePresenter, and @ActivityScope gives one instance per component of that scope.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.basemodule.base.BasePresenter;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.contract.AboutUsContract;

import javax.inject.Inject;

@ActivityScope
public class AboutUsPresenter extends BasePresenter<AboutUsContract.Model, AboutUsContract.View> {
    @Inject
    public AboutUsPresenter(AboutUsContract.Model model, AboutUsContract.View rootView) {
        super(model, rootView);
    }
}
