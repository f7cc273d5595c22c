/*
 * Activity-scoped presenter for ChangeBindPhone2 that Dagger builds from the module's view and
 * bound model, handing both to BasePresenter; it declares no own members.
 */
package com.p609915198.fwb.mvp.presenter

import com.p609915198.basemodule.base.BasePresenter
import com.p609915198.basemodule.di.scope.ActivityScope
import com.p609915198.fwb.mvp.contract.ChangeBindPhone2Contract
import javax.inject.Inject

@ActivityScope
class ChangeBindPhone2Presenter @Inject constructor(model: ChangeBindPhone2Contract.Model, view: ChangeBindPhone2Contract.View)
    : BasePresenter<ChangeBindPhone2Contract.Model, ChangeBindPhone2Contract.View>(model, view){

}
