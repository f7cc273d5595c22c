/*
 * Registers ModifyUserNameViewModel with Hilt in two ways: BindsModule puts it into a String-keyed
 * map of ViewModel, and KeyModule adds the same class-name string to a String set.
 */
package com.p609915198.fwb.ui.mine.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ModifyUserNameViewModel_HiltModules {
  private ModifyUserNameViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.p609915198.fwb.ui.mine.model.ModifyUserNameViewModel")
    public abstract ViewModel binds(ModifyUserNameViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.p609915198.fwb.ui.mine.model.ModifyUserNameViewModel";
    }
  }
}
