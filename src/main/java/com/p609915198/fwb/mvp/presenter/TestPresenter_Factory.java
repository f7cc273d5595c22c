/*
 * Implements Dagger's Factory for TestPresenter. get builds the presenter from the model and view
 * providers, then runs the members injector on it. create wraps the same three dependencies in a
 * new factory without building anything.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.TestContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TestPresenter_Factory implements Factory<TestPresenter> {
  /**
   * Applied to every instance this factory creates, after its constructor.
   */
  private final MembersInjector<TestPresenter> testPresenterMembersInjector;
  private final Provider<TestContract.Model> modelProvider;
  private final Provider<TestContract.View> rootViewProvider;

  public TestPresenter_Factory(
      MembersInjector<TestPresenter> testPresenterMembersInjector,
      Provider<TestContract.Model> modelProvider,
      Provider<TestContract.View> rootViewProvider) {
    this.testPresenterMembersInjector = testPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TestPresenter get() {
    // Each call asks both providers again and returns a new presenter; no instance is cached.
    TestPresenter instance = new TestPresenter(modelProvider.get(), rootViewProvider.get());
    // Runs after construction, since it works on the finished instance.
    testPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TestPresenter> create(
      MembersInjector<TestPresenter> testPresenterMembersInjector,
      Provider<TestContract.Model> modelProvider,
      Provider<TestContract.View> rootViewProvider) {
    // Stores the dependencies only; presenters are made later, on get.
    return new TestPresenter_Factory(testPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
