/*
 * Supplies the ListDeleteContract.Model binding. The constructor and create() only store the
 * module and a ListDeleteModel provider, so a null module or provider causes a failure only when
 * get() runs. get() resolves a ListDeleteModel, passes it through
 * ListDeleteModule.provideListDeleteModel, which returns it unchanged, and rejects a null result.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.ListDeleteContract;
import com.p609915198.fwb.mvp.model.ListDeleteModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListDeleteModule_ProvideListDeleteModelFactory
    implements Factory<ListDeleteContract.Model> {
  private final ListDeleteModule module;

  private final Provider<ListDeleteModel> modelProvider;

  public ListDeleteModule_ProvideListDeleteModelFactory(
      ListDeleteModule module, Provider<ListDeleteModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ListDeleteContract.Model get() {
    // modelProvider is consulted on every call, because no copy is held here. If it returns null,
    // the module returns that null, and checkNotNull throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideListDeleteModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListDeleteContract.Model> create(
      ListDeleteModule module, Provider<ListDeleteModel> modelProvider) {
    return new ListDeleteModule_ProvideListDeleteModelFactory(module, modelProvider);
  }

  /** Proxies {@link ListDeleteModule#provideListDeleteModel(ListDeleteModel)}. */
  public static ListDeleteContract.Model proxyProvideListDeleteModel(
      ListDeleteModule instance, ListDeleteModel model) {
    // Calls the module directly and omits the null check that get() applies.
    return instance.provideListDeleteModel(model);
  }
}
