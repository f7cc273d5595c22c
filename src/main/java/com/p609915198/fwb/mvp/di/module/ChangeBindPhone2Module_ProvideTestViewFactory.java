/*
 * Supplies ChangeBindPhone2Contract.View as a Dagger Factory by calling the module's
 * provideTestView on each get(). create is its only static entry point.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.ChangeBindPhone2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeBindPhone2Module_ProvideTestViewFactory
    implements Factory<ChangeBindPhone2Contract.View> {
  private final ChangeBindPhone2Module module;

  public ChangeBindPhone2Module_ProvideTestViewFactory(ChangeBindPhone2Module module) {
    this.module = module;
  }

  @Override
  public ChangeBindPhone2Contract.View get() {
    // A null View from provideTestView throws NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(
        module.provideTestView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeBindPhone2Contract.View> create(ChangeBindPhone2Module module) {
    return new ChangeBindPhone2Module_ProvideTestViewFactory(module);
  }
}
