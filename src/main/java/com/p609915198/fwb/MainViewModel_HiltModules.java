/*
 * Registers MainViewModel with Hilt through two nested modules that use the same fully qualified
 * class name string. BindsModule adds the view model to a String-keyed ViewModel map, and
 * KeyModule adds that key to a String set.
 */
package com.p609915198.fwb;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same string that provide returns, so the map entry and the set entry name
     * the same class.
     */
    @Binds
    @IntoMap
    @StringKey("com.p609915198.fwb.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.p609915198.fwb.MainViewModel";
    }
  }
}
