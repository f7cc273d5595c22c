/*
 * Dagger module for the FeedBack contract. It returns the view captured when the module is built,
 * and exposes the injected FeedBackModel under the FeedBackContract.Model interface. Both bindings
 * are activity-scoped, so the component holds one result per scoped component instance.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.contract.FeedBackContract;
import com.p609915198.fwb.mvp.model.FeedBackModel;

import dagger.Module;
import dagger.Provides;

@Module
public class FeedBackModule{
    private FeedBackContract.View view;
    /**
     * 构建FeedBackModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public FeedBackModule(FeedBackContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FeedBackContract.View provideFeedBackView(){
        return this.view;
    }


    /**
     * Binding the concrete model here lets consumers depend only on the contract interface.
     */
    @ActivityScope
    @Provides
    FeedBackContract.Model provideFeedBackModel(FeedBackModel model){
        return model;
    }
}
