/*
 * Turns a ClassifyDetailModule plus a Provider of ClassifyDetailModel into a Factory for
 * ClassifyDetailContract.Model. Each get() fetches a value from modelProvider, routes it through
 * provideClassifyDetailModel and checks that the result is non-null.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.ClassifyDetailContract;
import com.p609915198.fwb.mvp.model.ClassifyDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassifyDetailModule_ProvideClassifyDetailModelFactory
    implements Factory<ClassifyDetailContract.Model> {
  private final ClassifyDetailModule module;

  private final Provider<ClassifyDetailModel> modelProvider;

  public ClassifyDetailModule_ProvideClassifyDetailModelFactory(
      ClassifyDetailModule module, Provider<ClassifyDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClassifyDetailContract.Model get() {
    // Whether modelProvider.get() returns a new or a shared model depends on the provider passed
    // in. A null return from the module method raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideClassifyDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassifyDetailContract.Model> create(
      ClassifyDetailModule module, Provider<ClassifyDetailModel> modelProvider) {
    return new ClassifyDetailModule_ProvideClassifyDetailModelFactory(module, modelProvider);
  }

  /**
   * Calls the module method directly, with a caller-supplied model, no provider and no null check.
   */
  public static ClassifyDetailContract.Model proxyProvideClassifyDetailModel(
      ClassifyDetailModule instance, ClassifyDetailModel model) {
    return instance.provideClassifyDetailModel(model);
  }
}
