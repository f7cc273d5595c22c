/*
 * Supplies the fragment's MyDownloadingContract.View, held from construction, and binds
 * MyDownloadingContract.Model to the MyDownloadingModel that Dagger passes in. Both bindings are
 * FragmentScope, so a component of that scope reuses one of each.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.fwb.mvp.contract.MyDownloadingContract;
import com.p609915198.fwb.mvp.model.MyDownloadingModel;

import dagger.Provides;

@dagger.Module
public class MyDownloadingModule {
    private MyDownloadingContract.View view;

    public MyDownloadingModule(MyDownloadingContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    MyDownloadingContract.View provideMyDownloadingView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    MyDownloadingContract.Model provideMyDownloadingModel(MyDownloadingModel model) {
        return model;
    }
}
