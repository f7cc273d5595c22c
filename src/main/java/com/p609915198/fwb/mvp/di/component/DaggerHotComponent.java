/*
 * Builds the object graph behind a HotFragment. An Api provider over the BaseComponent injects a
 * HotModel. The module's provideType1 methods turn that model, and the module itself, into the
 * HotContract Model and View. Those feed a HotPresenter, which the fragment's injector sets.
 * build() requires both a HotModule and a BaseComponent; after that inject() is the only call, and
 * DoubleCheck keeps a single instance of each wrapped object per component.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.HotContract;
import com.p609915198.fwb.mvp.di.module.HotModule;
import com.p609915198.fwb.mvp.di.module.HotModule_ProvideType1ModelFactory;
import com.p609915198.fwb.mvp.di.module.HotModule_ProvideType1ViewFactory;
import com.p609915198.fwb.mvp.model.HotModel;
import com.p609915198.fwb.mvp.model.HotModel_Factory;
import com.p609915198.fwb.mvp.model.HotModel_MembersInjector;
import com.p609915198.fwb.mvp.presenter.HotPresenter;
import com.p609915198.fwb.mvp.presenter.HotPresenter_Factory;
import com.p609915198.fwb.mvp.ui.fragment.HotFragment;
import com.p609915198.fwb.mvp.ui.fragment.HotFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerHotComponent implements HotComponent {
  private Provider<Api> apiProvider;

  private MembersInjector<HotModel> hotModelMembersInjector;

  private Provider<HotModel> hotModelProvider;

  /**
   * Holds the HotContract.Model from the module's provideType1Model, built on top of the one
   * cached HotModel.
   */
  private Provider<HotContract.Model> provideType1ModelProvider;

  private Provider<HotContract.View> provideType1ViewProvider;

  private Provider<HotPresenter> hotPresenterProvider;

  private MembersInjector<HotFragment> hotFragmentMembersInjector;

  private DaggerHotComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * These steps must run in this order: apiProvider before the HotModel injector, the model before
   * its Model, both Model and View before the presenter, and the presenter before the fragment
   * injector. Each factory takes the earlier fields as they are at that moment.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.apiProvider = new com_p609915198_basemodule_di_component_BaseComponent_api(builder.baseComponent);

    this.hotModelMembersInjector = HotModel_MembersInjector.create(apiProvider);

    // Creating the HotModel runs hotModelMembersInjector, which pulls an Api from the
    // BaseComponent.
    this.hotModelProvider = DoubleCheck.provider(HotModel_Factory.create(hotModelMembersInjector));

    this.provideType1ModelProvider =
        DoubleCheck.provider(
            HotModule_ProvideType1ModelFactory.create(builder.hotModule, hotModelProvider));

    this.provideType1ViewProvider =
        DoubleCheck.provider(HotModule_ProvideType1ViewFactory.create(builder.hotModule));

    // There is one presenter per component: a second inject call, say for a recreated fragment,
    // gets the same presenter instance.
    this.hotPresenterProvider =
        DoubleCheck.provider(
            HotPresenter_Factory.create(
                MembersInjectors.<HotPresenter>noOp(),
                provideType1ModelProvider,
                provideType1ViewProvider));

    this.hotFragmentMembersInjector = HotFragment_MembersInjector.create(hotPresenterProvider);
  }

  @Override
  public void inject(HotFragment fragment) {
    hotFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private HotModule hotModule;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * When the module is missing, the error names HotModule even if the BaseComponent is also
     * absent.
     */
    public HotComponent build() {
      if (hotModule == null) {
        throw new IllegalStateException(HotModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHotComponent(this);
    }

    public Builder hotModule(HotModule hotModule) {
      // Null fails immediately here rather than at build().
      this.hotModule = Preconditions.checkNotNull(hotModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  /**
   * Wraps BaseComponent.api() as a Provider with no caching; each get repeats the call and rejects
   * a null result with NullPointerException.
   */
  private static class com_p609915198_basemodule_di_component_BaseComponent_api implements Provider<Api> {
    private final BaseComponent baseComponent;

    com_p609915198_basemodule_di_component_BaseComponent_api(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Api get() {
      return Preconditions.checkNotNull(
          baseComponent.api(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
