/*
 * An activity-scoped Dagger component combining ChangeBindPhone2Module with the BaseComponent
 * dependency. Its inject method fills members of ChangeBindPhone2DaggerActivity, and building it
 * requires a BaseComponent instance.
 */
package com.p609915198.fwb.mvp.di.component

import com.p609915198.basemodule.di.component.BaseComponent
import com.p609915198.basemodule.di.scope.ActivityScope
import com.p609915198.fwb.mvp.di.module.ChangeBindPhone2Module
import com.app.fwb.mvp.ui.activity.ChangeBindPhone2DaggerActivity
import dagger.Component

@ActivityScope
@Component(modules = [ChangeBindPhone2Module::class], dependencies = [BaseComponent::class])
interface ChangeBindPhone2Component {

    fun inject(activity: ChangeBindPhone2DaggerActivity)

}
