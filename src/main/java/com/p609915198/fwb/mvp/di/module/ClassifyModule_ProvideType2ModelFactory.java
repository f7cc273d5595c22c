/*
 * Builds ClassifyContract.Model values by taking a ClassifyModel from modelProvider and passing it
 * through ClassifyModule.provideType2Model. get() checks the result for null, create wraps
 * construction, and proxyProvideType2Model calls the module method directly.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.ClassifyContract;
import com.p609915198.fwb.mvp.model.ClassifyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassifyModule_ProvideType2ModelFactory implements Factory<ClassifyContract.Model> {
  private final ClassifyModule module;

  private final Provider<ClassifyModel> modelProvider;

  public ClassifyModule_ProvideType2ModelFactory(
      ClassifyModule module, Provider<ClassifyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClassifyContract.Model get() {
    // modelProvider.get() is called on each get(). A null from provideType2Model throws
    // NullPointerException with this message rather than being returned.
    return Preconditions.checkNotNull(
        module.provideType2Model(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassifyContract.Model> create(
      ClassifyModule module, Provider<ClassifyModel> modelProvider) {
    return new ClassifyModule_ProvideType2ModelFactory(module, modelProvider);
  }

  public static ClassifyContract.Model proxyProvideType2Model(
      ClassifyModule instance, ClassifyModel model) {
    return instance.provideType2Model(model);
  }
}
