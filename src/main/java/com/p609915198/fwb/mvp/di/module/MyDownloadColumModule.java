package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.fwb.mvp.contract.MyDownloadColumContract;
import com.p609915198.fwb.mvp.model.MyDownloadColumModel;

import dagger.Provides;

@dagger.Module
public class MyDownloadColumModule {
    private MyDownloadColumContract.View view;

    public MyDownloadColumModule(MyDownloadColumContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    MyDownloadColumContract.View provideMyDownloadColumView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    MyDownloadColumContract.Model provideMyDownloadColumModel(MyDownloadColumModel model) {
        return model;
    }
}
