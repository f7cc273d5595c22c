/*
 * An activity-scoped Dagger component that draws on ClassifyDetailModule and the shared
 * BaseComponent to inject the fields of ClassifyDetailDaggerActivity.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.di.module.ClassifyDetailModule;
import com.app.fwb.mvp.ui.activity.ClassifyDetailDaggerActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ClassifyDetailModule.class,dependencies = BaseComponent.class)
public interface ClassifyDetailComponent {
    void inject(ClassifyDetailDaggerActivity activity);
}
