/*
 * Wires the advertise activity's presenter from a model and a view, then injects that presenter
 * into the activity. The Builder needs both an AdvertiseModule and a BaseComponent before build()
 * runs initialize. In initialize, each provider is DoubleCheck-wrapped and built from the
 * providers assigned before it. The first time the presenter is needed, it creates the model and
 * the view, and all three stay cached for the life of the component.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.fwb.mvp.contract.AdvertiseContract;
import com.p609915198.fwb.mvp.di.module.AdvertiseModule;
import com.p609915198.fwb.mvp.di.module.AdvertiseModule_ProvideAdvertiseModelFactory;
import com.p609915198.fwb.mvp.di.module.AdvertiseModule_ProvideAdvertiseViewFactory;
import com.p609915198.fwb.mvp.model.AdvertiseModel;
import com.p609915198.fwb.mvp.model.AdvertiseModel_Factory;
import com.p609915198.fwb.mvp.presenter.AdvertisePresenter;
import com.p609915198.fwb.mvp.presenter.AdvertisePresenter_Factory;
import com.app.fwb.mvp.ui.activity.AdvertiseDaggerActivity;
import com.app.fwb.mvp.ui.activity.AdvertiseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAdvertiseComponent implements AdvertiseComponent {
  /**
   * Model created without field injection. The module's Contract.Model binding exposes it.
   */
  private Provider<AdvertiseModel> advertiseModelProvider;

  private Provider<AdvertiseContract.Model> provideAdvertiseModelProvider;

  private Provider<AdvertiseContract.View> provideAdvertiseViewProvider;

  private Provider<AdvertisePresenter> advertisePresenterProvider;

  /**
   * Gives the activity only the presenter; no Api is injected here.
   */
  private MembersInjector<AdvertiseDaggerActivity> advertiseDaggerActivityMembersInjector;

  private DaggerAdvertiseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The order follows dependencies: model, module model binding, view, then presenter. A
    // provider read before its assignment would still be null.
    this.advertiseModelProvider =
        DoubleCheck.provider(
                AdvertiseModel_Factory.create(
                MembersInjectors.<AdvertiseModel>noOp()));

    this.provideAdvertiseModelProvider =
        DoubleCheck.provider(
                AdvertiseModule_ProvideAdvertiseModelFactory.create(
                builder.advertiseModule, advertiseModelProvider));

    this.provideAdvertiseViewProvider =
        DoubleCheck.provider(
                AdvertiseModule_ProvideAdvertiseViewFactory.create(
                builder.advertiseModule));

    // Combines the cached model and view providers. One presenter instance is returned for every
    // request made to this component.
    this.advertisePresenterProvider =
        DoubleCheck.provider(
                AdvertisePresenter_Factory.create(
                MembersInjectors.<AdvertisePresenter>noOp(),
                provideAdvertiseModelProvider,
                provideAdvertiseViewProvider));

    // Must run after the presenter provider is assigned, since it keeps a reference to that
    // field's value.
    this.advertiseDaggerActivityMembersInjector =
        AdvertiseDaggerActivity_MembersInjector.create(advertisePresenterProvider);
  }

  /**
   * Calling this for a second activity on the same component hands it the same cached presenter.
   */
  @Override
  public void inject(AdvertiseDaggerActivity activity) {
    advertiseDaggerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AdvertiseModule advertiseModule;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the missing type, checking AdvertiseModule before
     * BaseComponent.
     */
    public AdvertiseComponent build() {
      if (advertiseModule == null) {
        throw new IllegalStateException(AdvertiseModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAdvertiseComponent(this);
    }

    /**
     * Rejects null with NullPointerException at the call, not later in build().
     */
    public Builder advertiseModule(AdvertiseModule advertiseModule) {
      this.advertiseModule = Preconditions.checkNotNull(advertiseModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
