/*
 * Produces Register2Contract.Model. get() asks modelProvider for a Register2Model, gives it to
 * Register2Module.provideRegister2Model, and throws NullPointerException with a fixed message if
 * that returns null. create pairs a module with a provider. The static proxy exposes the bare
 * module call for callers that already have a Register2Model in hand.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.Register2Contract;
import com.p609915198.fwb.mvp.model.Register2Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Register2Module_ProvideRegister2ModelFactory implements Factory<Register2Contract.Model> {
  private final Register2Module module;

  /**
   * Every get() triggers a fresh call to this provider; nothing is kept in the factory.
   */
  private final Provider<Register2Model> modelProvider;

  public Register2Module_ProvideRegister2ModelFactory(Register2Module module,
      Provider<Register2Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Register2Contract.Model get() {
    return Preconditions.checkNotNull(
        module.provideRegister2Model(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Register2Contract.Model> create(Register2Module module,
      Provider<Register2Model> modelProvider) {
    return new Register2Module_ProvideRegister2ModelFactory(module, modelProvider);
  }

  /** Proxies {@link Register2Module#provideRegister2Model(Register2Model)}. */
  public static Register2Contract.Model proxyProvideRegister2Model(Register2Module instance,
      Register2Model model) {
    // Returns the module's result without the null check that get() performs.
    return instance.provideRegister2Model(model);
  }
}
