/*
 * Dagger Factory returning whatever providePayView yields on the module. get() rejects null, and
 * the static proxy does not.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.PayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayModule_ProvidePayViewFactory implements Factory<PayContract.View> {
  private final PayModule module;

  public PayModule_ProvidePayViewFactory(PayModule module) {
    this.module = module;
  }

  @Override
  public PayContract.View get() {
    // Throws NullPointerException every time the module gives back null.
    return Preconditions.checkNotNull(module.providePayView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayContract.View> create(PayModule module) {
    return new PayModule_ProvidePayViewFactory(module);
  }

  public static PayContract.View proxyProvidePayView(PayModule instance) {
    return instance.providePayView();
  }
}
