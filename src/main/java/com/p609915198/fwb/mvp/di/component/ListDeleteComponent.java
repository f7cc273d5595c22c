package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.di.module.ListDeleteModule;
import com.app.fwb.mvp.ui.activity.ListDeleteDaggerActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ListDeleteModule.class, dependencies = BaseComponent.class)
public interface ListDeleteComponent {

    void inject(ListDeleteDaggerActivity activity);
}
