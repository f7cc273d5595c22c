/*
 * Supplies the choose screen's view and model to Dagger: the view given to the constructor is
 * returned unchanged, and the concrete ChooseModel is exposed under the ChooseContract.Model
 * interface.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.contract.ChooseContract;
import com.p609915198.fwb.mvp.model.ChooseModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ChooseModule {
    private ChooseContract.View view;

    /**
     * 构建ChooseModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ChooseModule(ChooseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChooseContract.View provideChooseView() {
        return view;
    }

    /**
     * Only returns the ChooseModel supplied by the graph as the contract interface, so presenters
     * depend on ChooseContract.Model rather than the concrete class.
     */
    @ActivityScope
    @Provides
    ChooseContract.Model provideChooseModel(ChooseModel model) {
        return model;
    }
}
