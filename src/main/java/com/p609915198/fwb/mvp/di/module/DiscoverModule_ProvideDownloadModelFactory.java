/*
 * Produces DiscoverContract.Model by taking a DownloadModel from modelProvider and passing it
 * through DiscoverModule.provideDownloadModel. get() refuses a null result, create builds the
 * factory, and proxyProvideDownloadModel calls the module method directly.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.DiscoverContract;
import com.p609915198.fwb.mvp.model.DownloadModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoverModule_ProvideDownloadModelFactory
    implements Factory<DiscoverContract.Model> {
  private final DiscoverModule module;

  private final Provider<DownloadModel> modelProvider;

  public DiscoverModule_ProvideDownloadModelFactory(
      DiscoverModule module, Provider<DownloadModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DiscoverContract.Model get() {
    // Queries modelProvider on every call. A null from provideDownloadModel throws
    // NullPointerException with the message below instead of being returned.
    return Preconditions.checkNotNull(
        module.provideDownloadModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DiscoverContract.Model> create(
      DiscoverModule module, Provider<DownloadModel> modelProvider) {
    return new DiscoverModule_ProvideDownloadModelFactory(module, modelProvider);
  }

  /**
   * No null check here, unlike get().
   */
  public static DiscoverContract.Model proxyProvideDownloadModel(
      DiscoverModule instance, DownloadModel model) {
    return instance.provideDownloadModel(model);
  }
}
