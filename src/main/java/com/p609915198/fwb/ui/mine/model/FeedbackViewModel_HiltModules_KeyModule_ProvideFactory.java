/*
 * Dagger factory for the string from FeedbackViewModel_HiltModules.KeyModule.provide. Both get()
 * and provide() return that string after a non-null check, and create() hands out a single shared
 * instance.
 */
package com.p609915198.fwb.ui.mine.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FeedbackViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder class delays building the shared instance until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final FeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedbackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
