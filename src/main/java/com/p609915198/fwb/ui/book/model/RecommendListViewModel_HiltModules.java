/*
 * Registers RecommendListViewModel with Hilt under the string of its fully qualified class name.
 * BindsModule contributes the injected view model to a ViewModel map keyed by that string, and
 * KeyModule adds the same string to a key set.
 */
package com.p609915198.fwb.ui.book.model;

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
public final class RecommendListViewModel_HiltModules {
  // The outer class only groups the two modules and is never instantiated.
  private RecommendListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.p609915198.fwb.ui.book.model.RecommendListViewModel")
    public abstract ViewModel binds(RecommendListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "com.p609915198.fwb.ui.book.model.RecommendListViewModel";
    }
  }
}
