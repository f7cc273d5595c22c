/*
 * Builds the object graph for BindPhoneDaggerActivity from a BindPhoneModule and a BaseComponent.
 * build refuses to run until both are set, then initialize wires a BindPhoneModel into the
 * module's contract-model provider, joins it with the module's view provider and feeds both into
 * BindPhonePresenter. Each of these providers is memoized with DoubleCheck, so one component
 * instance supplies one model, one view and one presenter. inject passes the activity the
 * presenter provider and an unmemoized Api provider backed by BaseComponent.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.BindPhoneContract;
import com.p609915198.fwb.mvp.di.module.BindPhoneModule;
import com.p609915198.fwb.mvp.di.module.BindPhoneModule_ProvideBindPhoneModelFactory;
import com.p609915198.fwb.mvp.di.module.BindPhoneModule_ProvideBindPhoneViewFactory;
import com.p609915198.fwb.mvp.model.BindPhoneModel;
import com.p609915198.fwb.mvp.model.BindPhoneModel_Factory;
import com.p609915198.fwb.mvp.presenter.BindPhonePresenter;
import com.p609915198.fwb.mvp.presenter.BindPhonePresenter_Factory;
import com.app.fwb.mvp.ui.activity.BindPhoneDaggerActivity;
import com.app.fwb.mvp.ui.activity.BindPhoneDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBindPhoneComponent implements BindPhoneComponent {
  /**
   * Memoized, so the model is created on first demand and then reused for the component's
   * lifetime.
   */
  private Provider<BindPhoneModel> bindPhoneModelProvider;

  private Provider<BindPhoneContract.Model> provideBindPhoneModelProvider;

  private Provider<BindPhoneContract.View> provideBindPhoneViewProvider;

  private Provider<BindPhonePresenter> bindPhonePresenterProvider;

  private Provider<Api> apiProvider;

  private MembersInjector<BindPhoneDaggerActivity> bindPhoneDaggerActivityMembersInjector;

  private DaggerBindPhoneComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The no-op members injector means the model gets no injection after construction.
    this.bindPhoneModelProvider =
        DoubleCheck.provider(BindPhoneModel_Factory.create(MembersInjectors.<BindPhoneModel>noOp()));

    this.provideBindPhoneModelProvider =
        DoubleCheck.provider(
            BindPhoneModule_ProvideBindPhoneModelFactory.create(
                builder.bindPhoneModule, bindPhoneModelProvider));

    this.provideBindPhoneViewProvider =
        DoubleCheck.provider(BindPhoneModule_ProvideBindPhoneViewFactory.create(builder.bindPhoneModule));

    // The presenter also gets a no-op members injector; everything it receives comes through the
    // model and view providers.
    this.bindPhonePresenterProvider =
        DoubleCheck.provider(
            BindPhonePresenter_Factory.create(
                MembersInjectors.<BindPhonePresenter>noOp(),
                provideBindPhoneModelProvider,
                provideBindPhoneViewProvider));

    // Not wrapped in DoubleCheck, so each get() asks BaseComponent for its Api again.
    this.apiProvider = new BaseComponent_ApiProvider(builder.baseComponent);

    // This is the only consumer of both the presenter and Api providers, so it must be assigned
    // after both.
    this.bindPhoneDaggerActivityMembersInjector =
        BindPhoneDaggerActivity_MembersInjector.create(bindPhonePresenterProvider, apiProvider);
  }

  /**
   * One component can inject several activities; they all receive the same memoized presenter.
   */
  @Override
  public void inject(BindPhoneDaggerActivity bindPhoneDaggerActivity) {
    bindPhoneDaggerActivityMembersInjector.injectMembers(bindPhoneDaggerActivity);
  }

  public static final class Builder {
    private BindPhoneModule bindPhoneModule;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * If both inputs are missing, the exception names BindPhoneModule, since it is checked first.
     */
    public BindPhoneComponent build() {
      if (bindPhoneModule == null) {
        throw new IllegalStateException(
            BindPhoneModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBindPhoneComponent(this);
    }

    /**
     * checkNotNull rejects null with NullPointerException, so build's own check fires only when
     * this setter was never called.
     */
    public Builder bindPhoneModule(BindPhoneModule bindPhoneModule) {
      this.bindPhoneModule = Preconditions.checkNotNull(bindPhoneModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  /**
   * Lets BaseComponent.api() be passed wherever a Provider of Api is required.
   */
  private static class BaseComponent_ApiProvider implements Provider<Api> {
    private final BaseComponent baseComponent;

    BaseComponent_ApiProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Api get() {
      // A null from api() fails here with NullPointerException and this message.
      return Preconditions.checkNotNull(
          baseComponent.api(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
