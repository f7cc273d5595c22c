/*
 * Activity-scoped Dagger component that joins VersionModule with the bindings exported by
 * BaseComponent and fills the injectable fields of a VersionDaggerActivity through inject.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.di.module.VersionModule;
import com.app.fwb.mvp.ui.activity.VersionDaggerActivity;

import dagger.Component;

@ActivityScope
@Component(modules = VersionModule.class, dependencies = BaseComponent.class)
public interface VersionComponent {

    void inject(VersionDaggerActivity activity);
}
