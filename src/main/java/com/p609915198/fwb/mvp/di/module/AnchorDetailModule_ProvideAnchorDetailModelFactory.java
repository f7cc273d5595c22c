/*
 * Supplies AnchorDetailContract.Model as a Dagger Factory. get() takes an AnchorDetailModel from
 * the provider and passes it through the module's provideAnchorDetailModel, which returns it
 * unchanged, so the result is the provider's instance. create wraps a module and a provider, and
 * the static proxy calls the module with a model already in hand.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.AnchorDetailContract;
import com.p609915198.fwb.mvp.model.AnchorDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnchorDetailModule_ProvideAnchorDetailModelFactory
    implements Factory<AnchorDetailContract.Model> {
  private final AnchorDetailModule module;

  private final Provider<AnchorDetailModel> modelProvider;

  public AnchorDetailModule_ProvideAnchorDetailModelFactory(
      AnchorDetailModule module, Provider<AnchorDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AnchorDetailContract.Model get() {
    // The provider is asked on every get(). A null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideAnchorDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnchorDetailContract.Model> create(
      AnchorDetailModule module, Provider<AnchorDetailModel> modelProvider) {
    return new AnchorDetailModule_ProvideAnchorDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link AnchorDetailModule#provideAnchorDetailModel(AnchorDetailModel)}. */
  public static AnchorDetailContract.Model proxyProvideAnchorDetailModel(
      AnchorDetailModule instance, AnchorDetailModel model) {
    return instance.provideAnchorDetailModel(model);
  }
}
