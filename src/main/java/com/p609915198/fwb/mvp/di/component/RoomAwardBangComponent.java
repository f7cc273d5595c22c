/*
 * Fragment-scoped Dagger component that joins RoomAwardBangModule with the bindings exported by
 * BaseComponent and fills the injectable fields of a RoomAwardBangFragment through inject.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.fwb.mvp.di.module.RoomAwardBangModule;
import com.p609915198.fwb.mvp.ui.fragment.RoomAwardBangFragment;

import dagger.Component;

@FragmentScope
@Component(modules = RoomAwardBangModule.class, dependencies = BaseComponent.class)
public interface RoomAwardBangComponent {

    void inject(RoomAwardBangFragment fragment);
}
