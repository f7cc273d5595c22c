/*
 * Supplies ChangeBindPhone2Contract.Model as a Dagger Factory. get() takes a ChangeBindPhone2Model
 * from the provider, passes it to the module's provideChangeBindPhone2Model, and rejects a null
 * result. create is the only static entry point and wraps a module and a provider.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.ChangeBindPhone2Contract;
import com.p609915198.fwb.mvp.model.ChangeBindPhone2Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeBindPhone2Module_ProvideChangeBindPhone2ModelFactory
    implements Factory<ChangeBindPhone2Contract.Model> {
  private final ChangeBindPhone2Module module;

  private final Provider<ChangeBindPhone2Model> modelProvider;

  public ChangeBindPhone2Module_ProvideChangeBindPhone2ModelFactory(
      ChangeBindPhone2Module module, Provider<ChangeBindPhone2Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangeBindPhone2Contract.Model get() {
    // The provider is asked on every get(). A null result throws NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        module.provideChangeBindPhone2Model(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeBindPhone2Contract.Model> create(
      ChangeBindPhone2Module module, Provider<ChangeBindPhone2Model> modelProvider) {
    return new ChangeBindPhone2Module_ProvideChangeBindPhone2ModelFactory(module, modelProvider);
  }
}
