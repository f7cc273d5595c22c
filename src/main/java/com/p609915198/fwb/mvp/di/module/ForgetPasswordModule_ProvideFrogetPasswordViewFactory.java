/*
 * Dagger Factory that yields the ForgetPasswordContract.View held by a ForgetPasswordModule. get
 * calls provideFrogetPasswordView on each request and throws NullPointerException if the module
 * holds null. create builds an instance.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.ForgetPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPasswordModule_ProvideFrogetPasswordViewFactory
    implements Factory<ForgetPasswordContract.View> {
  private final ForgetPasswordModule module;

  public ForgetPasswordModule_ProvideFrogetPasswordViewFactory(ForgetPasswordModule module) {
    this.module = module;
  }

  @Override
  public ForgetPasswordContract.View get() {
    return Preconditions.checkNotNull(
        module.provideFrogetPasswordView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgetPasswordContract.View> create(ForgetPasswordModule module) {
    return new ForgetPasswordModule_ProvideFrogetPasswordViewFactory(module);
  }

  /**
   * Direct module call that returns the stored view, including null, since no check is applied.
   */
  public static ForgetPasswordContract.View proxyProvideFrogetPasswordView(
      ForgetPasswordModule instance) {
    return instance.provideFrogetPasswordView();
  }
}
