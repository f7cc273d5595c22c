/*
 * Dagger module for the radio screen. It stores the RadioContract.View given at construction and
 * binds it and the supplied RadioModel to the contract's View and Model types under FragmentScope.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.fwb.mvp.contract.RadioContract;
import com.p609915198.fwb.mvp.model.RadioModel;

import dagger.Provides;

@dagger.Module
public class RadioModule {
    private RadioContract.View view;

    /**
     * 构建RadioModule时,将View的实现类传进来,这样就可以提供View的实现类给 {@link Presenter}
     *
     * @param view
     */
    public RadioModule(RadioContract.View view) {
        // The constructor does not check for null; a null view is only rejected later, by
        // RadioModule_ProvideRadioViewFactory.get().
        this.view = view;
    }

    @FragmentScope
    @Provides
    RadioContract.View provideRadioView(){
        return this.view;
    }


    @FragmentScope
    @Provides
    RadioContract.Model provideRadioModel(RadioModel model){
        return model;
    }
}
