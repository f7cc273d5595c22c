/*
 * Exposes the MoneyViewModel key string from MoneyViewModel_HiltModules.KeyModule as a
 * Factory<String>, with one lazily built instance returned by create().
 */
package com.p609915198.fwb.ui.mine.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoneyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MoneyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws as soon as the @Provides method returns null, instead of
    // passing null on.
    return Preconditions.checkNotNullFromProvides(MoneyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MoneyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoneyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
