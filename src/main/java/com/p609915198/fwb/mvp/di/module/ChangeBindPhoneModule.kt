/*
 * Dagger module for the ChangeBindPhone screen: it returns the view given to its constructor and
 * binds the injectable ChangeBindPhoneModel as the contract's Model in activity scope.
 */
package com.p609915198.fwb.mvp.di.module

import com.p609915198.basemodule.di.scope.ActivityScope
import com.p609915198.fwb.mvp.contract.ChangeBindPhoneContract
import com.p609915198.fwb.mvp.model.ChangeBindPhoneModel
import dagger.Module
import dagger.Provides

@Module
class ChangeBindPhoneModule(var view: ChangeBindPhoneContract.View) {

    @ActivityScope
    @Provides
    fun provideTestView(): ChangeBindPhoneContract.View = this.view

    @ActivityScope
    @Provides
    fun provideChangeBindPhoneModel(model: ChangeBindPhoneModel): ChangeBindPhoneContract.Model = model
}
