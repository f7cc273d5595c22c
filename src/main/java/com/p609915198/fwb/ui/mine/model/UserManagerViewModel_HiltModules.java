/*
 * Registers UserManagerViewModel with Hilt by binding it into a Map<String, ViewModel> under its
 * class name and by adding that same name to a Set<String>.
 */
package com.p609915198.fwb.ui.mine.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserManagerViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class from being instantiated from outside; it only
   * groups the two nested modules.
   */
  private UserManagerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.p609915198.fwb.ui.mine.model.UserManagerViewModel")
    public abstract ViewModel binds(UserManagerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.p609915198.fwb.ui.mine.model.UserManagerViewModel";
    }
  }
}
