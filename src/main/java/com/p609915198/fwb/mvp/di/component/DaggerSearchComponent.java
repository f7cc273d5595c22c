/*
 * Builds the objects for SearchDaggerActivity: it injects a presenter and an Api into the
 * activity. The Builder collects a SearchModule and a BaseComponent, and initialize starts by
 * wrapping the base component's Api in a provider. The model, the presenter and the activity all
 * receive the Api through field injection. Model, contract model, view and presenter are each
 * cached with DoubleCheck, so one component instance hands out one of each.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.SearchContract;
import com.p609915198.fwb.mvp.di.module.SearchModule;
import com.p609915198.fwb.mvp.di.module.SearchModule_ProvideSearchModelFactory;
import com.p609915198.fwb.mvp.di.module.SearchModule_ProvideSearchViewFactory;
import com.p609915198.fwb.mvp.model.SearchModel;
import com.p609915198.fwb.mvp.model.SearchModel_Factory;
import com.p609915198.fwb.mvp.model.SearchModel_MembersInjector;
import com.p609915198.fwb.mvp.presenter.SearchPresenter;
import com.p609915198.fwb.mvp.presenter.SearchPresenter_Factory;
import com.p609915198.fwb.mvp.presenter.SearchPresenter_MembersInjector;
import com.app.fwb.mvp.ui.activity.SearchDaggerActivity;
import com.app.fwb.mvp.ui.activity.SearchDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSearchComponent implements SearchComponent {
  /**
   * Puts the Api into the model after its factory constructs it.
   */
  private MembersInjector<SearchModel> searchModelMembersInjector;

  private Provider<SearchModel> searchModelProvider;

  private Provider<SearchContract.Model> provideSearchModelProvider;

  private Provider<SearchContract.View> provideSearchViewProvider;

  private Provider<Api> apiProvider;

  private MembersInjector<SearchPresenter> searchPresenterMembersInjector;

  private Provider<SearchPresenter> searchPresenterProvider;

  private MembersInjector<SearchDaggerActivity> searchDaggerActivityMembersInjector;

  private DaggerSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Assigned before the injectors below because they capture this provider by value; moving it
    // down would pass them null.
    this.apiProvider = new BaseComponentApiProvider(builder.baseComponent);

    this.searchPresenterMembersInjector =
        SearchPresenter_MembersInjector.create(apiProvider);

    this.searchModelMembersInjector = SearchModel_MembersInjector.create(apiProvider);

    // The factory runs searchModelMembersInjector, so the cached model already has its Api field
    // set when the module's provider reads it.
    this.searchModelProvider =
        DoubleCheck.provider(SearchModel_Factory.create(searchModelMembersInjector));

    // Reads searchModelProvider, which must be assigned above.
    this.provideSearchModelProvider =
        DoubleCheck.provider(
            SearchModule_ProvideSearchModelFactory.create(builder.searchModule, searchModelProvider));

    this.provideSearchViewProvider =
        DoubleCheck.provider(SearchModule_ProvideSearchViewFactory.create(builder.searchModule));

    // The presenter is constructed with the model and view, then given the Api through
    // searchPresenterMembersInjector before it is cached.
    this.searchPresenterProvider =
        DoubleCheck.provider(
            SearchPresenter_Factory.create(
                searchPresenterMembersInjector,
                provideSearchModelProvider,
                provideSearchViewProvider));

    // The activity also gets the Api provider directly, and not only through the presenter.
    this.searchDaggerActivityMembersInjector =
        SearchDaggerActivity_MembersInjector.create(searchPresenterProvider, apiProvider);
  }

  @Override
  public void inject(SearchDaggerActivity activity) {
    // The first call creates the model and presenter; later injections through this component
    // reuse them.
    searchDaggerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SearchModule searchModule;

    private BaseComponent baseComponent;

    private Builder() {}

    public SearchComponent build() {
      // The setters only reject null arguments, so a module left unset is caught here.
      if (searchModule == null) {
        throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchComponent(this);
    }

    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  private static class BaseComponentApiProvider implements Provider<Api> {
    private final BaseComponent baseComponent;

    BaseComponentApiProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Api get() {
      // Throws a NullPointerException if the base component returns a null Api.
      return Preconditions.checkNotNull(baseComponent.api(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
