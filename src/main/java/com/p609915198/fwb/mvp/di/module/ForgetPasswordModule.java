/*
 * Dagger module for ForgetPasswordContract. It returns the view passed to its constructor and
 * exposes the injected ForgetPasswordModel as the contract's Model, both under activity scope.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.contract.ForgetPasswordContract;
import com.p609915198.fwb.mvp.model.ForgetPasswordModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ForgetPasswordModule{
    private ForgetPasswordContract.View view;

    /**
     * 构建ForgetPasswordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public ForgetPasswordModule(ForgetPasswordContract.View view) {
        this.view = view;
    }

    /**
     * The matching factories call these provide methods by their exact names, so any rename must
     * be made in both places.
     */
    @ActivityScope
    @Provides
    ForgetPasswordContract.View provideFrogetPasswordView(){
        return this.view;
    }


    @ActivityScope
    @Provides
    ForgetPasswordContract.Model provideFrogetPasswordModel(ForgetPasswordModel model){
        return model;
    }
}
