/*
 * Activity-scoped Dagger component that joins RegisterModule with the bindings exported by
 * BaseComponent and fills the injectable fields of a RegisterDaggerActivity through inject.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.di.module.RegisterModule;
import com.app.fwb.mvp.ui.activity.RegisterDaggerActivity;

import dagger.Component;

@ActivityScope
@Component(modules = RegisterModule.class, dependencies = BaseComponent.class)
public interface RegisterComponent {

    void inject(RegisterDaggerActivity activity);
}
