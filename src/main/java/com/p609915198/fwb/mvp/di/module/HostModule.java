package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.fwb.mvp.contract.HostContract;
import com.p609915198.fwb.mvp.model.HostModel;

import dagger.Provides;

/**
 * ================================================
 * Module 构建 {@link HostContract.View} 和 {@link HostContract.Model} 的实例。
 * ================================================
 */
@dagger.Module
public class HostModule {
    private HostContract.View view;

    /**
     * 构建 {@link HostModule} 时,将 View 的实现类传进来,这样就可以提供 View 的实现类给 Presenter
     *
     * @param view
     */
    public HostModule(HostContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    HostContract.View provideHostView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    HostContract.Model provideHostModel(HostModel model) {
        return model;
    }
}
