package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.fwb.mvp.di.module.MyDownloadColumModule;
import com.p609915198.fwb.mvp.ui.fragment.MyDownloadColumFragment;

import dagger.Component;

@FragmentScope
@Component(modules = MyDownloadColumModule.class, dependencies = BaseComponent.class)
public interface MyDownloadColumComponent {

    void inject(MyDownloadColumFragment fragment);
}
