/*
 * Registers ShareBookViewModel with Hilt under its fully qualified class name. BindsModule binds
 * the injected instance into a ViewModel map with that string key. KeyModule's provide() adds the
 * matching string to a set of keys.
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
public final class ShareBookViewModel_HiltModules {
  private ShareBookViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.p609915198.fwb.ui.book.model.ShareBookViewModel")
    public abstract ViewModel binds(ShareBookViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "com.p609915198.fwb.ui.book.model.ShareBookViewModel";
    }
  }
}
