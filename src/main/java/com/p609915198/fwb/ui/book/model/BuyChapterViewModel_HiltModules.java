/*
 * Registers BuyChapterViewModel with Hilt's view model lookup under its fully qualified class
 * name. BindsModule adds the injected instance to a map of ViewModel keyed by that string.
 * KeyModule contributes the same string to a set of keys, and the two literals are identical.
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
public final class BuyChapterViewModel_HiltModules {
  private BuyChapterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.p609915198.fwb.ui.book.model.BuyChapterViewModel")
    public abstract ViewModel binds(BuyChapterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "com.p609915198.fwb.ui.book.model.BuyChapterViewModel";
    }
  }
}
