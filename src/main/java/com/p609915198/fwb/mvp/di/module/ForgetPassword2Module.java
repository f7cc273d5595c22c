/*
 * Dagger module for ForgetPassword2Contract. It returns the view captured at construction and
 * exposes the injected ForgetPassword2Model as the contract's Model. Both bindings are
 * activity-scoped.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.contract.ForgetPassword2Contract;
import com.p609915198.fwb.mvp.model.ForgetPassword2Model;

import dagger.Module;
import dagger.Provides;

@Module
public class ForgetPassword2Module {
    private ForgetPassword2Contract.View view;
    /**
     * 构建ForgetPassword2Module时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public ForgetPassword2Module(ForgetPassword2Contract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ForgetPassword2Contract.View provideForgetPassword2View(){
        return this.view;
    }


    /**
     * Taking the concrete model as a parameter lets Dagger construct it. Callers then see only the
     * contract interface.
     */
    @ActivityScope
    @Provides
    ForgetPassword2Contract.Model provideForgetPassword2Model(ForgetPassword2Model model){
        return model;
    }
}
