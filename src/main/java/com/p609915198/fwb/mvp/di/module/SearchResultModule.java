/*
 * Supplies the SearchResultContract.View given to its constructor and binds
 * SearchResultContract.Model to the injected SearchResultModel. Both use ActivityScope, the same
 * scope as SearchResultPresenter, so one activity component shares them.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.contract.SearchResultContract;
import com.p609915198.fwb.mvp.model.SearchResultModel;

import dagger.Provides;

@dagger.Module
public class SearchResultModule {
    private SearchResultContract.View view;

    public SearchResultModule(SearchResultContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SearchResultContract.View provideSearchResultView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SearchResultContract.Model provideSearchResultModel(SearchResultModel model) {
        return model;
    }
}
