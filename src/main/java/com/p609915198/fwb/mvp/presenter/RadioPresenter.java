/*
 * Takes the RadioContract Model and View through an @Inject constructor and hands them to
 * BasePresenter, with one instance per FragmentScope component.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.basemodule.base.BasePresenter;
import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.fwb.mvp.contract.RadioContract;

import javax.inject.Inject;

@FragmentScope
public class RadioPresenter extends BasePresenter<RadioContract.Model, RadioContract.View> {
    @Inject
    public RadioPresenter(RadioContract.Model model, RadioContract.View rootView) {
        super(model, rootView);
    }
}
