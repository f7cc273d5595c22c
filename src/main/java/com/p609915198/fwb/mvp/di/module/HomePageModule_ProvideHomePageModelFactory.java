/*
 * Dagger Factory for HomePageContract.Model. get asks the injected provider for a HomePageModel,
 * passes it through the module's provide method, and throws NullPointerException with the given
 * message if that returns null.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.HomePageContract;
import com.p609915198.fwb.mvp.model.HomePageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePageModule_ProvideHomePageModelFactory
    implements Factory<HomePageContract.Model> {
  private final HomePageModule module;

  /**
   * Supplies the concrete model. It is called on each get, so instance reuse depends on the
   * provider's scoping.
   */
  private final Provider<HomePageModel> modelProvider;

  public HomePageModule_ProvideHomePageModelFactory(
      HomePageModule module, Provider<HomePageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomePageContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideHomePageModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomePageContract.Model> create(
      HomePageModule module, Provider<HomePageModel> modelProvider) {
    return new HomePageModule_ProvideHomePageModelFactory(module, modelProvider);
  }

  /**
   * Calls the module with a caller-supplied model, skipping the provider and the null check.
   */
  public static HomePageContract.Model proxyProvideHomePageModel(
      HomePageModule instance, HomePageModel model) {
    return instance.provideHomePageModel(model);
  }
}
