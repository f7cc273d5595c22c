/*
 * Wraps ModifyUserNameViewModel_HiltModules.KeyModule.provide() as a Factory<String> so Dagger can
 * fetch that set entry through get() or the static provide().
 */
package com.p609915198.fwb.ui.mine.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyUserNameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ModifyUserNameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ModifyUserNameViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays building the shared instance until create() first touches it, and the
   * JVM runs that class initialiser only once.
   */
  private static final class InstanceHolder {
    private static final ModifyUserNameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ModifyUserNameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
