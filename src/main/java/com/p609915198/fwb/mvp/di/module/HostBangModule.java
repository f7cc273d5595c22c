package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.fwb.mvp.contract.HostBangContract;
import com.p609915198.fwb.mvp.model.HostBangModel;

import dagger.Provides;

/**
 * ================================================
 * Module 构建 {@link HostBangContract.View} 和 {@link HostBangContract.Model} 的实例。
 * ================================================
 */
@dagger.Module
public class HostBangModule {
    private HostBangContract.View view;

    /**
     * 构建 {@link HostBangModule} 时,将 View 的实现类传进来,这样就可以提供 View 的实现类给 Presenter
     *
     * @param view
     */
    public HostBangModule(HostBangContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    HostBangContract.View provideHostBangView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    HostBangContract.Model provideHostBangModel(HostBangModel model) {
        return model;
    }
}
