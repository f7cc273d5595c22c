/*
 * Implements Dagger's Factory for SortPresenter. get passes values from the model and view
 * providers to the constructor, then runs the members injector on the new instance and returns it.
 * create wraps the three dependencies in a new factory.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.SortContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SortPresenter_Factory implements Factory<SortPresenter> {
  /**
   * Run on every new presenter, even though the shown presenter declares no injected fields.
   */
  private final MembersInjector<SortPresenter> sortPresenterMembersInjector;
  private final Provider<SortContract.Model> modelProvider;
  private final Provider<SortContract.View> rootViewProvider;

  public SortPresenter_Factory(
      MembersInjector<SortPresenter> sortPresenterMembersInjector,
      Provider<SortContract.Model> modelProvider,
      Provider<SortContract.View> rootViewProvider) {
    this.sortPresenterMembersInjector = sortPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SortPresenter get() {
    // Both providers are called on each get, so no instance is shared between calls.
    SortPresenter instance = new SortPresenter(modelProvider.get(), rootViewProvider.get());
    // Comes after construction because it works on the finished instance.
    sortPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SortPresenter> create(
      MembersInjector<SortPresenter> sortPresenterMembersInjector,
      Provider<SortContract.Model> modelProvider,
      Provider<SortContract.View> rootViewProvider) {
    // Only stores the dependencies; construction waits until get.
    return new SortPresenter_Factory(sortPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
