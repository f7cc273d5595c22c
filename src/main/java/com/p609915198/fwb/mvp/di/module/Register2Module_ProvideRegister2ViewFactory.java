/*
 * Hands out the Register2Contract.View held by a Register2Module. get() reads it through
 * provideRegister2View on every call and throws NullPointerException when it is null. create
 * builds an instance, and the static proxy returns the same value unchecked.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.Register2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Register2Module_ProvideRegister2ViewFactory implements Factory<Register2Contract.View> {
  private final Register2Module module;

  public Register2Module_ProvideRegister2ViewFactory(Register2Module module) {
    this.module = module;
  }

  @Override
  public Register2Contract.View get() {
    // A module constructed with a null view gets past construction and fails here on first use.
    return Preconditions.checkNotNull(
        module.provideRegister2View(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Register2Contract.View> create(Register2Module module) {
    return new Register2Module_ProvideRegister2ViewFactory(module);
  }

  /** Proxies {@link Register2Module#provideRegister2View()}. */
  public static Register2Contract.View proxyProvideRegister2View(Register2Module instance) {
    // No null guard here, so null is returned as is.
    return instance.provideRegister2View();
  }
}
