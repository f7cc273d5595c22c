/*
 * A fragment-scoped Dagger component that uses AllBangModule plus the BaseComponent dependency to
 * inject members into AllBangFragment.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.fwb.mvp.di.module.AllBangModule;
import com.p609915198.fwb.mvp.ui.fragment.AllBangFragment;

import dagger.Component;

@FragmentScope
@Component(modules = AllBangModule.class,dependencies = BaseComponent.class)
public interface AllBangComponent {
    void inject(AllBangFragment fragment);
}
