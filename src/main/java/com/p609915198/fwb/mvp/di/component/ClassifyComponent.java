/*
 * A fragment-scoped Dagger component that combines ClassifyModule with BaseComponent and injects
 * the annotated members of ClassifyFragment.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.fwb.mvp.di.module.ClassifyModule;
import com.p609915198.fwb.mvp.ui.fragment.ClassifyFragment;

import dagger.Component;

@FragmentScope
@Component(modules = ClassifyModule.class,dependencies = BaseComponent.class)
public interface ClassifyComponent {
    void inject(ClassifyFragment fragment);
}
