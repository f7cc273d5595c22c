package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.contract.ListDeleteContract;
import com.p609915198.fwb.mvp.model.ListDeleteModel;

import dagger.Provides;

/**
 * ================================================
 * Module 构建 {@link ListDeleteContract.View} 和 {@link ListDeleteContract.Model} 的实例。
 * ================================================
 */
@dagger.Module
public class ListDeleteModule {
    private ListDeleteContract.View view;

    /**
     * 构建 {@link ListDeleteModule} 时,将 View 的实现类传进来,这样就可以提供 View 的实现类给 Presenter
     *
     * @param view
     */
    public ListDeleteModule(ListDeleteContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ListDeleteContract.View provideListDeleteView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ListDeleteContract.Model provideListDeleteModel(ListDeleteModel model) {
        return model;
    }
}
