/*
 * Dagger module that hands one fixed AdvertiseContract.View and a Dagger-built AdvertiseModel to
 * an activity-scoped graph as the Advertise contract's view and model.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.contract.AdvertiseContract;
import com.p609915198.fwb.mvp.model.AdvertiseModel;

import dagger.Provides;

@dagger.Module
public class AdvertiseModule {
    private AdvertiseContract.View view;

    public AdvertiseModule(AdvertiseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AdvertiseContract.View provideAdvertiseView() {
        // Returns the view given to the constructor, cached once per activity-scoped component by
        // the scope annotation.
        return this.view;
    }

    @ActivityScope
    @Provides
    AdvertiseContract.Model provideAdvertiseModel(AdvertiseModel model) {
        // Binds the concrete AdvertiseModel to the Model interface.
        return model;
    }
}
