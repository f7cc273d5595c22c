/*
 * Registers BatchSelectDownloadViewModel with Hilt's view-model machinery. BindsModule enters the
 * view model into a ViewModel map under its fully qualified class name, and KeyModule adds that
 * identical name to a set of keys.
 */
package com.p609915198.fwb.ui.book.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BatchSelectDownloadViewModel_HiltModules {
  private BatchSelectDownloadViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.p609915198.fwb.ui.book.model.BatchSelectDownloadViewModel")
    public abstract ViewModel binds(BatchSelectDownloadViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this identical to the StringKey in BindsModule. The key set and the map must agree on
      // the name for the view model to be found.
      return "com.p609915198.fwb.ui.book.model.BatchSelectDownloadViewModel";
    }
  }
}
