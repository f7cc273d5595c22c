/*
 * Registers ChildPageViewModel with Hilt. BindsModule maps the class name to the injected view
 * model in a ViewModel map, and KeyModule contributes the same name to a set of strings.
 */
package com.p609915198.fwb.ui.home.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChildPageViewModel_HiltModules {
  private ChildPageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.p609915198.fwb.ui.home.model.ChildPageViewModel")
    public abstract ViewModel binds(ChildPageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds, since both strings identify the same view
      // model in the map and the set.
      return "com.p609915198.fwb.ui.home.model.ChildPageViewModel";
    }
  }
}
