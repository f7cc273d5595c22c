/*
 * Exposes KeyModule's key string as a Dagger Factory. create() returns one shared instance, and
 * provide() applies Dagger's not-null check to the module's result.
 */
package com.p609915198.fwb.ui.book.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built lazily when create() first loads this holder. JVM class initialization makes
   * it thread-safe.
   */
  private static final class InstanceHolder {
    private static final BookDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
