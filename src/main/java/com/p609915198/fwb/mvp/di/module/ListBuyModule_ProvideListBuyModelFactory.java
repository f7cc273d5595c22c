/*
 * Supplies the ListBuyContract.Model binding. The constructor and create() only keep their
 * arguments, so a null module or provider shows up only when get() runs. get() resolves a
 * ListBuyModel, hands it to ListBuyModule.provideListBuyModel, which returns it unchanged, and
 * rejects a null result.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.ListBuyContract;
import com.p609915198.fwb.mvp.model.ListBuyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListBuyModule_ProvideListBuyModelFactory
    implements Factory<ListBuyContract.Model> {
  private final ListBuyModule module;

  private final Provider<ListBuyModel> modelProvider;

  public ListBuyModule_ProvideListBuyModelFactory(
      ListBuyModule module, Provider<ListBuyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ListBuyContract.Model get() {
    // The provider is asked on every call, because this factory stores no instance. If the
    // provider returns null, the module passes it through and checkNotNull throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideListBuyModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListBuyContract.Model> create(
      ListBuyModule module, Provider<ListBuyModel> modelProvider) {
    return new ListBuyModule_ProvideListBuyModelFactory(module, modelProvider);
  }

  /** Proxies {@link ListBuyModule#provideListBuyModel(ListBuyModel)}. */
  public static ListBuyContract.Model proxyProvideListBuyModel(
      ListBuyModule instance, ListBuyModel model) {
    // Calls the module directly and skips the null check that get() performs.
    return instance.provideListBuyModel(model);
  }
}
