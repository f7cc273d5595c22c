/*
 * Hands Dagger the UserManagerViewModel key string through a Factory<String>, where get() and the
 * static provide() both read KeyModule.provide() after a null check.
 */
package com.p609915198.fwb.ui.mine.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserManagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the same holder-held instance on every call; the factory keeps no state, so one
   * instance serves all callers.
   */
  public static UserManagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserManagerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserManagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
