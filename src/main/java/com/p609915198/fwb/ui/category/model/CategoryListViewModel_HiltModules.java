/*
 * Registers CategoryListViewModel with Hilt using its fully qualified class name as the key.
 * BindsModule's @Binds method puts the injected instance into a map of ViewModel under that
 * string. KeyModule adds the same string to a set of keys.
 */
package com.p609915198.fwb.ui.category.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoryListViewModel_HiltModules {
  // The private constructor prevents instances, since the class only holds the two modules.
  private CategoryListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.p609915198.fwb.ui.category.model.CategoryListViewModel")
    public abstract ViewModel binds(CategoryListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "com.p609915198.fwb.ui.category.model.CategoryListViewModel";
    }
  }
}
