package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.fwb.mvp.di.module.MyDownloadingModule;
import com.p609915198.fwb.mvp.ui.fragment.MyDownloadingFragment;

import dagger.Component;

@FragmentScope
@Component(modules = MyDownloadingModule.class, dependencies = BaseComponent.class)
public interface MyDownloadingComponent {

    void inject(MyDownloadingFragment fragment);
}
