/*
 * Supplies the PlayContract.Model binding: get() pulls a PlayModel from the injected provider,
 * passes it to PlayModule.providePlayModel and throws NullPointerException if the result is null.
 * create wraps a module and provider in a new factory, and the static proxy calls the module
 * method directly.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.PlayContract;
import com.p609915198.fwb.mvp.model.PlayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayModule_ProvidePlayModelFactory implements Factory<PlayContract.Model> {
  private final PlayModule module;

  /**
   * Resolved anew on every get() call, because this factory keeps no instance of its own between
   * calls.
   */
  private final Provider<PlayModel> modelProvider;

  public PlayModule_ProvidePlayModelFactory(PlayModule module,
      Provider<PlayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlayContract.Model get() {
    return Preconditions.checkNotNull(
        module.providePlayModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlayContract.Model> create(PlayModule module,
      Provider<PlayModel> modelProvider) {
    return new PlayModule_ProvidePlayModelFactory(module, modelProvider);
  }

  /** Proxies {@link PlayModule#providePlayModel(PlayModel)}. */
  public static PlayContract.Model proxyProvidePlayModel(PlayModule instance, PlayModel model) {
    // Unlike get(), this returns whatever the module returns, null included.
    return instance.providePlayModel(model);
  }
}
