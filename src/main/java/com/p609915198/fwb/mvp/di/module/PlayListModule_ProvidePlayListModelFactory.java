/*
 * Dagger Factory for PlayListContract.Model. get() fetches a PlayListModel from modelProvider,
 * passes it through PlayListModule and rejects a null result. create makes a new factory on every
 * call.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.PlayListContract;
import com.p609915198.fwb.mvp.model.PlayListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayListModule_ProvidePlayListModelFactory implements Factory<PlayListContract.Model> {
  private final PlayListModule module;

  private final Provider<PlayListModel> modelProvider;

  public PlayListModule_ProvidePlayListModelFactory(PlayListModule module,
      Provider<PlayListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlayListContract.Model get() {
    // modelProvider is asked on each call, so whether the same instance comes back depends on that
    // provider.
    return Preconditions.checkNotNull(module.providePlayListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlayListContract.Model> create(PlayListModule module,
      Provider<PlayListModel> modelProvider) {
    return new PlayListModule_ProvidePlayListModelFactory(module, modelProvider);
  }

  /**
   * Goes directly to the module and skips the null check.
   */
  public static PlayListContract.Model proxyProvidePlayListModel(PlayListModule instance,
      PlayListModel model) {
    return instance.providePlayListModel(model);
  }
}
