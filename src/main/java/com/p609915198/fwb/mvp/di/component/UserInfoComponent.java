/*
 * Activity-scoped Dagger component that joins UserInfoModule with the bindings exported by
 * BaseComponent and fills the injectable fields of a UserInfoDaggerActivity through inject.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.di.module.UserInfoModule;
import com.app.fwb.mvp.ui.activity.UserInfoDaggerActivity;

import dagger.Component;

@ActivityScope
@Component(modules = UserInfoModule.class, dependencies = BaseComponent.class)
public interface UserInfoComponent {

    void inject(UserInfoDaggerActivity activity);
}
