/*
 * Assembles the object graph that gives a QualityFragment its presenter. build needs a
 * QualityModule and a BaseComponent. Through ApiProvider, the BaseComponent's Api goes into
 * members injectors for both the model and the presenter, while the fragment injector receives
 * only the presenter provider. initialize chains the model into the module's model provider, joins
 * it with the module's view provider in the presenter factory, and wraps each provider in
 * DoubleCheck so one component makes each object at most once.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.QualityContract;
import com.p609915198.fwb.mvp.di.module.QualityModule;
import com.p609915198.fwb.mvp.di.module.QualityModule_ProvideQualityModelFactory;
import com.p609915198.fwb.mvp.di.module.QualityModule_ProvideQualityViewFactory;
import com.p609915198.fwb.mvp.model.QualityModel;
import com.p609915198.fwb.mvp.model.QualityModel_Factory;
import com.p609915198.fwb.mvp.model.QualityModel_MembersInjector;
import com.p609915198.fwb.mvp.presenter.QualityPresenter;
import com.p609915198.fwb.mvp.presenter.QualityPresenter_Factory;
import com.p609915198.fwb.mvp.presenter.QualityPresenter_MembersInjector;
import com.p609915198.fwb.mvp.ui.fragment.QualityFragment;
import com.p609915198.fwb.mvp.ui.fragment.QualityFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 音质选择。
 */
public final class DaggerQualityComponent implements QualityComponent {
  private Provider<QualityModel> qualityModelProvider;

  private Provider<QualityContract.Model> provideQualityModelProvider;

  private Provider<QualityContract.View> provideQualityViewProvider;

  private Provider<QualityPresenter> qualityPresenterProvider;

  private MembersInjector<QualityFragment> qualityFragmentMembersInjector;

  private MembersInjector<QualityPresenter> qualityPresenterMembersInjector;

  private MembersInjector<QualityModel> qualityModelMembersInjector;

  private Provider<Api> apiProvider;

  private DaggerQualityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigned first since the two members injectors created next capture this provider object at
    // creation; any later placement would hand them null.
    this.apiProvider = new ApiProvider(builder.baseComponent);
    this.qualityPresenterMembersInjector = QualityPresenter_MembersInjector.create(apiProvider);
    this.qualityModelMembersInjector = QualityModel_MembersInjector.create(apiProvider);
    // The model factory constructs a QualityModel and then runs the model members injector on it,
    // which sets its Api member.
    this.qualityModelProvider =
        DoubleCheck.provider(QualityModel_Factory.create(qualityModelMembersInjector));

    this.provideQualityModelProvider =
        DoubleCheck.provider(
            QualityModule_ProvideQualityModelFactory.create(
                builder.qualityModule, qualityModelProvider));

    this.provideQualityViewProvider =
        DoubleCheck.provider(
            QualityModule_ProvideQualityViewFactory.create(builder.qualityModule));

    // The presenter gets its Api member through qualityPresenterMembersInjector after
    // construction; its model and view come from the two module providers.
    this.qualityPresenterProvider =
        DoubleCheck.provider(
            QualityPresenter_Factory.create(
                qualityPresenterMembersInjector,
                provideQualityModelProvider,
                provideQualityViewProvider));

    this.qualityFragmentMembersInjector =
        QualityFragment_MembersInjector.create(qualityPresenterProvider);
  }

  /**
   * Sets only the fragment's presenter member; repeated injections through one component reuse the
   * same cached presenter.
   */
  @Override
  public void inject(QualityFragment fragment) {
    qualityFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private QualityModule qualityModule;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the module when it is missing, otherwise naming the base
     * component if that is missing; a successful call always returns a new component.
     */
    public QualityComponent build() {
      if (qualityModule == null) {
        throw new IllegalStateException(QualityModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQualityComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException rather than later in build.
     */
    public Builder qualityModule(QualityModule qualityModule) {
      this.qualityModule = Preconditions.checkNotNull(qualityModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  private static class ApiProvider implements Provider<Api> {
    private final BaseComponent baseComponent;

    ApiProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    /**
     * Not cached: each call asks the base component again and throws NullPointerException with
     * this message if it gets null.
     */
    @Override
    public Api get() {
      return Preconditions.checkNotNull(
          baseComponent.api(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
