/*
 * Supplies ClassifyContract.View and ClassifyContract.Model to Dagger, both marked FragmentScope.
 * The view comes from the constructor, and the model interface is bound to the concrete
 * ClassifyModel.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.fwb.mvp.contract.ClassifyContract;
import com.p609915198.fwb.mvp.model.ClassifyModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ClassifyModule {
    private ClassifyContract.View view;

    /**
     * 构建ClassifyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ClassifyModule(ClassifyContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ClassifyContract.View provideType2View() {
        return view;
    }

    /**
     * Only returns the ClassifyModel the graph passes in, typed as the contract interface.
     */
    @FragmentScope
    @Provides
    ClassifyContract.Model provideType2Model(ClassifyModel model) {
        return model;
    }
}
