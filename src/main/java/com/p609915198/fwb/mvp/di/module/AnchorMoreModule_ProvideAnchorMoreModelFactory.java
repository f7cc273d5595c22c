/*
 * Supplies AnchorMoreContract.Model as a Dagger Factory. get() pulls an AnchorMoreModel from the
 * provider and feeds it to provideAnchorMoreModel, which returns it as is. create wraps a module
 * and a provider, and the static proxy invokes the module method with a model the caller supplies.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.AnchorMoreContract;
import com.p609915198.fwb.mvp.model.AnchorMoreModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnchorMoreModule_ProvideAnchorMoreModelFactory
    implements Factory<AnchorMoreContract.Model> {
  private final AnchorMoreModule module;

  private final Provider<AnchorMoreModel> modelProvider;

  public AnchorMoreModule_ProvideAnchorMoreModelFactory(
      AnchorMoreModule module, Provider<AnchorMoreModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AnchorMoreContract.Model get() {
    // A fresh provider call happens on each get(). A null from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAnchorMoreModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnchorMoreContract.Model> create(
      AnchorMoreModule module, Provider<AnchorMoreModel> modelProvider) {
    return new AnchorMoreModule_ProvideAnchorMoreModelFactory(module, modelProvider);
  }

  /** Proxies {@link AnchorMoreModule#provideAnchorMoreModel(AnchorMoreModel)}. */
  public static AnchorMoreContract.Model proxyProvideAnchorMoreModel(
      AnchorMoreModule instance, AnchorMoreModel model) {
    return instance.provideAnchorMoreModel(model);
  }
}
