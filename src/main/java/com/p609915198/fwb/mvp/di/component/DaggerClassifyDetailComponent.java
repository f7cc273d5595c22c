/*
 * Builds the classify-detail screen's object graph with Dagger and injects it into a
 * ClassifyDetailDaggerActivity. The model receives Api field injection through a members injector,
 * while the presenter has a noOp injector and gets only the module's Model and View bindings. The
 * activity receives only the presenter, so the Api reaches this screen through the model alone.
 * The Builder must be given a ClassifyDetailModule and a BaseComponent before build. The
 * constructor's single initialize call then fixes the provider chain for the life of the
 * component.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.ClassifyDetailContract;
import com.p609915198.fwb.mvp.di.module.ClassifyDetailModule;
import com.p609915198.fwb.mvp.di.module.ClassifyDetailModule_ProvideClassifyDetailModelFactory;
import com.p609915198.fwb.mvp.di.module.ClassifyDetailModule_ProvideClassifyDetailViewFactory;
import com.p609915198.fwb.mvp.model.ClassifyDetailModel;
import com.p609915198.fwb.mvp.model.ClassifyDetailModel_Factory;
import com.p609915198.fwb.mvp.model.ClassifyDetailModel_MembersInjector;
import com.p609915198.fwb.mvp.presenter.ClassifyDetailPresenter;
import com.p609915198.fwb.mvp.presenter.ClassifyDetailPresenter_Factory;
import com.app.fwb.mvp.ui.activity.ClassifyDetailDaggerActivity;
import com.app.fwb.mvp.ui.activity.ClassifyDetailDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerClassifyDetailComponent implements ClassifyDetailComponent {
  /**
   * Built from the Api provider, so it can only be created once that provider exists.
   */
  private MembersInjector<ClassifyDetailModel> classifyDetailModelMembersInjector;
  private Provider<ClassifyDetailModel> classifyDetailModelProvider;
  private Provider<ClassifyDetailContract.Model> provideClassifyDetailModelProvider;
  private Provider<ClassifyDetailContract.View> provideClassifyDetailViewProvider;
  private Provider<ClassifyDetailPresenter> classifyDetailPresenterProvider;
  /**
   * Used only by the model's members injector. The presenter and activity injectors do not receive
   * it.
   */
  private Provider<Api> apiProvider;
  private MembersInjector<ClassifyDetailDaggerActivity> classifyDetailDaggerActivityMembersInjector;

  private DaggerClassifyDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Assigned first because the model's members injector below captures this reference. A later
    // assignment would leave that injector holding null.
    this.apiProvider = new BaseComponentApiProvider(builder.baseComponent);
    this.classifyDetailModelMembersInjector = ClassifyDetailModel_MembersInjector.create(apiProvider);
    // Each DoubleCheck provider in this chain builds its object on the first get and returns that
    // instance afterward. The model, the two bindings and the presenter are each created at most
    // once per component.
    this.classifyDetailModelProvider = DoubleCheck.provider(ClassifyDetailModel_Factory.create(classifyDetailModelMembersInjector));
    this.provideClassifyDetailModelProvider = DoubleCheck.provider(ClassifyDetailModule_ProvideClassifyDetailModelFactory.create(builder.classifyDetailModule, classifyDetailModelProvider));
    this.provideClassifyDetailViewProvider = DoubleCheck.provider(ClassifyDetailModule_ProvideClassifyDetailViewFactory.create(builder.classifyDetailModule));
    // noOp means the presenter gets no field injection after construction. All its dependencies
    // come through the two binding providers.
    this.classifyDetailPresenterProvider = DoubleCheck.provider(ClassifyDetailPresenter_Factory.create(MembersInjectors.<ClassifyDetailPresenter>noOp(), provideClassifyDetailModelProvider, provideClassifyDetailViewProvider));
    this.classifyDetailDaggerActivityMembersInjector = ClassifyDetailDaggerActivity_MembersInjector.create(classifyDetailPresenterProvider);
  }

  @Override
  public void inject(ClassifyDetailDaggerActivity activity) {
    // The activity's presenter field is filled from the shared provider. Two activities injected
    // by the same component would share one presenter.
    classifyDetailDaggerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ClassifyDetailModule classifyDetailModule;
    private BaseComponent baseComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the first missing dependency, checking the module before
     * the base component. For example, a builder with neither set reports ClassifyDetailModule.
     */
    public ClassifyDetailComponent build() {
      if (classifyDetailModule == null) {
        throw new IllegalStateException(ClassifyDetailModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClassifyDetailComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException at once for a null argument, so build
     * never sees an explicitly nulled module.
     */
    public Builder classifyDetailModule(ClassifyDetailModule classifyDetailModule) {
      this.classifyDetailModule = Preconditions.checkNotNull(classifyDetailModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  /**
   * No caching happens here: each get calls BaseComponent.api(). A null Api fails with
   * NullPointerException and this message when the model is injected.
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
