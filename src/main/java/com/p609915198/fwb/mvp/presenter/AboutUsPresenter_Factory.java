/*
 * Dagger Factory for AboutUsPresenter. Each get() asks the model and view providers for one value
 * apiece and passes them to the presenter's constructor. It then runs the MembersInjector over the
 * new instance before returning it. The three collaborators are fixed when the factory is built,
 * either directly or through create, which only forwards them.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.AboutUsContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AboutUsPresenter_Factory implements Factory<AboutUsPresenter> {
  private final MembersInjector<AboutUsPresenter> aboutUsPresenterMembersInjector;

  private final Provider<AboutUsContract.Model> modelProvider;

  private final Provider<AboutUsContract.View> rootViewProvider;

  public AboutUsPresenter_Factory(
      MembersInjector<AboutUsPresenter> aboutUsPresenterMembersInjector,
      Provider<AboutUsContract.Model> modelProvider,
      Provider<AboutUsContract.View> rootViewProvider) {
    this.aboutUsPresenterMembersInjector = aboutUsPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AboutUsPresenter get() {
    // The providers are queried on every call, so each get() yields a new presenter; Java
    // evaluates the arguments left to right, so the model is fetched before the view.
    AboutUsPresenter instance = new AboutUsPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection runs after the constructor, so injected fields are not yet set inside the
    // constructor body.
    aboutUsPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AboutUsPresenter> create(
      MembersInjector<AboutUsPresenter> aboutUsPresenterMembersInjector,
      Provider<AboutUsContract.Model> modelProvider,
      Provider<AboutUsContract.View> rootViewProvider) {
    return new AboutUsPresenter_Factory(
        aboutUsPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
