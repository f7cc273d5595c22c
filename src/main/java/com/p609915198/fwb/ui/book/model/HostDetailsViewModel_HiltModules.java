/*
 * Makes HostDetailsViewModel available through Hilt, keyed by its fully qualified class name. The
 * abstract @Binds method in BindsModule places the injected instance in a ViewModel map under that
 * key. KeyModule's provide() adds the identical string to a set of keys.
 */
package com.p609915198.fwb.ui.book.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostDetailsViewModel_HiltModules {
  private HostDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.p609915198.fwb.ui.book.model.HostDetailsViewModel")
    public abstract ViewModel binds(HostDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "com.p609915198.fwb.ui.book.model.HostDetailsViewModel";
    }
  }
}
