/*
 * Builds the classify fragment's object graph with Dagger and injects it into a ClassifyFragment.
 * Unlike the screens that use noOp injectors, both the model and the presenter here receive Api
 * field injection, and the presenter factory also takes the Api provider directly. For that reason
 * initialize creates the Api provider first and builds the members injectors from it before any
 * factory uses them. The fragment itself receives only the presenter. build requires both a
 * ClassifyModule and a BaseComponent.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.ClassifyContract;
import com.p609915198.fwb.mvp.di.module.ClassifyModule;
import com.p609915198.fwb.mvp.di.module.ClassifyModule_ProvideType2ModelFactory;
import com.p609915198.fwb.mvp.di.module.ClassifyModule_ProvideType2ViewFactory;
import com.p609915198.fwb.mvp.model.ClassifyModel;
import com.p609915198.fwb.mvp.model.ClassifyModel_Factory;
import com.p609915198.fwb.mvp.model.ClassifyModel_MembersInjector;
import com.p609915198.fwb.mvp.presenter.ClassifyPresenter;
import com.p609915198.fwb.mvp.presenter.ClassifyPresenter_Factory;
import com.p609915198.fwb.mvp.presenter.ClassifyPresenter_MembersInjector;
import com.p609915198.fwb.mvp.ui.fragment.ClassifyFragment;
import com.p609915198.fwb.mvp.ui.fragment.ClassifyFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerClassifyComponent implements ClassifyComponent {
  /**
   * This injector is applied to the presenter by its factory. It carries the Api provider into the
   * presenter's fields.
   */
  private MembersInjector<ClassifyPresenter> classifyPresenterMembersInjector;
  private MembersInjector<ClassifyModel> classifyModelMembersInjector;
  private Provider<ClassifyModel> classifyModelProvider;
  private Provider<ClassifyContract.Model> provideType2ModelProvider;
  private Provider<ClassifyContract.View> provideType2ViewProvider;
  private Provider<ClassifyPresenter> classifyPresenterProvider;
  private Provider<Api> apiProvider;
  private MembersInjector<ClassifyFragment> classifyFragmentMembersInjector;

  private DaggerClassifyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // This must come first: the two members injectors and the presenter factory below capture this
    // reference at creation. If it were assigned later, they would hold null.
    this.apiProvider = new BaseComponentApiProvider(builder.baseComponent);
    this.classifyPresenterMembersInjector = ClassifyPresenter_MembersInjector.create(apiProvider);
    this.classifyModelMembersInjector = ClassifyModel_MembersInjector.create(apiProvider);
    // The model is built lazily and kept once per component. The members injector passed in fills
    // its Api fields.
    this.classifyModelProvider = DoubleCheck.provider(ClassifyModel_Factory.create(classifyModelMembersInjector));
    // The ProvideType2 bindings expose the single model as the contract Model and supply the
    // contract View from the module. DoubleCheck keeps one of each per component.
    this.provideType2ModelProvider = DoubleCheck.provider(ClassifyModule_ProvideType2ModelFactory.create(builder.classifyModule, classifyModelProvider));
    this.provideType2ViewProvider = DoubleCheck.provider(ClassifyModule_ProvideType2ViewFactory.create(builder.classifyModule));
    // The presenter depends on the Model binding, the View binding and the Api provider. The Api
    // provider is passed both here and inside the members injector.
    this.classifyPresenterProvider = DoubleCheck.provider(ClassifyPresenter_Factory.create(classifyPresenterMembersInjector, provideType2ModelProvider, provideType2ViewProvider, apiProvider));
    this.classifyFragmentMembersInjector = ClassifyFragment_MembersInjector.create(classifyPresenterProvider);
  }

  @Override
  public void inject(ClassifyFragment fragment) {
    // Sets the fragment's presenter field from the memoized provider. Re-injecting after a
    // fragment is recreated, while keeping the same component, yields the same presenter.
    classifyFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ClassifyModule classifyModule;
    private BaseComponent baseComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming whichever dependency is unset, checking the module
     * before the base component. The setters already refuse null.
     */
    public ClassifyComponent build() {
      if (classifyModule == null) {
        throw new IllegalStateException(ClassifyModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClassifyComponent(this);
    }

    public Builder classifyModule(ClassifyModule classifyModule) {
      this.classifyModule = Preconditions.checkNotNull(classifyModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  /**
   * Each get calls BaseComponent.api() anew and turns a null result into a NullPointerException
   * with this message.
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
