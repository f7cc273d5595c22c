/*
 * Supplies the HostContract.Model binding. The constructor and create() only store their
 * arguments. get() first resolves a HostModel from modelProvider, then passes it through
 * HostModule.provideHostModel, which returns its argument unchanged, and rejects a null result.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.HostContract;
import com.p609915198.fwb.mvp.model.HostModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HostModule_ProvideHostModelFactory implements Factory<HostContract.Model> {
  private final HostModule module;

  private final Provider<HostModel> modelProvider;

  public HostModule_ProvideHostModelFactory(
      HostModule module, Provider<HostModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HostContract.Model get() {
    // Nothing is cached here, so each call asks modelProvider again. A null from that provider
    // passes straight through the module, and checkNotNull then throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideHostModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HostContract.Model> create(
      HostModule module, Provider<HostModel> modelProvider) {
    return new HostModule_ProvideHostModelFactory(module, modelProvider);
  }

  /** Proxies {@link HostModule#provideHostModel(HostModel)}. */
  public static HostContract.Model proxyProvideHostModel(
      HostModule instance, HostModel model) {
    // Skips the null check that get() performs.
    return instance.provideHostModel(model);
  }
}
