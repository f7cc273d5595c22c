/*
 * Dagger module for the ChangeBindPhone2 screen: it returns the view given to its constructor and
 * binds the injectable ChangeBindPhone2Model as the contract's Model in activity scope.
 */
package com.p609915198.fwb.mvp.di.module

import com.p609915198.basemodule.di.scope.ActivityScope
import com.p609915198.fwb.mvp.contract.ChangeBindPhone2Contract
import com.p609915198.fwb.mvp.model.ChangeBindPhone2Model
import dagger.Module
import dagger.Provides

@Module
class ChangeBindPhone2Module(var view: ChangeBindPhone2Contract.View) {

    @ActivityScope
    @Provides
    fun provideTestView(): ChangeBindPhone2Contract.View = this.view

    @ActivityScope
    @Provides
    fun provideChangeBindPhone2Model(model: ChangeBindPhone2Model): ChangeBindPhone2Contract.Model = model
}
