/*
 * Provides KeyModule's key string to Dagger as a Factory<String>. get() defers to the static
 * provide(), which routes the module's value through checkNotNullFromProvides so that a null
 * result throws.
 */
package com.p609915198.fwb.ui.category.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoryListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CategoryListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CategoryListViewModel_HiltModules.KeyModule.provide());
  }

  // The single instance is created lazily on the first create() call.
  private static final class InstanceHolder {
    private static final CategoryListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategoryListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
