/*
 * Builds RechargeContract.Model on request. get() draws a RechargeModel from modelProvider, passes
 * it to RechargeModule.provideRechargeModel, and throws NullPointerException with a fixed message
 * if the module returns null. create assembles the factory from its two inputs. The static proxy
 * lets callers that already hold a RechargeModel reach the module method without the check.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.RechargeContract;
import com.p609915198.fwb.mvp.model.RechargeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RechargeModule_ProvideRechargeModelFactory implements Factory<RechargeContract.Model> {
  private final RechargeModule module;

  /**
   * Queried on every get(); no model is cached in this class.
   */
  private final Provider<RechargeModel> modelProvider;

  public RechargeModule_ProvideRechargeModelFactory(RechargeModule module,
      Provider<RechargeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RechargeContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideRechargeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RechargeContract.Model> create(RechargeModule module,
      Provider<RechargeModel> modelProvider) {
    return new RechargeModule_ProvideRechargeModelFactory(module, modelProvider);
  }

  /** Proxies {@link RechargeModule#provideRechargeModel(RechargeModel)}. */
  public static RechargeContract.Model proxyProvideRechargeModel(RechargeModule instance,
      RechargeModel model) {
    // Returns the module's value as is, null included, unlike get().
    return instance.provideRechargeModel(model);
  }
}
