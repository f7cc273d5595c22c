/*
 * Builds ClassifyDetailPresenter for Dagger. get() takes a model and a root view from the stored
 * providers, constructs the presenter with them, and then runs the members injector so any
 * injectable fields are filled. The providers are consulted on each get() call, so sharing of the
 * model or view depends on their bindings. create is a static shortcut that forwards all three
 * arguments to the constructor.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.ClassifyDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClassifyDetailPresenter_Factory implements Factory<ClassifyDetailPresenter> {
  private final MembersInjector<ClassifyDetailPresenter> classifyDetailPresenterMembersInjector;

  private final Provider<ClassifyDetailContract.Model> modelProvider;

  private final Provider<ClassifyDetailContract.View> rootViewProvider;

  public ClassifyDetailPresenter_Factory(
      MembersInjector<ClassifyDetailPresenter> classifyDetailPresenterMembersInjector,
      Provider<ClassifyDetailContract.Model> modelProvider,
      Provider<ClassifyDetailContract.View> rootViewProvider) {
    this.classifyDetailPresenterMembersInjector = classifyDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ClassifyDetailPresenter get() {
    ClassifyDetailPresenter instance = new ClassifyDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection happens only after the constructor has returned, so the constructor must not
    // use injected members.
    classifyDetailPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClassifyDetailPresenter> create(
      MembersInjector<ClassifyDetailPresenter> classifyDetailPresenterMembersInjector,
      Provider<ClassifyDetailContract.Model> modelProvider,
      Provider<ClassifyDetailContract.View> rootViewProvider) {
    return new ClassifyDetailPresenter_Factory(
        classifyDetailPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
