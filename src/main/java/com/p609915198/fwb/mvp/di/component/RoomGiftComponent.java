/*
 * Fragment-scoped Dagger component that joins RoomGiftModule with the bindings exported by
 * BaseComponent and fills the injectable fields of a RoomGiftBangFragment through inject.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.fwb.mvp.di.module.RoomGiftModule;
import com.p609915198.fwb.mvp.ui.fragment.RoomGiftBangFragment;

import dagger.Component;

@FragmentScope
@Component(modules = RoomGiftModule.class, dependencies = BaseComponent.class)
public interface RoomGiftComponent {

    void inject(RoomGiftBangFragment fragment);
}
