/*
 * Serves the view held by a ClassifyModule as a Factory for ClassifyContract.View, and refuses
 * null in get().
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.ClassifyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassifyModule_ProvideType2ViewFactory implements Factory<ClassifyContract.View> {
  private final ClassifyModule module;

  public ClassifyModule_ProvideType2ViewFactory(ClassifyModule module) {
    this.module = module;
  }

  @Override
  public ClassifyContract.View get() {
    // Throws NullPointerException if the ClassifyModule was built with a null view.
    return Preconditions.checkNotNull(
        module.provideType2View(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassifyContract.View> create(ClassifyModule module) {
    return new ClassifyModule_ProvideType2ViewFactory(module);
  }

  /**
   * Returns the module's view without the null check in get().
   */
  public static ClassifyContract.View proxyProvideType2View(ClassifyModule instance) {
    return instance.provideType2View();
  }
}
