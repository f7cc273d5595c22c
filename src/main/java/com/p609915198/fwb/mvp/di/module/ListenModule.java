package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.fwb.mvp.contract.ListenContract;
import com.p609915198.fwb.mvp.model.ListenModel;

import dagger.Provides;

/**
 * ================================================
 * Module 构建 {@link ListenContract.View} 和 {@link ListenContract.Model} 的实例。
 * ================================================
 */
@dagger.Module
public class ListenModule {
    private ListenContract.View view;

    /**
     * 构建 {@link ListenModule} 时,将 View 的实现类传进来,这样就可以提供 View 的实现类给 Presenter
     *
     * @param view
     */
    public ListenModule(ListenContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ListenContract.View provideListenView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    ListenContract.Model provideListenModel(ListenModel model) {
        return model;
    }
}
