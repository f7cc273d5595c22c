/*
 * Supplies the HostBangContract.Model binding. The constructor and create() only store the module
 * and a HostBangModel provider, so nothing is built until get() runs. get() asks that provider for
 * a model, passes it through HostBangModule.provideHostBangModel, which returns its argument
 * unchanged, and rejects a null result.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.HostBangContract;
import com.p609915198.fwb.mvp.model.HostBangModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HostBangModule_ProvideHostBangModelFactory implements Factory<HostBangContract.Model> {
  private final HostBangModule module;

  private final Provider<HostBangModel> modelProvider;

  public HostBangModule_ProvideHostBangModelFactory(
      HostBangModule module, Provider<HostBangModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HostBangContract.Model get() {
    // modelProvider is asked again on every call, because this factory keeps no copy. If it yields
    // null, the module hands that null back and checkNotNull throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideHostBangModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HostBangContract.Model> create(
      HostBangModule module, Provider<HostBangModel> modelProvider) {
    return new HostBangModule_ProvideHostBangModelFactory(module, modelProvider);
  }

  /** Proxies {@link HostBangModule#provideHostBangModel(HostBangModel)}. */
  public static HostBangContract.Model proxyProvideHostBangModel(
      HostBangModule instance, HostBangModel model) {
    // Calls the module directly without the null check that get() applies.
    return instance.provideHostBangModel(model);
  }
}
