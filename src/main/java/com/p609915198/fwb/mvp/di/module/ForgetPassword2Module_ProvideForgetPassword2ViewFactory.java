/*
 * Dagger Factory returning the ForgetPassword2Contract.View stored in a ForgetPassword2Module. get
 * delegates to the module each time and throws NullPointerException if the module holds null.
 * create is the way to build this factory.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.ForgetPassword2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPassword2Module_ProvideForgetPassword2ViewFactory
    implements Factory<ForgetPassword2Contract.View> {
  private final ForgetPassword2Module module;

  public ForgetPassword2Module_ProvideForgetPassword2ViewFactory(ForgetPassword2Module module) {
    this.module = module;
  }

  @Override
  public ForgetPassword2Contract.View get() {
    return Preconditions.checkNotNull(
        module.provideForgetPassword2View(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgetPassword2Contract.View> create(ForgetPassword2Module module) {
    return new ForgetPassword2Module_ProvideForgetPassword2ViewFactory(module);
  }

  /**
   * Calls the module directly and returns whatever it holds, including null, since no check is
   * applied.
   */
  public static ForgetPassword2Contract.View proxyProvideForgetPassword2View(
      ForgetPassword2Module instance) {
    return instance.provideForgetPassword2View();
  }
}
