/*
 * Dagger module that keeps the QualityContract.View handed to its constructor. It offers that
 * view, and the QualityModel it is given, as the contract's View and Model bindings, both marked
 * FragmentScope.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.fwb.mvp.contract.QualityContract;
import com.p609915198.fwb.mvp.model.QualityModel;

import dagger.Provides;

@dagger.Module
public class QualityModule {
    private QualityContract.View view;

    /**
     * 构建QualityModule时,将View的实现类传进来,这样就可以提供View的实现类给 {@link Presenter}
     *
     * @param view
     */
    public QualityModule(QualityContract.View view) {
        // A null view is stored as is and only fails when
        // QualityModule_ProvideQualityViewFactory.get() checks the value.
        this.view = view;
    }

    @FragmentScope
    @Provides
    QualityContract.View provideQualityView(){
        return this.view;
    }


    @FragmentScope
    @Provides
    QualityContract.Model provideQualityModel(QualityModel model){
        // Returns the given instance unchanged, so the Model interface resolves to whatever object
        // Dagger supplies for QualityModel.
        return model;
    }
}
