/*
 * Binds the title screen's view, given at construction, and a graph-injected TitleModel to their
 * TitleContract types, both scoped to the activity.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.contract.TitleContract;
import com.p609915198.fwb.mvp.model.TitleModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TitleModule {

    private TitleContract.View view;

    /**
     * A null view here makes the title view factory throw when the view is requested.
     */
    public TitleModule(TitleContract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    TitleContract.View provideTitleView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TitleContract.Model provideTitleModel(TitleModel model){
        return model;
    }


}
