/*
 * Turns a SplashModel supplied by another Provider into the SplashContract.Model binding by
 * passing it through SplashModule.provideSplashModel. Each get() first asks modelProvider for an
 * instance, then lets the module return it under the contract type.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.SplashContract;
import com.p609915198.fwb.mvp.model.SplashModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideSplashModelFactory implements Factory<SplashContract.Model> {
  private final SplashModule module;

  /**
   * Queried once per get() call, before the module method runs.
   */
  private final Provider<SplashModel> modelProvider;

  public SplashModule_ProvideSplashModelFactory(SplashModule module,
      Provider<SplashModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SplashContract.Model get() {
    // A null from the module stops here with a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNull(module.provideSplashModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashContract.Model> create(SplashModule module,
      Provider<SplashModel> modelProvider) {
    return new SplashModule_ProvideSplashModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link SplashModule#provideSplashModel(SplashModel)}.
   */
  public static SplashContract.Model proxyProvideSplashModel(SplashModule instance,
      SplashModel model) {
    return instance.provideSplashModel(model);
  }
}
