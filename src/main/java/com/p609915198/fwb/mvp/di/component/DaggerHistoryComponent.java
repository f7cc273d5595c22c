/*
 * Wires the graph that injects a HistoryDaggerActivity. initialize first wraps BaseComponent.api()
 * in a provider, because the presenter's members injector takes it. The model is created without
 * member injection, passed through the HistoryModule's Contract.Model binding, and joined with the
 * module's view in the presenter factory. The activity's injector holds the resulting memoized
 * presenter provider, and inject runs it. Builder.build refuses to create the component unless
 * both the module and the BaseComponent were set.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.HistoryContract;
import com.p609915198.fwb.mvp.di.module.HistoryModule;
import com.p609915198.fwb.mvp.di.module.HistoryModule_ProvideHistoryModelFactory;
import com.p609915198.fwb.mvp.di.module.HistoryModule_ProvideHistoryViewFactory;
import com.p609915198.fwb.mvp.model.HistoryModel;
import com.p609915198.fwb.mvp.model.HistoryModel_Factory;
import com.p609915198.fwb.mvp.presenter.HistoryPresenter;
import com.p609915198.fwb.mvp.presenter.HistoryPresenter_Factory;
import com.p609915198.fwb.mvp.presenter.HistoryPresenter_MembersInjector;
import com.app.fwb.mvp.ui.activity.HistoryDaggerActivity;
import com.app.fwb.mvp.ui.activity.HistoryDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHistoryComponent implements HistoryComponent {
  private Provider<HistoryModel> historyModelProvider;

  private Provider<HistoryContract.Model> provideHistoryModelProvider;

  private Provider<HistoryContract.View> provideHistoryViewProvider;

  private Provider<HistoryPresenter> historyPresenterProvider;

  private Provider<Api> apiProvider;

  private MembersInjector<HistoryPresenter> historyPresenterMembersInjector;

  private MembersInjector<HistoryDaggerActivity> historyDaggerActivityMembersInjector;

  private DaggerHistoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Assigned first because the presenter members injector below captures this field's current
    // value.
    this.apiProvider =
        new com_p609915198_basemodule_di_component_BaseComponent_api(builder.baseComponent);

    // After the factory constructs the presenter, this injector fills its members from the Api
    // provider, which asks the BaseComponent on each get.
    this.historyPresenterMembersInjector = HistoryPresenter_MembersInjector.create(apiProvider);

    // The model gets no member injection; DoubleCheck keeps the first instance built and returns
    // it on later calls.
    this.historyModelProvider =
        DoubleCheck.provider(HistoryModel_Factory.create(MembersInjectors.noOp()));

    this.provideHistoryModelProvider =
        DoubleCheck.provider(
            HistoryModule_ProvideHistoryModelFactory.create(
                builder.historyModule, historyModelProvider));

    this.provideHistoryViewProvider =
        DoubleCheck.provider(HistoryModule_ProvideHistoryViewFactory.create(builder.historyModule));

    // Combines the injector and the two module providers above, so all three must already be
    // assigned; the presenter is built once per component.
    this.historyPresenterProvider =
        DoubleCheck.provider(
            HistoryPresenter_Factory.create(
                historyPresenterMembersInjector,
                provideHistoryModelProvider,
                provideHistoryViewProvider));

    this.historyDaggerActivityMembersInjector =
        HistoryDaggerActivity_MembersInjector.create(historyPresenterProvider);
  }

  @Override
  public void inject(HistoryDaggerActivity historyDaggerActivity) {
    // Injecting again through the same component reuses the cached presenter.
    historyDaggerActivityMembersInjector.injectMembers(historyDaggerActivity);
  }

  private static class com_p609915198_basemodule_di_component_BaseComponent_api
      implements Provider<Api> {
    private final BaseComponent baseComponent;

    com_p609915198_basemodule_di_component_BaseComponent_api(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Api get() {
      // A null from api() raises a NullPointerException with this message instead of reaching the
      // presenter.
      return Preconditions.checkNotNull(
          baseComponent.api(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private HistoryModule historyModule;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * The module check runs first, so with neither set the exception names the module.
     */
    public HistoryComponent build() {
      if (historyModule == null) {
        throw new IllegalStateException(HistoryModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(
            BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHistoryComponent(this);
    }

    public Builder historyModule(HistoryModule historyModule) {
      // Null triggers a NullPointerException here; a repeated call replaces the earlier module.
      this.historyModule = Preconditions.checkNotNull(historyModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
