/*
 * Builds DowloadAllBuyPresenter instances for Dagger, following the same path as the other
 * presenter factories. get() takes a model and a root view from providers and constructs the
 * presenter. It then applies field injection through the MembersInjector passed in. create wraps
 * the three dependencies in a new factory without calling any of them.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.DowloadAllBuyContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DowloadAllBuyPresenter_Factory implements Factory<DowloadAllBuyPresenter> {
  private final MembersInjector<DowloadAllBuyPresenter> dowloadAllBuyPresenterMembersInjector;

  private final Provider<DowloadAllBuyContract.Model> modelProvider;

  private final Provider<DowloadAllBuyContract.View> rootViewProvider;

  public DowloadAllBuyPresenter_Factory(
      MembersInjector<DowloadAllBuyPresenter> dowloadAllBuyPresenterMembersInjector,
      Provider<DowloadAllBuyContract.Model> modelProvider,
      Provider<DowloadAllBuyContract.View> rootViewProvider) {
    this.dowloadAllBuyPresenterMembersInjector = dowloadAllBuyPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DowloadAllBuyPresenter get() {
    // No provider is queried until get() is called, so building the factory through create or the
    // constructor only stores the three references.
    DowloadAllBuyPresenter instance = new DowloadAllBuyPresenter(modelProvider.get(), rootViewProvider.get());
    dowloadAllBuyPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DowloadAllBuyPresenter> create(
      MembersInjector<DowloadAllBuyPresenter> dowloadAllBuyPresenterMembersInjector,
      Provider<DowloadAllBuyContract.Model> modelProvider,
      Provider<DowloadAllBuyContract.View> rootViewProvider) {
    return new DowloadAllBuyPresenter_Factory(
        dowloadAllBuyPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
