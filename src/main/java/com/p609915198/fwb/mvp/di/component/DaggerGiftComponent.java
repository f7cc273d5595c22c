/*
 * Builds the graph that gives a GiftDaggerActivity its presenter. initialize links memoized
 * providers from the concrete GiftModel through the GiftModule's Contract.Model and View bindings
 * into the presenter factory. inject hands the activity to a members injector holding that
 * presenter provider. The model and the presenter are constructed with no follow-up field
 * injection. build still insists on both a GiftModule and a BaseComponent before it creates the
 * component.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.fwb.mvp.contract.GiftContract;
import com.p609915198.fwb.mvp.di.module.GiftModule;
import com.p609915198.fwb.mvp.di.module.GiftModule_ProvideGiftModelFactory;
import com.p609915198.fwb.mvp.di.module.GiftModule_ProvideGiftViewFactory;
import com.p609915198.fwb.mvp.model.GiftModel;
import com.p609915198.fwb.mvp.model.GiftModel_Factory;
import com.p609915198.fwb.mvp.presenter.GiftPresenter;
import com.p609915198.fwb.mvp.presenter.GiftPresenter_Factory;
import com.app.fwb.mvp.ui.activity.GiftDaggerActivity;
import com.app.fwb.mvp.ui.activity.GiftDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGiftComponent implements GiftComponent {
  private Provider<GiftModel> giftModelProvider;

  private Provider<GiftContract.Model> provideGiftModelProvider;

  private Provider<GiftContract.View> provideGiftViewProvider;

  private Provider<GiftPresenter> giftPresenterProvider;

  private MembersInjector<GiftDaggerActivity> giftDaggerActivityMembersInjector;

  private DaggerGiftComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The factory builds the model on first use with no member injection, and DoubleCheck caches
    // it for the life of this component.
    this.giftModelProvider = DoubleCheck.provider(GiftModel_Factory.create(MembersInjectors.noOp()));

    this.provideGiftModelProvider =
        DoubleCheck.provider(
            GiftModule_ProvideGiftModelFactory.create(builder.giftModule, giftModelProvider));

    this.provideGiftViewProvider =
        DoubleCheck.provider(GiftModule_ProvideGiftViewFactory.create(builder.giftModule));

    // Uses the two module providers assigned above, so they must come first; the presenter is
    // likewise created at most once per component.
    this.giftPresenterProvider =
        DoubleCheck.provider(
            GiftPresenter_Factory.create(
                MembersInjectors.noOp(),
                provideGiftModelProvider,
                provideGiftViewProvider));

    this.giftDaggerActivityMembersInjector =
        GiftDaggerActivity_MembersInjector.create(giftPresenterProvider);
  }

  @Override
  public void inject(GiftDaggerActivity giftDaggerActivity) {
    // Later calls on the same component hand out the cached presenter.
    giftDaggerActivityMembersInjector.injectMembers(giftDaggerActivity);
  }

  public static final class Builder {
    private GiftModule giftModule;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * Checks the module before the BaseComponent, so when both are missing the module is the one
     * reported.
     */
    public GiftComponent build() {
      if (giftModule == null) {
        throw new IllegalStateException(GiftModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(
            BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGiftComponent(this);
    }

    public Builder giftModule(GiftModule giftModule) {
      // Null is rejected here with a NullPointerException rather than later in build.
      this.giftModule = Preconditions.checkNotNull(giftModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
