/*
 * Activity-scoped Dagger component that joins TitleModule with the bindings exported by
 * BaseComponent and fills the injectable fields of a TitleDaggerActivity through inject.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.di.module.TitleModule;
import com.app.fwb.mvp.ui.activity.TitleDaggerActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TitleModule.class, dependencies = BaseComponent.class)
public interface TitleComponent {

    void inject(TitleDaggerActivity activity);
}
