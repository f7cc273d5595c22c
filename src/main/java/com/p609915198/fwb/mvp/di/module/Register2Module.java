/*
 * Dagger module for the second registration step. It keeps the Register2Contract.View passed in
 * and binds it and the supplied Register2Model to the contract's View and Model types, both under
 * ActivityScope.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.contract.Register2Contract;
import com.p609915198.fwb.mvp.model.Register2Model;

import dagger.Provides;

@dagger.Module
public class Register2Module {
    private Register2Contract.View view;

    /**
     * 构建Register2Module时,将View的实现类传进来,这样就可以提供View的实现类给 {@link Presenter}
     *
     * @param view
     */
    public Register2Module(Register2Contract.View view) {
        // A null view is accepted here and only rejected when
        // Register2Module_ProvideRegister2ViewFactory.get() checks it.
        this.view = view;
    }

    @ActivityScope
    @Provides
    Register2Contract.View provideRegister2View() {
        return this.view;
    }


    @ActivityScope
    @Provides
    Register2Contract.Model provideRegister2Model(Register2Model model) {
        // Returns the injected Register2Model unchanged, so the Model interface maps onto that
        // same object.
        return model;
    }
}
