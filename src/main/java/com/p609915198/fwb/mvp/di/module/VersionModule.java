/*
 * Binds the version screen's contracts within the activity scope: the view handed to the
 * constructor, and a VersionModel supplied by the graph exposed as VersionContract.Model; neither
 * method builds anything itself.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.contract.VersionContract;
import com.p609915198.fwb.mvp.model.VersionModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VersionModule {

    private VersionContract.View view;

    public VersionModule(VersionContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VersionContract.View provideVersionView(){
        return view;
    }

    @ActivityScope
    @Provides
    VersionContract.Model provideVersionModel(VersionModel model){
        return model;
    }
}
