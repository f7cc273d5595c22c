/*
 * An activity-scoped Dagger component that combines AnchorDetailModule with the shared
 * BaseComponent to fill the injected fields of AnchorDetailDaggerActivity.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.di.module.AnchorDetailModule;
import com.app.fwb.mvp.ui.activity.AnchorDetailDaggerActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AnchorDetailModule.class,dependencies = BaseComponent.class)
public interface AnchorDetailComponent {
    void inject(AnchorDetailDaggerActivity activity);
}
