/*
 * Serves KeyModule's key string to Dagger as a Factory<String>. get() returns the static provide()
 * result, which is checked by checkNotNullFromProvides and throws if the module yields null.
 */
package com.p609915198.fwb.ui.book.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecommendListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecommendListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecommendListViewModel_HiltModules.KeyModule.provide());
  }

  // A single instance is created lazily when create() first touches this holder.
  private static final class InstanceHolder {
    private static final RecommendListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecommendListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
