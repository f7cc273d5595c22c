/*
 * Dagger Factory for AnchorDetailPresenter. Each get() asks the model and root view providers for
 * one value apiece and passes them to the presenter's constructor. It then runs the
 * MembersInjector over the new instance before returning it. The presenter's adapter is not
 * supplied here; the presenter builds it itself once its init request answers. create only
 * forwards the three collaborators.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.AnchorDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AnchorDetailPresenter_Factory implements Factory<AnchorDetailPresenter> {
  private final MembersInjector<AnchorDetailPresenter> anchorDetailPresenterMembersInjector;

  private final Provider<AnchorDetailContract.Model> modelProvider;

  private final Provider<AnchorDetailContract.View> rootViewProvider;

  public AnchorDetailPresenter_Factory(
      MembersInjector<AnchorDetailPresenter> anchorDetailPresenterMembersInjector,
      Provider<AnchorDetailContract.Model> modelProvider,
      Provider<AnchorDetailContract.View> rootViewProvider) {
    this.anchorDetailPresenterMembersInjector = anchorDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AnchorDetailPresenter get() {
    // Every call builds a separate presenter; the model is fetched before the root view.
    AnchorDetailPresenter instance = new AnchorDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection runs after construction, so injected fields are unset inside the constructor.
    anchorDetailPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AnchorDetailPresenter> create(
      MembersInjector<AnchorDetailPresenter> anchorDetailPresenterMembersInjector,
      Provider<AnchorDetailContract.Model> modelProvider,
      Provider<AnchorDetailContract.View> rootViewProvider) {
    return new AnchorDetailPresenter_Factory(
        anchorDetailPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
