/*
 * Turns KeyModule's key string into a Dagger Factory. create() always returns the same holder-held
 * instance, and provide() applies Dagger's not-null-from-provides check to the module's string.
 */
package com.p609915198.fwb.ui.book.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BatchSelectDownloadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BatchSelectDownloadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BatchSelectDownloadViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom delays building INSTANCE until create() first loads this class. It relies on
   * JVM class initialization for thread safety.
   */
  private static final class InstanceHolder {
    private static final BatchSelectDownloadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BatchSelectDownloadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
