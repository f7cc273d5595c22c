/*
 * Lets Dagger obtain the OrderListViewModel key string through a Factory<String>; get() delegates
 * to the static provide(), which null-checks KeyModule.provide().
 */
package com.p609915198.fwb.ui.mine.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrderListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class initialisation gives a single instance, built only when create() is first called,
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final OrderListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
