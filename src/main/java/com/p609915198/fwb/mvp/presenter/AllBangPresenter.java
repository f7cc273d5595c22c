/*
 * Built by Dagger from the AllBang Model and View, which go straight to BasePresenter, and
 * @FragmentScope keeps one instance within a fragment-scoped component.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.basemodule.base.BasePresenter;
import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.fwb.mvp.contract.AllBangContract;

import javax.inject.Inject;

@FragmentScope
public class AllBangPresenter extends BasePresenter<AllBangContract.Model, AllBangContract.View> {
    @Inject
    public AllBangPresenter(AllBangContract.Model model, AllBangContract.View rootView) {
        super(model, rootView);
    }
}
