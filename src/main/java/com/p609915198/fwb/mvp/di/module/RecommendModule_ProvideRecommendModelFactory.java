/*
 * Yields RecommendContract.Model for injection. get() obtains a RecommendModel from modelProvider,
 * runs it through RecommendModule.provideRecommendModel, and rejects a null result with
 * NullPointerException. The provider is resolved before the module is called, so its own failures
 * come first. create constructs the factory, and the proxy calls the module method with a
 * caller-supplied model and no check.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.RecommendContract;
import com.p609915198.fwb.mvp.model.RecommendModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommendModule_ProvideRecommendModelFactory implements Factory<RecommendContract.Model> {
  private final RecommendModule module;

  /**
   * Consulted on each get(), since this factory stores no model.
   */
  private final Provider<RecommendModel> modelProvider;

  public RecommendModule_ProvideRecommendModelFactory(RecommendModule module,
      Provider<RecommendModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecommendContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideRecommendModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecommendContract.Model> create(RecommendModule module,
      Provider<RecommendModel> modelProvider) {
    return new RecommendModule_ProvideRecommendModelFactory(module, modelProvider);
  }

  /** Proxies {@link RecommendModule#provideRecommendModel(RecommendModel)}. */
  public static RecommendContract.Model proxyProvideRecommendModel(RecommendModule instance,
      RecommendModel model) {
    // Passes null through where get() would throw.
    return instance.provideRecommendModel(model);
  }
}
