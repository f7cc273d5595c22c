/*
 * Builds the objects for SearchResultDaggerActivity and injects only a presenter into it. The
 * Builder collects a SearchResultModule and a BaseComponent, and build refuses to go on unless
 * both are set. initialize creates the model, the module's contract model and view, and then the
 * presenter, in that order, each wrapped in DoubleCheck. The model and the presenter get no field
 * injection (noOp injectors), so no Api is wired into this graph.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.fwb.mvp.contract.SearchResultContract;
import com.p609915198.fwb.mvp.di.module.SearchResultModule;
import com.p609915198.fwb.mvp.di.module.SearchResultModule_ProvideSearchResultModelFactory;
import com.p609915198.fwb.mvp.di.module.SearchResultModule_ProvideSearchResultViewFactory;
import com.p609915198.fwb.mvp.model.SearchResultModel;
import com.p609915198.fwb.mvp.model.SearchResultModel_Factory;
import com.p609915198.fwb.mvp.presenter.SearchResultPresenter;
import com.p609915198.fwb.mvp.presenter.SearchResultPresenter_Factory;
import com.app.fwb.mvp.ui.activity.SearchResultDaggerActivity;
import com.app.fwb.mvp.ui.activity.SearchResultDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSearchResultComponent implements SearchResultComponent {
  private MembersInjector<SearchResultDaggerActivity> searchResultDaggerActivityMembersInjector;

  private Provider<SearchResultModel> searchResultModelProvider;

  private Provider<SearchResultContract.Model> provideSearchResultModelProvider;

  private Provider<SearchResultContract.View> provideSearchResultViewProvider;

  private Provider<SearchResultPresenter> searchResultPresenterProvider;

  private DaggerSearchResultComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The model comes only from its factory; DoubleCheck keeps the first instance and returns it
    // on every later get.
    this.searchResultModelProvider =
        DoubleCheck.provider(
            SearchResultModel_Factory.create(MembersInjectors.<SearchResultModel>noOp()));

    // Reads searchResultModelProvider by value, so that field must be assigned above.
    this.provideSearchResultModelProvider =
        DoubleCheck.provider(
            SearchResultModule_ProvideSearchResultModelFactory.create(
                builder.searchResultModule, searchResultModelProvider));

    this.provideSearchResultViewProvider =
        DoubleCheck.provider(
            SearchResultModule_ProvideSearchResultViewFactory.create(builder.searchResultModule));

    // Constructed with the cached contract model and view, so one component instance yields
    // exactly one presenter.
    this.searchResultPresenterProvider =
        DoubleCheck.provider(
            SearchResultPresenter_Factory.create(
                MembersInjectors.<SearchResultPresenter>noOp(),
                provideSearchResultModelProvider,
                provideSearchResultViewProvider));

    // Needs the presenter provider, so it is assigned last.
    this.searchResultDaggerActivityMembersInjector =
        SearchResultDaggerActivity_MembersInjector.create(searchResultPresenterProvider);
  }

  @Override
  public void inject(SearchResultDaggerActivity activity) {
    // Injecting two activities through one component gives both the same presenter.
    searchResultDaggerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SearchResultModule searchResultModule;

    private BaseComponent baseComponent;

    private Builder() {}

    public SearchResultComponent build() {
      // Each setter throws on a null argument at once, while a setter that was never called is
      // caught by these checks.
      if (searchResultModule == null) {
        throw new IllegalStateException(SearchResultModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchResultComponent(this);
    }

    public Builder searchResultModule(SearchResultModule searchResultModule) {
      this.searchResultModule = Preconditions.checkNotNull(searchResultModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
