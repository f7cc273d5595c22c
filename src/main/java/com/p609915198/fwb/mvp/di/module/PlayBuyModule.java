/*
 * Dagger module for PlayBuyContract under DialogScope: it returns the constructor's View and binds
 * PlayBuyModel as the contract Model.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.di.scope.DialogScope;
import com.p609915198.fwb.mvp.contract.PlayBuyContract;
import com.p609915198.fwb.mvp.model.PlayBuyModel;

import dagger.Provides;

@dagger.Module
public class PlayBuyModule {
    private PlayBuyContract.View view;

    public PlayBuyModule(PlayBuyContract.View view) {
        this.view = view;
    }

    @DialogScope
    @Provides
    PlayBuyContract.View providePlayBuyView() {
        return this.view;
    }

    @DialogScope
    @Provides
    PlayBuyContract.Model providePlayBuyModel(PlayBuyModel model) {
        return model;
    }
}
