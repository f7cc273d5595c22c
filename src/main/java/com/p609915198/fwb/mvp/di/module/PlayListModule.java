/*
 * Dagger module for PlayListContract under FragmentScope: it returns the View given to its
 * constructor and binds PlayListModel as the contract Model.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.fwb.mvp.contract.PlayListContract;
import com.p609915198.fwb.mvp.model.PlayListModel;

import dagger.Provides;

@dagger.Module
public class PlayListModule {
    private PlayListContract.View view;

    public PlayListModule(PlayListContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    PlayListContract.View providePlayListView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    PlayListContract.Model providePlayListModel(PlayListModel model) {
        return model;
    }
}
