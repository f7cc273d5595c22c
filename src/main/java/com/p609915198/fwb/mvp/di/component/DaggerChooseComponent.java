/*
 * Builds the choose screen's object graph with Dagger and injects it into a ChooseDaggerActivity.
 * build requires both a ChooseModule and a BaseComponent. initialize links the providers in
 * dependency order: the model, the module's Model binding made from it, the module's View binding,
 * and then the presenter that takes both bindings. The activity's members injector receives the
 * presenter provider and an Api provider backed by the BaseComponent.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.ChooseContract;
import com.p609915198.fwb.mvp.di.module.ChooseModule;
import com.p609915198.fwb.mvp.di.module.ChooseModule_ProvideChooseModelFactory;
import com.p609915198.fwb.mvp.di.module.ChooseModule_ProvideChooseViewFactory;
import com.p609915198.fwb.mvp.model.ChooseModel;
import com.p609915198.fwb.mvp.model.ChooseModel_Factory;
import com.p609915198.fwb.mvp.presenter.ChoosePresenter;
import com.p609915198.fwb.mvp.presenter.ChoosePresenter_Factory;
import com.app.fwb.mvp.ui.activity.ChooseDaggerActivity;
import com.app.fwb.mvp.ui.activity.ChooseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChooseComponent implements ChooseComponent {
  private Provider<ChooseModel> chooseModelProvider;
  private Provider<ChooseContract.Model> provideChooseModelProvider;
  private Provider<ChooseContract.View> provideChooseViewProvider;
  private Provider<ChoosePresenter> choosePresenterProvider;
  private Provider<Api> apiProvider;
  private MembersInjector<ChooseDaggerActivity> chooseDaggerActivityMembersInjector;

  private DaggerChooseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck memoizes, so each of these objects is created lazily on first request and shared
    // for as long as this component lives. The model and presenter get no field injection (noOp).
    this.chooseModelProvider = DoubleCheck.provider(ChooseModel_Factory.create(MembersInjectors.<ChooseModel>noOp()));
    this.provideChooseModelProvider = DoubleCheck.provider(ChooseModule_ProvideChooseModelFactory.create(builder.chooseModule, chooseModelProvider));
    this.provideChooseViewProvider = DoubleCheck.provider(ChooseModule_ProvideChooseViewFactory.create(builder.chooseModule));
    this.choosePresenterProvider = DoubleCheck.provider(ChoosePresenter_Factory.create(MembersInjectors.<ChoosePresenter>noOp(), provideChooseModelProvider, provideChooseViewProvider));
    // This provider is assigned after the presenter because only the activity injector on the next
    // line uses it. Moving that injector above this assignment would pass it null.
    this.apiProvider = new BaseComponentApiProvider(builder.baseComponent);
    this.chooseDaggerActivityMembersInjector = ChooseDaggerActivity_MembersInjector.create(choosePresenterProvider, apiProvider);
  }

  @Override
  public void inject(ChooseDaggerActivity activity) {
    // The injector fills the activity's presenter and Api fields. Repeated calls share one
    // presenter per component instance.
    chooseDaggerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChooseModule chooseModule;
    private BaseComponent baseComponent;

    private Builder() {
    }

    /**
     * Rejects a builder missing either dependency with IllegalStateException. The module is
     * checked first, so a builder missing both reports ChooseModule.
     */
    public ChooseComponent build() {
      if (chooseModule == null) {
        throw new IllegalStateException(ChooseModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChooseComponent(this);
    }

    public Builder chooseModule(ChooseModule chooseModule) {
      this.chooseModule = Preconditions.checkNotNull(chooseModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  /**
   * Delegates to BaseComponent.api() on every get without caching. A null result becomes a
   * NullPointerException carrying this message.
   */
  private static class BaseComponentApiProvider implements Provider<Api> {
    private final BaseComponent baseComponent;

    BaseComponentApiProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Api get() {
      return Preconditions.checkNotNull(baseComponent.api(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
