/*
 * Dagger constructs this presenter with the MyRewardGiftContract Model and View and forwards both
 * to BasePresenter, adding nothing of its own, and @FragmentScope keeps one per fragment
 * component.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.basemodule.base.BasePresenter;
import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.fwb.mvp.contract.MyRewardGiftContract;

import javax.inject.Inject;

@FragmentScope
public class MyRewardGiftPresenter extends BasePresenter<MyRewardGiftContract.Model, MyRewardGiftContract.View> {
    @Inject
    public MyRewardGiftPresenter(MyRewardGiftContract.Model model, MyRewardGiftContract.View rootView) {
        super(model, rootView);
    }
}
