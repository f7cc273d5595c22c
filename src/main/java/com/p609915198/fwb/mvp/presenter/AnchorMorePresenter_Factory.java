/*
 * Builds AnchorMorePresenter instances for Dagger. get() asks the model and root-view providers
 * for fresh values, passes them to the presenter's constructor and then runs the members injector
 * on the new object. The providers are queried on every get() call, so whether the same model or
 * view comes back depends on how they are bound. create is a static shortcut to the constructor
 * with the same three arguments.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.AnchorMoreContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AnchorMorePresenter_Factory implements Factory<AnchorMorePresenter> {
  private final MembersInjector<AnchorMorePresenter> anchorMorePresenterMembersInjector;

  private final Provider<AnchorMoreContract.Model> modelProvider;

  private final Provider<AnchorMoreContract.View> rootViewProvider;

  public AnchorMorePresenter_Factory(
      MembersInjector<AnchorMorePresenter> anchorMorePresenterMembersInjector,
      Provider<AnchorMoreContract.Model> modelProvider,
      Provider<AnchorMoreContract.View> rootViewProvider) {
    this.anchorMorePresenterMembersInjector = anchorMorePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AnchorMorePresenter get() {
    AnchorMorePresenter instance = new AnchorMorePresenter(modelProvider.get(), rootViewProvider.get());
    // Members are injected only after the constructor returns, so constructor code must not rely
    // on injected fields.
    anchorMorePresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AnchorMorePresenter> create(
      MembersInjector<AnchorMorePresenter> anchorMorePresenterMembersInjector,
      Provider<AnchorMoreContract.Model> modelProvider,
      Provider<AnchorMoreContract.View> rootViewProvider) {
    return new AnchorMorePresenter_Factory(
        anchorMorePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
