/*
 * Builds the graph for NameDaggerActivity from a NameModule and a BaseComponent held by the
 * Builder. The Api provider feeds a NameModel members injector rather than the activity; the
 * NameModel factory takes that injector, and the module's contract model wraps the cached
 * NameModel. The presenter combines the contract model and view, and the activity injector
 * receives only the presenter provider. Providers are cached per component instance, so one
 * NameModel and one presenter serve every activity injected through it.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.NameContract;
import com.p609915198.fwb.mvp.di.module.NameModule;
import com.p609915198.fwb.mvp.di.module.NameModule_ProvideNameModelFactory;
import com.p609915198.fwb.mvp.di.module.NameModule_ProvideNameViewFactory;
import com.p609915198.fwb.mvp.model.NameModel;
import com.p609915198.fwb.mvp.model.NameModel_Factory;
import com.p609915198.fwb.mvp.model.NameModel_MembersInjector;
import com.p609915198.fwb.mvp.presenter.NamePresenter;
import com.p609915198.fwb.mvp.presenter.NamePresenter_Factory;
import com.app.fwb.mvp.ui.activity.NameDaggerActivity;
import com.app.fwb.mvp.ui.activity.NameDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNameComponent implements NameComponent {
  private Provider<Api> apiProvider;

  /**
   * Passed to the NameModel factory so the model's members are filled from apiProvider.
   */
  private MembersInjector<NameModel> nameModelMembersInjector;

  private Provider<NameModel> nameModelProvider;

  private Provider<NameContract.Model> provideNameModelProvider;

  private Provider<NameContract.View> provideNameViewProvider;

  private Provider<NamePresenter> namePresenterProvider;

  private MembersInjector<NameDaggerActivity> nameDaggerActivityMembersInjector;

  private DaggerNameComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Has to come first: the NameModel injector on the next step reads it, and the model provider
    // needs that injector.
    this.apiProvider =
        new com_p609915198_basemodule_di_component_BaseComponent_api(builder.baseComponent);

    this.nameModelMembersInjector = NameModel_MembersInjector.create(apiProvider);

    // DoubleCheck means the model is created once per component, on the first get(); later calls
    // return the same NameModel.
    this.nameModelProvider = DoubleCheck.provider(NameModel_Factory.create(nameModelMembersInjector));

    this.provideNameModelProvider =
        DoubleCheck.provider(
            NameModule_ProvideNameModelFactory.create(builder.nameModule, nameModelProvider));

    this.provideNameViewProvider =
        DoubleCheck.provider(NameModule_ProvideNameViewFactory.create(builder.nameModule));

    this.namePresenterProvider =
        DoubleCheck.provider(
            NamePresenter_Factory.create(
                MembersInjectors.<NamePresenter>noOp(),
                provideNameModelProvider,
                provideNameViewProvider));

    // Only the presenter provider is passed, so the activity receives nothing from apiProvider
    // directly.
    this.nameDaggerActivityMembersInjector =
        NameDaggerActivity_MembersInjector.create(namePresenterProvider);
  }

  @Override
  public void inject(NameDaggerActivity activity) {
    nameDaggerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private NameModule nameModule;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for a missing NameModule before it looks at the BaseComponent.
     */
    public NameComponent build() {
      if (nameModule == null) {
        throw new IllegalStateException(NameModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNameComponent(this);
    }

    /**
     * Null is rejected here through checkNotNull, so build() sees null only when this setter was
     * never called.
     */
    public Builder nameModule(NameModule nameModule) {
      this.nameModule = Preconditions.checkNotNull(nameModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  private static class com_p609915198_basemodule_di_component_BaseComponent_api
      implements Provider<Api> {
    private final BaseComponent baseComponent;

    com_p609915198_basemodule_di_component_BaseComponent_api(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }
    @Override
    public Api get() {
      // api() runs on every get(); a null result throws NullPointerException with this message.
      return Preconditions.checkNotNull(
          baseComponent.api(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
