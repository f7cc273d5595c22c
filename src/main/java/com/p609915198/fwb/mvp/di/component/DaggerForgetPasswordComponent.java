/*
 * Builds the dependency graph that gives a ForgetPasswordDaggerActivity its presenter. The Builder
 * collects a ForgetPasswordModule and a BaseComponent, build checks that both are present, and the
 * constructor runs initialize once to wire providers in dependency order. The Api from the
 * BaseComponent feeds the member injectors of the model and presenter, the model feeds the
 * module's Contract.Model binding, and that binding plus the module's view feed the presenter
 * factory. inject then hands the activity to a members injector that pulls the presenter from this
 * chain. Providers wrapped in DoubleCheck return one cached instance per component, so repeated
 * inject calls on the same component share a presenter.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.ForgetPasswordContract;
import com.p609915198.fwb.mvp.di.module.ForgetPasswordModule;
import com.p609915198.fwb.mvp.di.module.ForgetPasswordModule_ProvideFrogetPasswordModelFactory;
import com.p609915198.fwb.mvp.di.module.ForgetPasswordModule_ProvideFrogetPasswordViewFactory;
import com.p609915198.fwb.mvp.model.ForgetPasswordModel;
import com.p609915198.fwb.mvp.model.ForgetPasswordModel_Factory;
import com.p609915198.fwb.mvp.model.ForgetPasswordModel_MembersInjector;
import com.p609915198.fwb.mvp.presenter.ForgetPasswordPresenter;
import com.p609915198.fwb.mvp.presenter.ForgetPasswordPresenter_Factory;
import com.p609915198.fwb.mvp.presenter.ForgetPasswordPresenter_MembersInjector;
import com.app.fwb.mvp.ui.activity.ForgetPasswordDaggerActivity;
import com.app.fwb.mvp.ui.activity.ForgetPasswordDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerForgetPasswordComponent implements ForgetPasswordComponent {
  private Provider<ForgetPasswordModel> forgetPasswordModelProvider;

  private Provider<ForgetPasswordContract.Model> provideFrogetPasswordModelProvider;

  private Provider<ForgetPasswordContract.View> provideFrogetPasswordViewProvider;

  private Provider<ForgetPasswordPresenter> forgetPasswordPresenterProvider;

  private Provider<Api> apiProvider;

  private MembersInjector<ForgetPasswordPresenter> forgetPasswordPresenterMembersInjector;

  private MembersInjector<ForgetPasswordDaggerActivity> forgetPasswordDaggerActivityMembersInjector;

  private MembersInjector<ForgetPasswordModel> forgetPasswordModelMembersInjector;

  /**
   * Private so instances come only from Builder.build, which has already checked that both fields
   * initialize reads are set.
   */
  private DaggerForgetPasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call receives the current value of a provider field, so a provider must be
   * assigned above the first line that passes it along, or that factory would capture null.
   */
  private void initialize(final Builder builder) {

    // Not wrapped in DoubleCheck, so every get asks the BaseComponent again instead of caching an
    // Api.
    this.apiProvider =
        new com_p609915198_basemodule_di_component_BaseComponent_api(builder.baseComponent);

    this.forgetPasswordPresenterMembersInjector =
        ForgetPasswordPresenter_MembersInjector.create(apiProvider);

    this.forgetPasswordModelMembersInjector =
        ForgetPasswordModel_MembersInjector.create(apiProvider);

    // DoubleCheck memoizes: the first get builds the model through the factory and runs its member
    // injector, and each later get returns that same instance.
    this.forgetPasswordModelProvider =
        DoubleCheck.provider(ForgetPasswordModel_Factory.create(forgetPasswordModelMembersInjector));

    // The module's binding is handed the memoized model provider, so it draws on the single cached
    // model rather than building new ones.
    this.provideFrogetPasswordModelProvider =
        DoubleCheck.provider(
            ForgetPasswordModule_ProvideFrogetPasswordModelFactory.create(
                builder.forgetPasswordModule, forgetPasswordModelProvider));

    this.provideFrogetPasswordViewProvider =
        DoubleCheck.provider(
            ForgetPasswordModule_ProvideFrogetPasswordViewFactory.create(
                builder.forgetPasswordModule));

    this.forgetPasswordPresenterProvider =
        DoubleCheck.provider(
            ForgetPasswordPresenter_Factory.create(
                forgetPasswordPresenterMembersInjector,
                provideFrogetPasswordModelProvider,
                provideFrogetPasswordViewProvider));

    // The activity injector holds a provider rather than a presenter, so the presenter and the
    // chain behind it are only built when an injection asks for them.
    this.forgetPasswordDaggerActivityMembersInjector =
        ForgetPasswordDaggerActivity_MembersInjector.create(forgetPasswordPresenterProvider);
  }

  @Override
  public void inject(ForgetPasswordDaggerActivity forgetPasswordDaggerActivity) {
    // Calling this again on the same component reuses the memoized presenter instead of creating a
    // new one.
    forgetPasswordDaggerActivityMembersInjector.injectMembers(forgetPasswordDaggerActivity);
  }

  /**
   * Adapts the BaseComponent's api() method to a Provider, so the generated injectors can take it
   * like any other dependency.
   */
  private static class com_p609915198_basemodule_di_component_BaseComponent_api
      implements Provider<Api> {
    private final BaseComponent baseComponent;

    com_p609915198_basemodule_di_component_BaseComponent_api(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Api get() {
      // A null from api() fails here with a NullPointerException carrying this message instead of
      // being injected.
      return Preconditions.checkNotNull(
          baseComponent.api(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ForgetPasswordModule forgetPasswordModule;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * The module is checked before the BaseComponent, so when both are missing the exception names
     * the module.
     */
    public ForgetPasswordComponent build() {
      if (forgetPasswordModule == null) {
        throw new IllegalStateException(
            ForgetPasswordModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(
            BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgetPasswordComponent(this);
    }

    public Builder forgetPasswordModule(ForgetPasswordModule forgetPasswordModule) {
      // Null is rejected at once with a NullPointerException; a second call replaces the module
      // set earlier.
      this.forgetPasswordModule = Preconditions.checkNotNull(forgetPasswordModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
