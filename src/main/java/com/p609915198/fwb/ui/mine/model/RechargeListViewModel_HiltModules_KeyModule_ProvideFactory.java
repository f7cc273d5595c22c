/*
 * Supplies the RechargeListViewModel key string as a Factory<String>, forwarding get() to the
 * static provide() and reusing one instance from create().
 */
package com.p609915198.fwb.ui.mine.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RechargeListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RechargeListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from KeyModule.provide() causes a NullPointerException here instead of a null
    // set element.
    return Preconditions.checkNotNullFromProvides(RechargeListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RechargeListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RechargeListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
