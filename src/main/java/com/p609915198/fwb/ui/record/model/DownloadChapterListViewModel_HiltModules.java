/*
 * Registers DownloadChapterListViewModel with Dagger in two places: BindsModule adds it to a
 * String-keyed map of ViewModel bindings, and KeyModule puts the identical class-name string into
 * a set of strings.
 */
package com.p609915198.fwb.ui.record.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DownloadChapterListViewModel_HiltModules {
  private DownloadChapterListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.p609915198.fwb.ui.record.model.DownloadChapterListViewModel")
    public abstract ViewModel binds(DownloadChapterListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this equal to the @StringKey on binds; a mismatch leaves the set key without a map
      // entry.
      return "com.p609915198.fwb.ui.record.model.DownloadChapterListViewModel";
    }
  }
}
