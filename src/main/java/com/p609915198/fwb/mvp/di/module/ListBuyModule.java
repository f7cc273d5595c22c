package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.contract.ListBuyContract;
import com.p609915198.fwb.mvp.model.ListBuyModel;

import dagger.Provides;

/**
 * ================================================
 * Module 构建 {@link ListBuyContract.View} 和 {@link ListBuyContract.Model} 的实例。
 * ================================================
 */
@dagger.Module
public class ListBuyModule {
    private ListBuyContract.View view;

    /**
     * 构建 {@link ListBuyModule} 时,将 View 的实现类传进来,这样就可以提供 View 的实现类给 Presenter
     *
     * @param view
     */
    public ListBuyModule(ListBuyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ListBuyContract.View provideListBuyView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ListBuyContract.Model provideListBuyModel(ListBuyModel model) {
        return model;
    }
}
