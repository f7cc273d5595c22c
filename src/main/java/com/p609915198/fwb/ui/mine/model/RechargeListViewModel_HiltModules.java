/*
 * Registers RechargeListViewModel with Hilt: BindsModule maps its class-name key to the view model
 * as a ViewModel, and KeyModule contributes the identical string to a set of keys.
 */
package com.p609915198.fwb.ui.mine.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RechargeListViewModel_HiltModules {
  private RechargeListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.p609915198.fwb.ui.mine.model.RechargeListViewModel")
    public abstract ViewModel binds(RechargeListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.p609915198.fwb.ui.mine.model.RechargeListViewModel";
    }
  }
}
