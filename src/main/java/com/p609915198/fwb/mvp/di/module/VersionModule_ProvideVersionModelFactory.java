/*
 * Yields VersionContract.Model by asking modelProvider for a VersionModel and passing it through
 * VersionModule.provideVersionModel on each get() call, which returns the same object under the
 * contract type.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.VersionContract;
import com.p609915198.fwb.mvp.model.VersionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VersionModule_ProvideVersionModelFactory implements Factory<VersionContract.Model> {
  private final VersionModule module;

  /**
   * Read only inside get(), so no model is created until the binding is requested.
   */
  private final Provider<VersionModel> modelProvider;

  public VersionModule_ProvideVersionModelFactory(VersionModule module,
      Provider<VersionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VersionContract.Model get() {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideVersionModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VersionContract.Model> create(VersionModule module,
      Provider<VersionModel> modelProvider) {
    return new VersionModule_ProvideVersionModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link VersionModule#provideVersionModel(VersionModel)}.
   */
  public static VersionContract.Model proxyProvideVersionModel(VersionModule instance,
      VersionModel model) {
    return instance.provideVersionModel(model);
  }
}
