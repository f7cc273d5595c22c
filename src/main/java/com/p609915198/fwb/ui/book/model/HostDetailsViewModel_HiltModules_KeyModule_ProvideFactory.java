/*
 * Hands KeyModule's key string to Dagger as a Factory<String>. get() delegates to the static
 * provide(), which passes the module's value through checkNotNullFromProvides so that a null
 * return fails immediately.
 */
package com.p609915198.fwb.ui.book.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HostDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HostDetailsViewModel_HiltModules.KeyModule.provide());
  }

  // The lazy holder idiom creates one instance, the first time create() reads INSTANCE.
  private static final class InstanceHolder {
    private static final HostDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HostDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
