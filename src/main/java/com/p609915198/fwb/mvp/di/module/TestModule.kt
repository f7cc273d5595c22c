/*
 * Supplies TestContract.View from its constructor and binds TestContract.Model to the injected
 * TestModel, both under ActivityScope for TestPresenter, which shares that scope.
 */
package com.p609915198.fwb.mvp.di.module

import com.p609915198.basemodule.di.scope.ActivityScope
import com.p609915198.fwb.mvp.contract.TestContract
import com.p609915198.fwb.mvp.model.TestModel
import dagger.Module
import dagger.Provides

@Module
class TestModule(var view: TestContract.View) {

    @ActivityScope
    @Provides
    fun provideTestView(): TestContract.View = this.view

    @ActivityScope
    @Provides
    fun provideTestModel(model: TestModel): TestContract.Model = model
}
