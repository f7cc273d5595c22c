/*
 * Dagger module for MySubscribeContract under ActivityScope: it returns the constructor's View and
 * binds MySubscribeModel as the contract Model.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.contract.MySubscribeContract;
import com.p609915198.fwb.mvp.model.MySubscribeModel;

import dagger.Provides;

@dagger.Module
public class MySubscribeModule {
    private MySubscribeContract.View view;

    public MySubscribeModule(MySubscribeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MySubscribeContract.View provideMySubscribeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MySubscribeContract.Model provideMySubscribeModel(MySubscribeModel model) {
        return model;
    }
}
