/*
 * Exposes the UserInfoViewModel key from UserInfoViewModel_HiltModules.KeyModule as a
 * Factory<String>, with get() forwarding to the static, null-checked provide().
 */
package com.p609915198.fwb.ui.mine.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded only on the first create() call, so the single INSTANCE is built lazily and once.
   */
  private static final class InstanceHolder {
    private static final UserInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
