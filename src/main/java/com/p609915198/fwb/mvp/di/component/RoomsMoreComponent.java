/*
 * Activity-scoped Dagger component that joins RoomsMoreModule with the bindings exported by
 * BaseComponent and fills the injectable fields of a RoomsMoreDaggerActivity through inject.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.di.module.RoomsMoreModule;
import com.app.fwb.mvp.ui.activity.RoomsMoreDaggerActivity;

import dagger.Component;

@ActivityScope
@Component(modules = RoomsMoreModule.class, dependencies = BaseComponent.class)
public interface RoomsMoreComponent {

    void inject(RoomsMoreDaggerActivity activity);
}
