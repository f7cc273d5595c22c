/*
 * Dagger Factory for ForgetPassword2Contract.Model. get asks the injected provider for a
 * ForgetPassword2Model, hands it to the module's provide method, and throws NullPointerException
 * with the given message if the module returns null.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.ForgetPassword2Contract;
import com.p609915198.fwb.mvp.model.ForgetPassword2Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetPassword2Module_ProvideForgetPassword2ModelFactory
    implements Factory<ForgetPassword2Contract.Model> {
  private final ForgetPassword2Module module;

  /**
   * Source of the concrete model. It is called once per get, so reuse across calls depends on the
   * provider's own scoping.
   */
  private final Provider<ForgetPassword2Model> modelProvider;

  public ForgetPassword2Module_ProvideForgetPassword2ModelFactory(
      ForgetPassword2Module module, Provider<ForgetPassword2Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ForgetPassword2Contract.Model get() {
    // The provider runs before the module, so any failure while building the model surfaces before
    // the null check is reached.
    return Preconditions.checkNotNull(
        module.provideForgetPassword2Model(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgetPassword2Contract.Model> create(
      ForgetPassword2Module module, Provider<ForgetPassword2Model> modelProvider) {
    return new ForgetPassword2Module_ProvideForgetPassword2ModelFactory(module, modelProvider);
  }

  /**
   * Calls the module with a caller-supplied model, bypassing the provider and the null check.
   */
  public static ForgetPassword2Contract.Model proxyProvideForgetPassword2Model(
      ForgetPassword2Module instance, ForgetPassword2Model model) {
    return instance.provideForgetPassword2Model(model);
  }
}
