/*
 * Wires a RewardDaggerActivity to its presenter. The Builder takes a RewardModule and a
 * BaseComponent, and build() rejects a missing one. initialize creates the model without member
 * injection and routes it through the module as the contract Model. It then takes the View from
 * the same module and builds the presenter from the two. The activity's member injector draws from
 * that presenter provider. Every provider is memoized, so one component instance produces exactly
 * one model, view and presenter.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.fwb.mvp.contract.RewardContract;
import com.p609915198.fwb.mvp.di.module.RewardModule;
import com.p609915198.fwb.mvp.di.module.RewardModule_ProvideRewardModelFactory;
import com.p609915198.fwb.mvp.di.module.RewardModule_ProvideRewardViewFactory;
import com.p609915198.fwb.mvp.model.RewardModel;
import com.p609915198.fwb.mvp.model.RewardModel_Factory;
import com.p609915198.fwb.mvp.presenter.RewardPresenter;
import com.p609915198.fwb.mvp.presenter.RewardPresenter_Factory;
import com.app.fwb.mvp.ui.activity.RewardDaggerActivity;
import com.app.fwb.mvp.ui.activity.RewardDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerRewardComponent implements RewardComponent {
  /**
   * Caches one RewardModel. The noOp injector leaves the model's fields as the constructor set
   * them.
   */
  private Provider<RewardModel> rewardModelProvider;

  private Provider<RewardContract.Model> provideRewardModelProvider;

  /**
   * Delegates to the module's View provide method. The first result is cached and reused for every
   * later get().
   */
  private Provider<RewardContract.View> provideRewardViewProvider;

  private Provider<RewardPresenter> rewardPresenterProvider;

  private MembersInjector<RewardDaggerActivity> rewardDaggerActivityMembersInjector;

  private DaggerRewardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields assigned above it, so these assignments must stay in
   * dependency order.
   */
  private void initialize(final Builder builder) {
    this.rewardModelProvider =
        DoubleCheck.provider(RewardModel_Factory.create(MembersInjectors.noOp()));
    this.provideRewardModelProvider =
        DoubleCheck.provider(
            RewardModule_ProvideRewardModelFactory.create(
                builder.rewardModule, rewardModelProvider));
    this.provideRewardViewProvider =
        DoubleCheck.provider(RewardModule_ProvideRewardViewFactory.create(builder.rewardModule));
    // The presenter receives no field injection. It depends only on the memoized Model and View.
    this.rewardPresenterProvider =
        DoubleCheck.provider(
            RewardPresenter_Factory.create(
                MembersInjectors.noOp(),
                provideRewardModelProvider,
                provideRewardViewProvider));
    this.rewardDaggerActivityMembersInjector =
        RewardDaggerActivity_MembersInjector.create(rewardPresenterProvider);
  }

  @Override
  public void inject(RewardDaggerActivity activity) {
    // Sets the activity's presenter field. Activities injected by one component share one
    // presenter.
    rewardDaggerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RewardModule rewardModule;

    private BaseComponent baseComponent;

    private Builder() {
    }

    /**
     * Requires both setters. With neither called, the exception names RewardModule, because it is
     * checked first.
     */
    public RewardComponent build() {
      if (rewardModule == null) {
        throw new IllegalStateException(RewardModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRewardComponent(this);
    }

    public Builder rewardModule(RewardModule rewardModule) {
      // Rejects null immediately with a NullPointerException, rather than deferring the failure to
      // build().
      this.rewardModule = Preconditions.checkNotNull(rewardModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
