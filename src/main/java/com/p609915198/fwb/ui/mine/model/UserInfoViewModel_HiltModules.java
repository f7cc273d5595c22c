/*
 * Hooks UserInfoViewModel into Hilt: BindsModule puts the view model into a String-keyed ViewModel
 * map and KeyModule adds the matching class-name string to a set.
 */
package com.p609915198.fwb.ui.mine.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserInfoViewModel_HiltModules {
  private UserInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.p609915198.fwb.ui.mine.model.UserInfoViewModel")
    public abstract ViewModel binds(UserInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.p609915198.fwb.ui.mine.model.UserInfoViewModel";
    }
  }
}
