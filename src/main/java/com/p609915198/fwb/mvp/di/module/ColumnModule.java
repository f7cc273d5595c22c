/*
 * Supplies two values to Dagger: ColumnContract.View, which is the instance passed to the
 * constructor, and ColumnContract.Model, which is bound to the concrete ColumnModel.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.contract.ColumnContract;
import com.p609915198.fwb.mvp.model.ColumnModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ColumnModule {
    private ColumnContract.View view;

    /**
     * 构建ColumnModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ColumnModule(ColumnContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ColumnContract.View provideColumnView() {
        return view;
    }

    /**
     * Marked ActivityScope; the ColumnModel argument comes from the graph and is returned
     * unchanged as the interface.
     */
    @ActivityScope
    @Provides
    ColumnContract.Model provideColumnModel(ColumnModel model) {
        return model;
    }
}
