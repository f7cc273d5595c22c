package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.fwb.mvp.di.module.RecommendModule;
import com.p609915198.fwb.mvp.ui.fragment.RecommendFragment;

import dagger.Component;

@FragmentScope
@Component(modules = RecommendModule.class, dependencies = BaseComponent.class)
public interface RecommendComponent {
    void inject(RecommendFragment fragment);
}
