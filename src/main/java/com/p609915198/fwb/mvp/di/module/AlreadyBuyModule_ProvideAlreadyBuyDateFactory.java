/*
 * Supplies the list of AlreadyBuyResponse to Dagger by returning what
 * AlreadyBuyModule.provideAlreadyBuyDate yields on each get call; any consumer that asks for this
 * list type receives it.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.net.response.AlreadyBuyResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class AlreadyBuyModule_ProvideAlreadyBuyDateFactory implements Factory<List<AlreadyBuyResponse>> {
  private final AlreadyBuyModule module;

  public AlreadyBuyModule_ProvideAlreadyBuyDateFactory(AlreadyBuyModule module) {
    this.module = module;
  }

  @Override
  public List<AlreadyBuyResponse> get() {
    // A null list from the module throws NullPointerException with this message, so consumers of
    // this binding never receive null through get.
    return Preconditions.checkNotNull(module.provideAlreadyBuyDate(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<AlreadyBuyResponse>> create(AlreadyBuyModule module) {
    return new AlreadyBuyModule_ProvideAlreadyBuyDateFactory(module);
  }

  /**
   * Proxies {@link AlreadyBuyModule#provideAlreadyBuyDate()}.
   */
  public static List<AlreadyBuyResponse> proxyProvideAlreadyBuyDate(AlreadyBuyModule instance) {
    // Returns the module's list as is, without the null check that get applies.
    return instance.provideAlreadyBuyDate();
  }
}
