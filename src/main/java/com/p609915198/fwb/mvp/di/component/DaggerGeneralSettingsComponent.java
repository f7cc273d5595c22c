/*
 * Builds the dependency graph that injects a GeneralSettingsDaggerActivity. After Builder.build
 * confirms that a GeneralSettingsModule and a BaseComponent were supplied, initialize chains
 * memoized providers: the concrete model feeds the module's Contract.Model binding, and that
 * binding plus the module's view feed the presenter factory. Neither the model nor the presenter
 * gets field injection here. Instead, the Api from the BaseComponent goes straight to the
 * activity's members injector together with the presenter provider, and inject runs that injector
 * on the given activity.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.GeneralSettingsContract;
import com.p609915198.fwb.mvp.di.module.GeneralSettingsModule;
import com.p609915198.fwb.mvp.di.module.GeneralSettingsModule_ProvideGeneralSettingsModelFactory;
import com.p609915198.fwb.mvp.di.module.GeneralSettingsModule_ProvideGeneralSettingsViewFactory;
import com.p609915198.fwb.mvp.model.GeneralSettingsModel;
import com.p609915198.fwb.mvp.model.GeneralSettingsModel_Factory;
import com.p609915198.fwb.mvp.presenter.GeneralSettingsPresenter;
import com.p609915198.fwb.mvp.presenter.GeneralSettingsPresenter_Factory;
import com.app.fwb.mvp.ui.activity.GeneralSettingsDaggerActivity;
import com.app.fwb.mvp.ui.activity.GeneralSettingsDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGeneralSettingsComponent implements GeneralSettingsComponent {
  private Provider<GeneralSettingsModel> generalSettingsModelProvider;

  private Provider<GeneralSettingsContract.Model> provideGeneralSettingsModelProvider;

  private Provider<GeneralSettingsContract.View> provideGeneralSettingsViewProvider;

  private Provider<GeneralSettingsPresenter> generalSettingsPresenterProvider;

  private Provider<Api> apiProvider;

  private MembersInjector<GeneralSettingsDaggerActivity>
      generalSettingsDaggerActivityMembersInjector;

  private DaggerGeneralSettingsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * apiProvider is assigned after the presenter chain, which works because only the activity
   * injector, built last, takes it as an argument.
   */
  private void initialize(final Builder builder) {

    // MembersInjectors.noOp means the factory creates the model with no fields filled in
    // afterwards; DoubleCheck then caches that one model for this component.
    this.generalSettingsModelProvider =
        DoubleCheck.provider(GeneralSettingsModel_Factory.create(MembersInjectors.noOp()));

    this.provideGeneralSettingsModelProvider =
        DoubleCheck.provider(
            GeneralSettingsModule_ProvideGeneralSettingsModelFactory.create(
                builder.generalSettingsModule, generalSettingsModelProvider));

    this.provideGeneralSettingsViewProvider =
        DoubleCheck.provider(
            GeneralSettingsModule_ProvideGeneralSettingsViewFactory.create(
                builder.generalSettingsModule));

    // The presenter also skips member injection, and it depends on the two module providers above,
    // so they must already be assigned; DoubleCheck keeps one presenter per component.
    this.generalSettingsPresenterProvider =
        DoubleCheck.provider(
            GeneralSettingsPresenter_Factory.create(
                MembersInjectors.noOp(),
                provideGeneralSettingsModelProvider,
                provideGeneralSettingsViewProvider));

    this.apiProvider =
        new com_p609915198_basemodule_di_component_BaseComponent_api(builder.baseComponent);

    // The activity receives two providers: the memoized presenter and the uncached Api provider,
    // which calls baseComponent.api() on each get.
    this.generalSettingsDaggerActivityMembersInjector =
        GeneralSettingsDaggerActivity_MembersInjector.create(
            generalSettingsPresenterProvider, apiProvider);
  }

  @Override
  public void inject(GeneralSettingsDaggerActivity generalSettingsDaggerActivity) {
    // Repeat calls on the same component inject the same presenter instance.
    generalSettingsDaggerActivityMembersInjector.injectMembers(generalSettingsDaggerActivity);
  }

  private static class com_p609915198_basemodule_di_component_BaseComponent_api
      implements Provider<Api> {
    private final BaseComponent baseComponent;

    com_p609915198_basemodule_di_component_BaseComponent_api(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Api get() {
      // A null Api from the BaseComponent stops here with a NullPointerException carrying this
      // message.
      return Preconditions.checkNotNull(
          baseComponent.api(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private GeneralSettingsModule generalSettingsModule;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both are missing the exception names the module.
     */
    public GeneralSettingsComponent build() {
      if (generalSettingsModule == null) {
        throw new IllegalStateException(
            GeneralSettingsModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(
            BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGeneralSettingsComponent(this);
    }

    public Builder generalSettingsModule(GeneralSettingsModule generalSettingsModule) {
      // Null fails immediately with a NullPointerException; calling the setter again replaces the
      // earlier module.
      this.generalSettingsModule = Preconditions.checkNotNull(generalSettingsModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
