/*
 * Builds MySubscribePresenter objects for Dagger on demand. The static create method wraps the
 * three supplied dependencies in a factory. Each get call pulls a model and a view from their
 * providers, passes them to the presenter's constructor, and then hands the finished object to the
 * members injector. The factory keeps no instance of its own, so every get returns a new
 * presenter.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.MySubscribeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MySubscribePresenter_Factory
    implements Factory<MySubscribePresenter> {
  private final MembersInjector<MySubscribePresenter> mySubscribePresenterMembersInjector;
  private final Provider<MySubscribeContract.Model> modelProvider;
  private final Provider<MySubscribeContract.View> rootViewProvider;

  public MySubscribePresenter_Factory(
      MembersInjector<MySubscribePresenter> mySubscribePresenterMembersInjector, 
      Provider<MySubscribeContract.Model> modelProvider, 
      Provider<MySubscribeContract.View> rootViewProvider) {
    this.mySubscribePresenterMembersInjector = mySubscribePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MySubscribePresenter get() {
    // The model comes before the view to match the constructor's parameter order, and both
    // providers are asked afresh on each call.
    MySubscribePresenter instance = new MySubscribePresenter(modelProvider.get(), rootViewProvider.get());
    mySubscribePresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MySubscribePresenter> create(
      MembersInjector<MySubscribePresenter> mySubscribePresenterMembersInjector, 
      Provider<MySubscribeContract.Model> modelProvider, 
      Provider<MySubscribeContract.View> rootViewProvider) {
    return new MySubscribePresenter_Factory(
        mySubscribePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
