/*
 * Builds an AlreadyBuyAdapter for Dagger by fetching a list of AlreadyBuyResponse from the held
 * provider and handing it to AlreadyBuyModule.provideAlreadyBuyAdapter, whose result is returned
 * after a null check.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.net.response.AlreadyBuyResponse;
import com.app.fwb.mvp.ui.adapter.AlreadyBuyAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AlreadyBuyModule_ProvideAlreadyBuyAdapterFactory implements Factory<AlreadyBuyAdapter> {
  private final AlreadyBuyModule module;

  private final Provider<List<AlreadyBuyResponse>> dataProvider;

  public AlreadyBuyModule_ProvideAlreadyBuyAdapterFactory(AlreadyBuyModule module,
      Provider<List<AlreadyBuyResponse>> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public AlreadyBuyAdapter get() {
    // The list is fetched from the provider on each call, so whether several adapters share one
    // list depends on how that list binding is scoped; a null adapter from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAlreadyBuyAdapter(dataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlreadyBuyAdapter> create(AlreadyBuyModule module,
      Provider<List<AlreadyBuyResponse>> dataProvider) {
    return new AlreadyBuyModule_ProvideAlreadyBuyAdapterFactory(module, dataProvider);
  }

  /**
   * Proxies {@link AlreadyBuyModule#provideAlreadyBuyAdapter(List)}.
   */
  public static AlreadyBuyAdapter proxyProvideAlreadyBuyAdapter(AlreadyBuyModule instance,
      List<AlreadyBuyResponse> data) {
    // Builds the adapter from a list the caller supplies, with no provider lookup and no null
    // check on the result.
    return instance.provideAlreadyBuyAdapter(data);
  }
}
