/*
 * Supplies the ListenContract.Model binding. The constructor and create() only store the module
 * and a ListenModel provider. get() resolves a ListenModel, passes it through
 * ListenModule.provideListenModel, which returns its argument unchanged, and rejects a null
 * result.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.ListenContract;
import com.p609915198.fwb.mvp.model.ListenModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListenModule_ProvideListenModelFactory
    implements Factory<ListenContract.Model> {
  private final ListenModule module;

  private final Provider<ListenModel> modelProvider;

  public ListenModule_ProvideListenModelFactory(
      ListenModule module, Provider<ListenModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ListenContract.Model get() {
    // Nothing is cached here, so every call asks modelProvider again. If the provider yields null,
    // the module passes it back and checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideListenModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListenContract.Model> create(
      ListenModule module, Provider<ListenModel> modelProvider) {
    return new ListenModule_ProvideListenModelFactory(module, modelProvider);
  }

  /** Proxies {@link ListenModule#provideListenModel(ListenModel)}. */
  public static ListenContract.Model proxyProvideListenModel(
      ListenModule instance, ListenModel model) {
    // Calls the module directly and skips the null check that get() performs.
    return instance.provideListenModel(model);
  }
}
