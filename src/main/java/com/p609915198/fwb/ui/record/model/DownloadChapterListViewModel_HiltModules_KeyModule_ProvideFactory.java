/*
 * Exposes KeyModule.provide as a Factory<String>; create() shares one stateless instance, and
 * provide() throws if the module's string comes back null.
 */
package com.p609915198.fwb.ui.record.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadChapterListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DownloadChapterListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DownloadChapterListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building INSTANCE until create() first loads it, and JVM class
   * initialization makes this thread-safe.
   */
  private static final class InstanceHolder {
    private static final DownloadChapterListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadChapterListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
