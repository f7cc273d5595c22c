/*
 * Builds the graph that injects a HomePageFragment. initialize chains DoubleCheck providers from
 * the concrete HomePageModel through the HomePageModule's Contract.Model and View bindings into
 * the presenter factory, with no member injection on the model or the presenter. inject passes the
 * fragment to a members injector holding the presenter provider, so each component instance
 * creates at most one presenter. Builder.build needs both a HomePageModule and a BaseComponent.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.fwb.mvp.contract.HomePageContract;
import com.p609915198.fwb.mvp.di.module.HomePageModule;
import com.p609915198.fwb.mvp.di.module.HomePageModule_ProvideHomePageModelFactory;
import com.p609915198.fwb.mvp.di.module.HomePageModule_ProvideHomePageViewFactory;
import com.p609915198.fwb.mvp.model.HomePageModel;
import com.p609915198.fwb.mvp.model.HomePageModel_Factory;
import com.p609915198.fwb.mvp.presenter.HomePagePresenter;
import com.p609915198.fwb.mvp.presenter.HomePagePresenter_Factory;
import com.p609915198.fwb.mvp.ui.fragment.HomePageFragment;
import com.p609915198.fwb.mvp.ui.fragment.HomePageFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomePageComponent implements HomePageComponent {
  private Provider<HomePageModel> homePageModelProvider;

  private Provider<HomePageContract.Model> provideHomePageModelProvider;

  private Provider<HomePageContract.View> provideHomePageViewProvider;

  private Provider<HomePagePresenter> homePagePresenterProvider;

  private MembersInjector<HomePageFragment> homePageFragmentMembersInjector;

  private DaggerHomePageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The factory creates the model with no member injection, and DoubleCheck returns that same
    // model on every later get.
    this.homePageModelProvider =
        DoubleCheck.provider(HomePageModel_Factory.create(MembersInjectors.noOp()));

    this.provideHomePageModelProvider =
        DoubleCheck.provider(
            HomePageModule_ProvideHomePageModelFactory.create(
                builder.homePageModule, homePageModelProvider));

    this.provideHomePageViewProvider =
        DoubleCheck.provider(HomePageModule_ProvideHomePageViewFactory.create(builder.homePageModule));

    // Must follow the two module provider assignments it consumes; DoubleCheck keeps the presenter
    // to one per component.
    this.homePagePresenterProvider =
        DoubleCheck.provider(
            HomePagePresenter_Factory.create(
                MembersInjectors.noOp(),
                provideHomePageModelProvider,
                provideHomePageViewProvider));

    // The fragment injector holds a provider, so the presenter chain is only built when a fragment
    // is injected.
    this.homePageFragmentMembersInjector =
        HomePageFragment_MembersInjector.create(homePagePresenterProvider);
  }

  @Override
  public void inject(HomePageFragment homePageFragment) {
    // Injecting several fragments with one component gives them the same presenter.
    homePageFragmentMembersInjector.injectMembers(homePageFragment);
  }

  public static final class Builder {
    private HomePageModule homePageModule;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * The module is checked before the BaseComponent, so when both are absent the module is
     * reported.
     */
    public HomePageComponent build() {
      if (homePageModule == null) {
        throw new IllegalStateException(HomePageModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(
            BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomePageComponent(this);
    }

    public Builder homePageModule(HomePageModule homePageModule) {
      // Null fails here with a NullPointerException; calling again overwrites the earlier module.
      this.homePageModule = Preconditions.checkNotNull(homePageModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
