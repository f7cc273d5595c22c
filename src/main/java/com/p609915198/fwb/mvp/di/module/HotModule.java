package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.fwb.mvp.contract.HotContract;
import com.p609915198.fwb.mvp.model.HotModel;

import dagger.Provides;

/**
 * ================================================
 * Module 构建 {@link HotContract.View} 和 {@link HotContract.Model} 的实例。
 * ================================================
 */
@dagger.Module
public class HotModule {
    private HotContract.View view;

    /**
     * 构建 {@link HotModule} 时,将 View 的实现类传进来,这样就可以提供 View 的实现类给 Presenter
     *
     * @param view
     */
    public HotModule(HotContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    HotContract.View provideType1View() {
        return this.view;
    }

    @FragmentScope
    @Provides
    HotContract.Model provideType1Model(HotModel model) {
        return model;
    }
}
