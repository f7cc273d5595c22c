/*
 * Activity-scoped Dagger component that joins TestModule with the bindings exported by
 * BaseComponent and fills the injectable fields of a TestDaggerActivity through inject.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.di.module.TestModule;
import com.app.fwb.mvp.ui.activity.TestDaggerActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TestModule.class, dependencies = BaseComponent.class)
public interface TestComponent {

    void inject(TestDaggerActivity activity);
}
