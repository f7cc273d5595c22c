/*
 * Dagger module that hands one fixed AllBangContract.View and a Dagger-built AllBangModel to a
 * fragment-scoped graph as the AllBang contract's view and model.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.fwb.mvp.contract.AllBangContract;
import com.p609915198.fwb.mvp.model.AllBangModel;

import dagger.Provides;

@dagger.Module
public class AllBangModule {

    private AllBangContract.View view;

    /**
     * 构建AllBangModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AllBangModule(AllBangContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    AllBangContract.View provideAllBangView() {
        // Returns the constructor's view, cached once per fragment-scoped component by the scope
        // annotation.
        return this.view;
    }

    @FragmentScope
    @Provides
    AllBangContract.Model provideAllBangModel(AllBangModel model) {
        // Binds the concrete AllBangModel, built by Dagger, to the Model interface.
        return model;
    }
}
