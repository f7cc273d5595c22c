/*
 * Wraps KeyModule.provide as a Factory<String>; create() always returns the same stateless
 * instance, and provide() throws when the module yields null.
 */
package com.p609915198.fwb.ui.record.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadBookListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DownloadBookListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DownloadBookListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created only on the first create() call, and JVM class initialization guarantees
   * that happens once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final DownloadBookListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadBookListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
