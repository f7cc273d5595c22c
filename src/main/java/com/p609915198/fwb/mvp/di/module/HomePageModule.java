/*
 * Dagger module for HomePageContract. It returns the view passed to its constructor and exposes
 * the injected HomePageModel as the contract's Model. Both bindings use fragment scope rather than
 * activity scope.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.fwb.mvp.contract.HomePageContract;
import com.p609915198.fwb.mvp.model.HomePageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class HomePageModule{
    private HomePageContract.View view;
    /**
     * 构建HomePageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public HomePageModule(HomePageContract.View view) {
        this.view = view;
    }

    /**
     * Fragment scope ties the component's single held instance to a fragment-scoped component.
     */
    @FragmentScope
    @Provides
    HomePageContract.View provideHomePageView(){
        return this.view;
    }


    @FragmentScope
    @Provides
    HomePageContract.Model provideHomePageModel(HomePageModel model){
        return model;
    }
}
