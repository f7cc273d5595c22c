/*
 * Contributes UserCardListViewModel to Hilt through two modules: BindsModule enters it into a map
 * of ViewModel keyed by class name, and KeyModule adds that name to a string set.
 */
package com.p609915198.fwb.ui.mine.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserCardListViewModel_HiltModules {
  private UserCardListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.p609915198.fwb.ui.mine.model.UserCardListViewModel")
    public abstract ViewModel binds(UserCardListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.p609915198.fwb.ui.mine.model.UserCardListViewModel";
    }
  }
}
