/*
 * Supplies the HotContract.Model binding. The constructor and create() only store the module and a
 * HotModel provider. get() resolves a HotModel, passes it through HotModule.provideType1Model,
 * which returns its argument unchanged, and rejects a null result.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.HotContract;
import com.p609915198.fwb.mvp.model.HotModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotModule_ProvideType1ModelFactory implements Factory<HotContract.Model> {
  private final HotModule module;

  private final Provider<HotModel> modelProvider;

  public HotModule_ProvideType1ModelFactory(HotModule module, Provider<HotModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HotContract.Model get() {
    // Each call asks modelProvider anew, because no instance is kept here. A null from that
    // provider comes back from the module unchanged, and checkNotNull then throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideType1Model(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HotContract.Model> create(
      HotModule module, Provider<HotModel> modelProvider) {
    return new HotModule_ProvideType1ModelFactory(module, modelProvider);
  }

  /** Proxies {@link HotModule#provideType1Model(HotModel)}. */
  public static HotContract.Model proxyProvideType1Model(
      HotModule instance, HotModel model) {
    // Calls the module without the null check that get() applies.
    return instance.provideType1Model(model);
  }
}
