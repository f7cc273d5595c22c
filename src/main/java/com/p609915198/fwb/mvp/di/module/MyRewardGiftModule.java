/*
 * Dagger module for MyRewardGiftContract under FragmentScope: it returns the View passed to its
 * constructor and exposes MyRewardGiftModel as the contract's Model.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.fwb.mvp.contract.MyRewardGiftContract;
import com.p609915198.fwb.mvp.model.MyRewardGiftModel;

import dagger.Provides;

@dagger.Module
public class MyRewardGiftModule {
    private MyRewardGiftContract.View view;

    public MyRewardGiftModule(MyRewardGiftContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    MyRewardGiftContract.View provideMyRewardGiftView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    MyRewardGiftContract.Model provideMyRewardGiftModel(MyRewardGiftModel model) {
        return model;
    }
}
