/*
 * A Dagger component in activity scope that builds from AlreadyBuyModule and BaseComponent and
 * injects AlreadyBuyDaggerActivity's annotated members.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.di.module.AlreadyBuyModule;
import com.app.fwb.mvp.ui.activity.AlreadyBuyDaggerActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AlreadyBuyModule.class,dependencies = BaseComponent.class)
public interface AlreadyBuyComponent {
    void inject(AlreadyBuyDaggerActivity activity);
}
