/*
 * A fragment-scoped presenter that only hands its model and view to BasePresenter through an
 * injectable constructor, adding no behaviour of its own.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.basemodule.base.BasePresenter;
import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.fwb.mvp.contract.RoomAwardBangContract;

import javax.inject.Inject;

@FragmentScope
public class RoomAwardBangPresenter extends BasePresenter<RoomAwardBangContract.Model, RoomAwardBangContract.View> {
    @Inject
    public RoomAwardBangPresenter(RoomAwardBangContract.Model model, RoomAwardBangContract.View rootView){
        super(model, rootView);
    }
}
