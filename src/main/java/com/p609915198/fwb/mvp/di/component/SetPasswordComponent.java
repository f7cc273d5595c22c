/*
 * Activity-scoped Dagger component that joins SetPasswordModule with the bindings exported by
 * BaseComponent and fills the injectable fields of a SetPasswordDaggerActivity through inject.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.di.module.SetPasswordModule;
import com.app.fwb.mvp.ui.activity.SetPasswordDaggerActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SetPasswordModule.class, dependencies = BaseComponent.class)
public interface SetPasswordComponent {

    void inject(SetPasswordDaggerActivity activity);
}
