/*
 * Dagger module for GiftContract. It returns the view passed at construction and exposes the
 * injected GiftModel as GiftContract.Model, both activity-scoped.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.contract.GiftContract;
import com.p609915198.fwb.mvp.model.GiftModel;

import dagger.Module;
import dagger.Provides;

@Module
public class GiftModule{
    private GiftContract.View view;
    /**
     * 构建GiftModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public GiftModule(GiftContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GiftContract.View provideGiftView(){
        return this.view;
    }


    /**
     * Binding the concrete model here keeps consumers tied only to the contract interface.
     */
    @ActivityScope
    @Provides
    GiftContract.Model provideGiftModel(GiftModel model){
        return model;
    }
}
