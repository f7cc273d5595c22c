/*
 * Dagger factory that builds a RoomsMoreAdapter from a list of RoomsMoreResponse items. The list
 * is taken from dataProvider and passed into RoomsMoreModule.provideRoomsMoreAdapter, whose result
 * must not be null.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.net.response.RoomsMoreResponse;
import com.app.fwb.mvp.ui.adapter.RoomsMoreAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class RoomsMoreModule_ProvideRoomsMoreAdapterFactory implements Factory<RoomsMoreAdapter> {
  private final RoomsMoreModule module;

  /**
   * Source of the adapter's list. A provider of this type is what
   * RoomsMoreModule_ProvideRoomsMoreResponsesFactory produces.
   */
  private final Provider<List<RoomsMoreResponse>> dataProvider;

  public RoomsMoreModule_ProvideRoomsMoreAdapterFactory(
      RoomsMoreModule module, Provider<List<RoomsMoreResponse>> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  /**
   * The list is requested before the module method runs. Only the adapter result is null-checked,
   * so a null list would be passed on unchecked.
   */
  @Override
  public RoomsMoreAdapter get() {
    return Preconditions.checkNotNull(
        module.provideRoomsMoreAdapter(dataProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RoomsMoreAdapter> create(
      RoomsMoreModule module, Provider<List<RoomsMoreResponse>> dataProvider) {
    return new RoomsMoreModule_ProvideRoomsMoreAdapterFactory(module, dataProvider);
  }

  /**
   * Builds the adapter from a list the caller supplies, skipping the provider and the null check.
   */
  public static RoomsMoreAdapter proxyProvideRoomsMoreAdapter(
      RoomsMoreModule instance, List<RoomsMoreResponse> data) {
    return instance.provideRoomsMoreAdapter(data);
  }
}
