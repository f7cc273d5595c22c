/*
 * Supplies the RecommendContract.View given to its constructor and binds RecommendContract.Model
 * to the RecommendModel that Dagger injects. Both are FragmentScope, so one component reuses a
 * single copy of each.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.fwb.mvp.contract.RecommendContract;
import com.p609915198.fwb.mvp.model.RecommendModel;

import dagger.Provides;

@dagger.Module
public class RecommendModule {
    private RecommendContract.View view;

    public RecommendModule(RecommendContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    RecommendContract.View provideRecommendView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    RecommendContract.Model provideRecommendModel(RecommendModel model) {
        return model;
    }
}
