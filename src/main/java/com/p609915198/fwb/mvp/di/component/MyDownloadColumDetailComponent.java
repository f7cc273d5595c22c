package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.di.module.MyDownloadColumDetailModule;
import com.app.fwb.mvp.ui.activity.MyDownloadColumDetailDaggerActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyDownloadColumDetailModule.class, dependencies = BaseComponent.class)
public interface MyDownloadColumDetailComponent {

    void inject(MyDownloadColumDetailDaggerActivity activity);
}
