/*
 * Exposes the view stored in a ClassifyDetailModule as a Factory for ClassifyDetailContract.View.
 * get() adds a null check, create wraps the constructor, and proxyProvideClassifyDetailView gives
 * unchecked direct access.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.ClassifyDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassifyDetailModule_ProvideClassifyDetailViewFactory
    implements Factory<ClassifyDetailContract.View> {
  private final ClassifyDetailModule module;

  public ClassifyDetailModule_ProvideClassifyDetailViewFactory(ClassifyDetailModule module) {
    this.module = module;
  }

  @Override
  public ClassifyDetailContract.View get() {
    // A module built with a null view makes this throw NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(
        module.provideClassifyDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassifyDetailContract.View> create(ClassifyDetailModule module) {
    return new ClassifyDetailModule_ProvideClassifyDetailViewFactory(module);
  }

  public static ClassifyDetailContract.View proxyProvideClassifyDetailView(
      ClassifyDetailModule instance) {
    return instance.provideClassifyDetailView();
  }
}
