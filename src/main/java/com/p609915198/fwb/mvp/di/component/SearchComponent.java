/*
 * Activity-scoped Dagger component that joins SearchModule with the bindings exported by
 * BaseComponent and fills the injectable fields of a SearchDaggerActivity through inject.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.di.module.SearchModule;
import com.app.fwb.mvp.ui.activity.SearchDaggerActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SearchModule.class, dependencies = BaseComponent.class)
public interface SearchComponent {

    void inject(SearchDaggerActivity activity);
}
