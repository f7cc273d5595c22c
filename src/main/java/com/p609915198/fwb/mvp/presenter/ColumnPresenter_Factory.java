/*
 * Builds ColumnPresenter instances for Dagger. get() constructs the presenter from the model and
 * root view providers. It then passes the presenter to the MembersInjector supplied at creation
 * for field injection. create only wraps the three dependencies in a new factory.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.ColumnContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ColumnPresenter_Factory implements Factory<ColumnPresenter> {
  private final MembersInjector<ColumnPresenter> columnPresenterMembersInjector;

  private final Provider<ColumnContract.Model> modelProvider;

  private final Provider<ColumnContract.View> rootViewProvider;

  public ColumnPresenter_Factory(
      MembersInjector<ColumnPresenter> columnPresenterMembersInjector,
      Provider<ColumnContract.Model> modelProvider,
      Provider<ColumnContract.View> rootViewProvider) {
    this.columnPresenterMembersInjector = columnPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ColumnPresenter get() {
    ColumnPresenter instance = new ColumnPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection must follow construction because the injector writes into an existing object; the
    // presenter is returned only after both steps finish.
    columnPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ColumnPresenter> create(
      MembersInjector<ColumnPresenter> columnPresenterMembersInjector,
      Provider<ColumnContract.Model> modelProvider,
      Provider<ColumnContract.View> rootViewProvider) {
    return new ColumnPresenter_Factory(
        columnPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
