/*
 * An activity-scoped Dagger component built from AccountBindModule, with BaseComponent as a
 * dependency. It injects members into AccountBindDaggerActivity, and its builder needs a
 * BaseComponent instance.
 */
package com.p609915198.fwb.mvp.di.component

import com.p609915198.basemodule.di.component.BaseComponent
import com.p609915198.basemodule.di.scope.ActivityScope
import com.p609915198.fwb.mvp.di.module.AccountBindModule
import com.app.fwb.mvp.ui.activity.AccountBindDaggerActivity
import dagger.Component

@ActivityScope
@Component(modules = [AccountBindModule::class], dependencies = [BaseComponent::class])
interface AccountBindComponent {

    fun inject(activity: AccountBindDaggerActivity)

}
