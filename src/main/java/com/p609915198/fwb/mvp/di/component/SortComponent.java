/*
 * Activity-scoped Dagger component that joins SortModule with the bindings exported by
 * BaseComponent and fills the injectable fields of a SortDaggerActivity through inject.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.di.module.SortModule;
import com.app.fwb.mvp.ui.activity.SortDaggerActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SortModule.class, dependencies = BaseComponent.class)
public interface SortComponent {

    void inject(SortDaggerActivity activity);
}
