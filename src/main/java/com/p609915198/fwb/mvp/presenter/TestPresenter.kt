/*
 * Its @Inject primary constructor forwards the Model and View that TestModule binds straight to
 * BasePresenter, one instance per ActivityScope component.
 */
package com.p609915198.fwb.mvp.presenter

import com.p609915198.basemodule.base.BasePresenter
import com.p609915198.basemodule.di.scope.ActivityScope
import com.p609915198.fwb.mvp.contract.TestContract
import javax.inject.Inject

@ActivityScope
class TestPresenter @Inject constructor(model: TestContract.Model, view: TestContract.View)
    : BasePresenter<TestContract.Model, TestContract.View>(model, view)
