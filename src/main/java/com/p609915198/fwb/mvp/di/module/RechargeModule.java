/*
 * Dagger module for the recharge screen. It captures the RechargeContract.View given to its
 * constructor and exposes it and the supplied RechargeModel as the contract's bindings. Both are
 * marked ActivityScope, unlike the fragment modules around it.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.contract.RechargeContract;
import com.p609915198.fwb.mvp.model.RechargeModel;

import dagger.Provides;

@dagger.Module
public class RechargeModule {
    private RechargeContract.View view;

    /**
     * 构建RechargeModule时,将View的实现类传进来,这样就可以提供View的实现类给 {@link Presenter}
     *
     * @param view
     */
    public RechargeModule(RechargeContract.View view) {
        // Stored without a null check; RechargeModule_ProvideRechargeViewFactory.get() is the
        // first place a null view fails.
        this.view = view;
    }

    @ActivityScope
    @Provides
    RechargeContract.View provideRechargeView(){
        return this.view;
    }


    @ActivityScope
    @Provides
    RechargeContract.Model provideRechargeModel(RechargeModel model){
        return model;
    }
}
