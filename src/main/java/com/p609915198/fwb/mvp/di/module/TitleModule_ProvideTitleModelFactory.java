/*
 * Supplies TitleContract.Model by taking a TitleModel from modelProvider on each get() call and
 * passing it through TitleModule.provideTitleModel, which returns it unchanged under the contract
 * type; this factory itself caches nothing.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.TitleContract;
import com.p609915198.fwb.mvp.model.TitleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TitleModule_ProvideTitleModelFactory implements Factory<TitleContract.Model> {
  private final TitleModule module;

  private final Provider<TitleModel> modelProvider;

  public TitleModule_ProvideTitleModelFactory(TitleModule module,
      Provider<TitleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TitleContract.Model get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideTitleModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TitleContract.Model> create(TitleModule module,
      Provider<TitleModel> modelProvider) {
    return new TitleModule_ProvideTitleModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link TitleModule#provideTitleModel(TitleModel)}.
   */
  public static TitleContract.Model proxyProvideTitleModel(TitleModule instance,
      TitleModel model) {
    // Skips both the provider and the null check, for callers that already hold a TitleModel.
    return instance.provideTitleModel(model);
  }
}
