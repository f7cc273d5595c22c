/*
 * Supplies KeyModule's key string to Dagger as a Factory<String>. get() and the static provide()
 * both return it, and checkNotNullFromProvides throws on a null module result.
 */
package com.p609915198.fwb.ui.book.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareBookViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShareBookViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShareBookViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class defers creation of the one shared instance until create() first runs.
  private static final class InstanceHolder {
    private static final ShareBookViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareBookViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
