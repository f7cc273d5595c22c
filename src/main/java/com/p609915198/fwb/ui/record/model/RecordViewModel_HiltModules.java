/*
 * Registers RecordViewModel with Dagger in two places: BindsModule places it in a String-keyed map
 * of ViewModel bindings, and KeyModule adds the same class-name string to a set.
 */
package com.p609915198.fwb.ui.record.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecordViewModel_HiltModules {
  private RecordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.p609915198.fwb.ui.record.model.RecordViewModel")
    public abstract ViewModel binds(RecordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey on binds exactly, or the set and map keys disagree.
      return "com.p609915198.fwb.ui.record.model.RecordViewModel";
    }
  }
}
