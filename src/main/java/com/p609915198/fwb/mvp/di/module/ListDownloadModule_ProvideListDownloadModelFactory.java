/*
 * Supplies the ListDownloadContract.Model binding. The constructor and create() only store their
 * two arguments, so a null module or provider fails only once get() runs. get() resolves a
 * ListDownloadModel from modelProvider, passes it through
 * ListDownloadModule.provideListDownloadModel, which returns its argument unchanged, and rejects a
 * null result.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.ListDownloadContract;
import com.p609915198.fwb.mvp.model.ListDownloadModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListDownloadModule_ProvideListDownloadModelFactory
    implements Factory<ListDownloadContract.Model> {
  private final ListDownloadModule module;

  private final Provider<ListDownloadModel> modelProvider;

  public ListDownloadModule_ProvideListDownloadModelFactory(
      ListDownloadModule module, Provider<ListDownloadModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ListDownloadContract.Model get() {
    // The provider is asked again on every call, because this factory keeps no instance. A null
    // from the provider comes back from the module unchanged, and checkNotNull then throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideListDownloadModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListDownloadContract.Model> create(
      ListDownloadModule module, Provider<ListDownloadModel> modelProvider) {
    return new ListDownloadModule_ProvideListDownloadModelFactory(module, modelProvider);
  }

  /** Proxies {@link ListDownloadModule#provideListDownloadModel(ListDownloadModel)}. */
  public static ListDownloadContract.Model proxyProvideListDownloadModel(
      ListDownloadModule instance, ListDownloadModel model) {
    // Calls the module directly and does not apply the null check that get() performs.
    return instance.provideListDownloadModel(model);
  }
}
