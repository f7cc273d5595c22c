/*
 * Activity-scoped Dagger component that joins SplashModule with the bindings exported by
 * BaseComponent and fills the injectable fields of a SplashActivity through inject.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.di.module.SplashModule;
import com.app.fwb.mvp.ui.activity.SplashActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SplashModule.class, dependencies = BaseComponent.class)
public interface SplashComponent {

    void inject(SplashActivity activity);
}
