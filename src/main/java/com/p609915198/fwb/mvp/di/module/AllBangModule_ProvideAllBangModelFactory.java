/*
 * Supplies AllBangContract.Model to Dagger: get pulls an AllBangModel from the held provider and
 * passes it through AllBangModule.provideAllBangModel, which returns the same object typed as the
 * contract interface.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.AllBangContract;
import com.p609915198.fwb.mvp.model.AllBangModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllBangModule_ProvideAllBangModelFactory implements Factory<AllBangContract.Model> {
  private final AllBangModule module;

  private final Provider<AllBangModel> modelProvider;

  public AllBangModule_ProvideAllBangModelFactory(AllBangModule module,
      Provider<AllBangModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AllBangContract.Model get() {
    // The provider is asked on every call, so whether callers share one model depends on that
    // provider's scoping; a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAllBangModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllBangContract.Model> create(AllBangModule module,
      Provider<AllBangModel> modelProvider) {
    return new AllBangModule_ProvideAllBangModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link AllBangModule#provideAllBangModel(AllBangModel)}.
   */
  public static AllBangContract.Model proxyProvideAllBangModel(AllBangModule instance,
      AllBangModel model) {
    // Calls the module directly with a caller-supplied model, skipping the provider lookup and the
    // null check.
    return instance.provideAllBangModel(model);
  }
}
