/*
 * Produces QualityContract.Model for the injector. Each get() first takes a QualityModel from
 * modelProvider, then runs QualityModule.provideQualityModel on it, then rejects a null result
 * with NullPointerException. Because of that order, an error inside the provider surfaces before
 * the null check. create builds an instance, and the proxy offers the module call without the
 * check.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.QualityContract;
import com.p609915198.fwb.mvp.model.QualityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QualityModule_ProvideQualityModelFactory implements Factory<QualityContract.Model> {
  private final QualityModule module;

  /**
   * The factory caches nothing, so each get() goes back to this provider.
   */
  private final Provider<QualityModel> modelProvider;

  public QualityModule_ProvideQualityModelFactory(QualityModule module,
      Provider<QualityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public QualityContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideQualityModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QualityContract.Model> create(QualityModule module,
      Provider<QualityModel> modelProvider) {
    return new QualityModule_ProvideQualityModelFactory(module, modelProvider);
  }

  /** Proxies {@link QualityModule#provideQualityModel(QualityModel)}. */
  public static QualityContract.Model proxyProvideQualityModel(QualityModule instance,
      QualityModel model) {
    // Returns the module's result unchecked, so null passes through here even though get() would
    // throw.
    return instance.provideQualityModel(model);
  }
}
