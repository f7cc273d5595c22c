/*
 * Fragment-scoped Dagger component that joins RoomDetailModule with the bindings exported by
 * BaseComponent and fills the injectable fields of a RoomDetailFragment through inject.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.fwb.mvp.di.module.RoomDetailModule;
import com.p609915198.fwb.mvp.ui.fragment.RoomDetailFragment;

import dagger.Component;

@FragmentScope
@Component(modules = RoomDetailModule.class, dependencies = BaseComponent.class)
public interface RoomDetailComponent {

    void inject(RoomDetailFragment fragment);
}
