/*
 * Registers SkipTimeViewModel with Dagger in two places: BindsModule puts it into a String-keyed
 * map of ViewModel bindings, and KeyModule adds the same class-name string to a set of strings.
 */
package com.p609915198.fwb.ui.player.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SkipTimeViewModel_HiltModules {
  private SkipTimeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.p609915198.fwb.ui.player.model.SkipTimeViewModel")
    public abstract ViewModel binds(SkipTimeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey on binds, or the set entry and the map key stop
      // matching.
      return "com.p609915198.fwb.ui.player.model.SkipTimeViewModel";
    }
  }
}
