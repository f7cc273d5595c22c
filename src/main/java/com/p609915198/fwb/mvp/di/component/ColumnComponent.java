/*
 * An activity-scoped Dagger component that builds from ColumnModule plus BaseComponent and injects
 * the annotated fields of ColumnDaggerActivity.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.di.module.ColumnModule;
import com.app.fwb.mvp.ui.activity.ColumnDaggerActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ColumnModule.class,dependencies = BaseComponent.class)
public interface ColumnComponent {
    void inject(ColumnDaggerActivity activity);
}
