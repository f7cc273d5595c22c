package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.contract.MyDownloadColumDetailContract;
import com.p609915198.fwb.mvp.model.MyDownloadColumDetailModel;

import dagger.Provides;

@dagger.Module
public class MyDownloadColumDetailModule {
    private MyDownloadColumDetailContract.View view;

    public MyDownloadColumDetailModule(MyDownloadColumDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyDownloadColumDetailContract.View provideMyDownloadColumDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MyDownloadColumDetailContract.Model provideMyDownloadColumDetailModel(MyDownloadColumDetailModel model) {
        return model;
    }
}
