/*
 * Exposes KeyModule's key string to Dagger as a Factory<String>. Both get() and the static
 * provide() return it, and checkNotNullFromProvides throws if the module method returns null.
 */
package com.p609915198.fwb.ui.book.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuyChapterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BuyChapterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BuyChapterViewModel_HiltModules.KeyModule.provide());
  }

  // The holder builds the single shared instance on the first create() call, through class
  // initialization.
  private static final class InstanceHolder {
    private static final BuyChapterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuyChapterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
