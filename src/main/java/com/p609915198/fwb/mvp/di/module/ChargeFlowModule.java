/*
 * Dagger module for the charge-flow screen. It stores the View given to its constructor and
 * provides the View and Model bindings, both under @ActivityScope.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.contract.ChargeFlowContract;
import com.p609915198.fwb.mvp.model.ChargeFlowModel;

import dagger.Provides;

@dagger.Module
public class ChargeFlowModule {
    private ChargeFlowContract.View view;

    /**
     * 构建ChargeFlowModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public ChargeFlowModule(ChargeFlowContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChargeFlowContract.View provideChargeFlowView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ChargeFlowContract.Model provideChargeFlowModel(ChargeFlowModel model) {
        return model;
    }
}
