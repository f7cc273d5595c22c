/*
 * Turns KeyModule.provide() into a Dagger Factory of String. create() hands out one lazily built
 * instance, and each get() null-checks the key.
 */
package com.p609915198.fwb.ui.home.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotHostListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HotHostListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returns null. The constant returned here never triggers that.
    return Preconditions.checkNotNullFromProvides(HotHostListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HotHostListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HotHostListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
