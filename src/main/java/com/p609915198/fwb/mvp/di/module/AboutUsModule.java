package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.contract.AboutUsContract;
import com.p609915198.fwb.mvp.model.AboutUsModel;

import dagger.Provides;

@dagger.Module
public class AboutUsModule {
    private AboutUsContract.View view;

    public AboutUsModule(AboutUsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AboutUsContract.View provideAboutUsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AboutUsContract.Model provideAboutUsModel(AboutUsModel model) {
        return model;
    }
}
