/*
 * Dagger module binding MyRewardContract under FragmentScope: the View is the object given to the
 * constructor, and the Model is MyRewardModel.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.fwb.mvp.contract.MyRewardContract;
import com.p609915198.fwb.mvp.model.MyRewardModel;

import dagger.Provides;

@dagger.Module
public class MyRewardModule {
    private MyRewardContract.View view;

    public MyRewardModule(MyRewardContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    MyRewardContract.View provideMyRewardView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    MyRewardContract.Model provideMyRewardModel(MyRewardModel model) {
        return model;
    }
}
