/*
 * Exposes KeyModule.provide as a Factory<String>, with one stateless instance shared through
 * create(); provide() throws if the module returns null.
 */
package com.p609915198.fwb.ui.player.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SkipTimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SkipTimeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SkipTimeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class delays building INSTANCE until create() first runs, and JVM class initialization
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final SkipTimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SkipTimeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
