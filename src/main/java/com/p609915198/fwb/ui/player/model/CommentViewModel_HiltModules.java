/*
 * Makes CommentViewModel findable by Hilt's view-model machinery. One module binds the instance
 * into a ViewModel map keyed by its class name, and the other adds that same name to a key set.
 */
package com.p609915198.fwb.ui.player.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommentViewModel_HiltModules {
  private CommentViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.p609915198.fwb.ui.player.model.CommentViewModel")
    public abstract ViewModel binds(CommentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string has to stay identical to the @StringKey used in BindsModule.
      return "com.p609915198.fwb.ui.player.model.CommentViewModel";
    }
  }
}
