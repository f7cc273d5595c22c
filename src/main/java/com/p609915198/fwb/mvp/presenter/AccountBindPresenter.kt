/*
 * Activity-scoped presenter that Dagger builds from the module's view and bound model, handing
 * both to BasePresenter; it declares no members of its own.
 */
package com.p609915198.fwb.mvp.presenter

import com.p609915198.basemodule.base.BasePresenter
import com.p609915198.basemodule.di.scope.ActivityScope
import com.p609915198.fwb.mvp.contract.AccountBindContract
import javax.inject.Inject

@ActivityScope
class AccountBindPresenter @Inject constructor(model: AccountBindContract.Model, view: AccountBindContract.View)
    : BasePresenter<AccountBindContract.Model, AccountBindContract.View>(model, view){

}
