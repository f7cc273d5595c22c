/*
 * An activity-scoped Dagger component combining ChangeBindPhoneModule with the BaseComponent
 * dependency. It injects members into ChangeBindPhoneDaggerActivity, and building it requires a
 * BaseComponent instance.
 */
package com.p609915198.fwb.mvp.di.component

import com.p609915198.basemodule.di.component.BaseComponent
import com.p609915198.basemodule.di.scope.ActivityScope
import com.p609915198.fwb.mvp.di.module.ChangeBindPhoneModule
import com.app.fwb.mvp.ui.activity.ChangeBindPhoneDaggerActivity
import dagger.Component

@ActivityScope
@Component(modules = [ChangeBindPhoneModule::class], dependencies = [BaseComponent::class])
interface ChangeBindPhoneComponent {

    fun inject(activity: ChangeBindPhoneDaggerActivity)

}
