/*
 * Builds ClassifyPresenter instances for Dagger. get() pulls a model, a root view and an Api from
 * three providers and passes them to the constructor. It then hands the new object to a
 * MembersInjector for field injection. The static create only wraps the four dependencies in a new
 * factory, so each get() call yields a fresh presenter.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.ClassifyContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClassifyPresenter_Factory implements Factory<ClassifyPresenter> {
  private final MembersInjector<ClassifyPresenter> classifyPresenterMembersInjector;

  private final Provider<ClassifyContract.Model> modelProvider;

  private final Provider<ClassifyContract.View> rootViewProvider;

  private final Provider<Api> apiProvider;

  public ClassifyPresenter_Factory(
      MembersInjector<ClassifyPresenter> classifyPresenterMembersInjector,
      Provider<ClassifyContract.Model> modelProvider,
      Provider<ClassifyContract.View> rootViewProvider,
      Provider<Api> apiProvider) {
    this.classifyPresenterMembersInjector = classifyPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * The constructor runs before injectMembers, so the fields the injector sets are in place only
   * once get() returns; a presenter built elsewhere with plain new has none of them.
   */
  @Override
  public ClassifyPresenter get() {
    ClassifyPresenter instance = new ClassifyPresenter(modelProvider.get(), rootViewProvider.get(), apiProvider.get());
    classifyPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClassifyPresenter> create(
      MembersInjector<ClassifyPresenter> classifyPresenterMembersInjector,
      Provider<ClassifyContract.Model> modelProvider,
      Provider<ClassifyContract.View> rootViewProvider,
      Provider<Api> apiProvider) {
    return new ClassifyPresenter_Factory(
        classifyPresenterMembersInjector, modelProvider, rootViewProvider, apiProvider);
  }
}
