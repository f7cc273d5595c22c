/*
 * Builds the objects for SetPasswordDaggerActivity and injects only a presenter into it. The
 * Builder collects a SetPasswordModule and a BaseComponent. initialize wraps the base component's
 * Api in a provider first, because the model's field injector reads it, and then creates model,
 * contract model, view and presenter in dependency order. Each of these is wrapped in DoubleCheck,
 * so one instance of each is kept per component. Only the model receives the Api, because the
 * presenter's injector is a noOp.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.SetPasswordContract;
import com.p609915198.fwb.mvp.di.module.SetPasswordModule;
import com.p609915198.fwb.mvp.di.module.SetPasswordModule_ProvideSetPasswordModelFactory;
import com.p609915198.fwb.mvp.di.module.SetPasswordModule_ProvideSetPasswordViewFactory;
import com.p609915198.fwb.mvp.model.SetPasswordModel;
import com.p609915198.fwb.mvp.model.SetPasswordModel_Factory;
import com.p609915198.fwb.mvp.model.SetPasswordModel_MembersInjector;
import com.p609915198.fwb.mvp.presenter.SetPasswordPresenter;
import com.p609915198.fwb.mvp.presenter.SetPasswordPresenter_Factory;
import com.app.fwb.mvp.ui.activity.SetPasswordDaggerActivity;
import com.app.fwb.mvp.ui.activity.SetPasswordDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSetPasswordComponent implements SetPasswordComponent {
  /**
   * Sets the Api on each SetPasswordModel the factory creates; with caching, that is once.
   */
  private MembersInjector<SetPasswordModel> setPasswordModelMembersInjector;

  private Provider<SetPasswordModel> setPasswordModelProvider;

  private Provider<SetPasswordContract.Model> provideSetPasswordModelProvider;

  private Provider<SetPasswordContract.View> provideSetPasswordViewProvider;

  private Provider<SetPasswordPresenter> setPasswordPresenterProvider;

  private MembersInjector<SetPasswordDaggerActivity> setPasswordDaggerActivityMembersInjector;

  private Provider<Api> apiProvider;

  private DaggerSetPasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Must precede the model injector, which takes this provider by value and would otherwise
    // receive null.
    this.apiProvider = new BaseComponentApiProvider(builder.baseComponent);

    this.setPasswordModelMembersInjector = SetPasswordModel_MembersInjector.create(apiProvider);

    // The first get builds the model, runs the Api injection on it and caches the result.
    this.setPasswordModelProvider =
        DoubleCheck.provider(SetPasswordModel_Factory.create(setPasswordModelMembersInjector));

    // Reads setPasswordModelProvider, which must be assigned above.
    this.provideSetPasswordModelProvider =
        DoubleCheck.provider(
            SetPasswordModule_ProvideSetPasswordModelFactory.create(
                builder.setPasswordModule, setPasswordModelProvider));

    this.provideSetPasswordViewProvider =
        DoubleCheck.provider(
            SetPasswordModule_ProvideSetPasswordViewFactory.create(builder.setPasswordModule));

    // The presenter receives the model and view through its factory; its field injection is a
    // noOp.
    this.setPasswordPresenterProvider =
        DoubleCheck.provider(
            SetPasswordPresenter_Factory.create(
                MembersInjectors.<SetPasswordPresenter>noOp(),
                provideSetPasswordModelProvider,
                provideSetPasswordViewProvider));

    // The activity gets only the presenter provider, not the Api.
    this.setPasswordDaggerActivityMembersInjector =
        SetPasswordDaggerActivity_MembersInjector.create(setPasswordPresenterProvider);
  }

  @Override
  public void inject(SetPasswordDaggerActivity activity) {
    // The first call creates the presenter chain; a later call on the same component reuses it.
    setPasswordDaggerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SetPasswordModule setPasswordModule;

    private BaseComponent baseComponent;

    private Builder() {}

    public SetPasswordComponent build() {
      // The setters only reject null arguments, so a module that was never set is caught here.
      if (setPasswordModule == null) {
        throw new IllegalStateException(SetPasswordModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSetPasswordComponent(this);
    }

    public Builder setPasswordModule(SetPasswordModule setPasswordModule) {
      this.setPasswordModule = Preconditions.checkNotNull(setPasswordModule);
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
      // Throws a NullPointerException if the base component returns a null Api, so the model never
      // holds a null Api.
      return Preconditions.checkNotNull(baseComponent.api(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
