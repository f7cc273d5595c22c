/*
 * Activity-scoped Dagger component that joins SearchResultModule with the bindings exported by
 * BaseComponent and fills the injectable fields of a SearchResultDaggerActivity through inject.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.di.module.SearchResultModule;
import com.app.fwb.mvp.ui.activity.SearchResultDaggerActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SearchResultModule.class, dependencies = BaseComponent.class)
public interface SearchResultComponent {

    void inject(SearchResultDaggerActivity activity);
}
