/*
 * Activity-scoped presenter for ChangeBindPhone that Dagger builds from the module's view and
 * bound model, handing both to BasePresenter; it declares no own members.
 */
package com.p609915198.fwb.mvp.presenter

import com.p609915198.basemodule.base.BasePresenter
import com.p609915198.basemodule.di.scope.ActivityScope
import com.p609915198.fwb.mvp.contract.ChangeBindPhoneContract
import javax.inject.Inject

@ActivityScope
class ChangeBindPhonePresenter @Inject constructor(model: ChangeBindPhoneContract.Model, view: ChangeBindPhoneContract.View)
    : BasePresenter<ChangeBindPhoneContract.Model, ChangeBindPhoneContract.View>(model, view){

}
