/*
 * Activity-scoped Dagger component that joins RewardModule with the bindings exported by
 * BaseComponent and fills the injectable fields of a RewardDaggerActivity through inject.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.di.module.RewardModule;
import com.app.fwb.mvp.ui.activity.RewardDaggerActivity;

import dagger.Component;

@ActivityScope
@Component(modules = RewardModule.class, dependencies = BaseComponent.class)
public interface RewardComponent {

    void inject(RewardDaggerActivity activity);
}
