/*
 * Dagger Factory for PlayBuyContract.Model. Each get() takes a PlayBuyModel from modelProvider,
 * routes it through PlayBuyModule and null-checks the result. create returns a new factory per
 * call, and the static proxy goes straight to the module.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.PlayBuyContract;
import com.p609915198.fwb.mvp.model.PlayBuyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayBuyModule_ProvidePlayBuyModelFactory implements Factory<PlayBuyContract.Model> {
  private final PlayBuyModule module;

  private final Provider<PlayBuyModel> modelProvider;

  public PlayBuyModule_ProvidePlayBuyModelFactory(PlayBuyModule module,
      Provider<PlayBuyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlayBuyContract.Model get() {
    // A null result throws NullPointerException carrying this message at lookup time.
    return Preconditions.checkNotNull(module.providePlayBuyModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlayBuyContract.Model> create(PlayBuyModule module,
      Provider<PlayBuyModel> modelProvider) {
    return new PlayBuyModule_ProvidePlayBuyModelFactory(module, modelProvider);
  }

  /**
   * This path returns the module's value with no null check.
   */
  public static PlayBuyContract.Model proxyProvidePlayBuyModel(PlayBuyModule instance,
      PlayBuyModel model) {
    return instance.providePlayBuyModel(model);
  }
}
