/*
 * Dagger module for the Bang screen. It holds the View passed in and provides the View and Model
 * bindings under @ActivityScope.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.contract.BangContract;
import com.p609915198.fwb.mvp.model.BangModel;

import dagger.Provides;

@dagger.Module
public class BangModule {
    private BangContract.View view;

    /**
     * 构建BangModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public BangModule(BangContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BangContract.View provideBangView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    BangContract.Model provideBangModel(BangModel model) {
        return model;
    }
}
