package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.contract.ListDownloadContract;
import com.p609915198.fwb.mvp.model.ListDownloadModel;

import dagger.Provides;

/**
 * ================================================
 * Module 构建 {@link ListDownloadContract.View} 和 {@link ListDownloadContract.Model} 的实例。
 * ================================================
 */
@dagger.Module
public class ListDownloadModule {
    private ListDownloadContract.View view;

    /**
     * 构建 {@link ListDownloadModule} 时,将 View 的实现类传进来,这样就可以提供 View 的实现类给 Presenter
     *
     * @param view
     */
    public ListDownloadModule(ListDownloadContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ListDownloadContract.View provideListDownloadView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ListDownloadContract.Model provideListDownloadModel(ListDownloadModel model) {
        return model;
    }
}
