/*
 * Dagger module for the sort screen. It returns its constructor's view and binds the model
 * interface to an injected SortModel, both in activity scope.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.contract.SortContract;
import com.p609915198.fwb.mvp.model.SortModel;

import dagger.Provides;

@dagger.Module
public class SortModule {
    private SortContract.View view;

    public SortModule(SortContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SortContract.View provideSortView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SortContract.Model provideSortModel(SortModel sortModel) {
        return sortModel;
    }
}
