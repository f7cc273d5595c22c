/*
 * Supplies AllCommentsViewModel's key string to the graph through one shared factory. It delegates
 * to KeyModule.provide() and throws if that returns null.
 */
package com.p609915198.fwb.ui.player.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllCommentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AllCommentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AllCommentsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays building the single instance until create() first touches it, and
     * class initialization makes that thread-safe.
     */
    private static final AllCommentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllCommentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
