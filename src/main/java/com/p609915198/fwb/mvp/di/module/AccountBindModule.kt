/*
 * Dagger module that holds the activity's AccountBind view, passed in at construction, and binds
 * the injectable AccountBindModel as the contract's Model within the activity scope.
 */
package com.p609915198.fwb.mvp.di.module

import com.p609915198.basemodule.di.scope.ActivityScope
import com.p609915198.fwb.mvp.contract.AccountBindContract
import com.p609915198.fwb.mvp.model.AccountBindModel
import dagger.Module
import dagger.Provides

@Module
class AccountBindModule(var view: AccountBindContract.View) {

    @ActivityScope
    @Provides
    fun provideTestView(): AccountBindContract.View = this.view

    @ActivityScope
    @Provides
    fun provideAccountBindModel(model: AccountBindModel): AccountBindContract.Model = model
}
