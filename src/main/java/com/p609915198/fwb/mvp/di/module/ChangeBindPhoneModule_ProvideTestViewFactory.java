/*
 * Supplies ChangeBindPhoneContract.View as a Dagger Factory by calling the module's
 * provideTestView on each get(). create is its only static entry point.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.ChangeBindPhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeBindPhoneModule_ProvideTestViewFactory
    implements Factory<ChangeBindPhoneContract.View> {
  private final ChangeBindPhoneModule module;

  public ChangeBindPhoneModule_ProvideTestViewFactory(ChangeBindPhoneModule module) {
    this.module = module;
  }

  @Override
  public ChangeBindPhoneContract.View get() {
    // A null View from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideTestView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeBindPhoneContract.View> create(ChangeBindPhoneModule module) {
    return new ChangeBindPhoneModule_ProvideTestViewFactory(module);
  }
}
