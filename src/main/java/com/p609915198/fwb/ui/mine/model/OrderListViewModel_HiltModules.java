/*
 * Declares two Dagger modules for OrderListViewModel: one binds the view model into a Map<String,
 * ViewModel> and the other contributes its class name to a Set<String>.
 */
package com.p609915198.fwb.ui.mine.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderListViewModel_HiltModules {
  private OrderListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.p609915198.fwb.ui.mine.model.OrderListViewModel")
    public abstract ViewModel binds(OrderListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Renaming or moving OrderListViewModel means changing this string and the @StringKey above
      // together.
      return "com.p609915198.fwb.ui.mine.model.OrderListViewModel";
    }
  }
}
