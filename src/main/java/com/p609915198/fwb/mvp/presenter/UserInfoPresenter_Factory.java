/*
 * Implements Dagger's Factory for UserInfoPresenter. get feeds the model and view providers into
 * the constructor, then runs the members injector on the new presenter before returning it. create
 * is a static shortcut for the constructor.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.UserInfoContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  /**
   * Runs on each new presenter, even though the shown presenter declares no injected fields.
   */
  private final MembersInjector<UserInfoPresenter> userInfoPresenterMembersInjector;
  private final Provider<UserInfoContract.Model> modelProvider;
  private final Provider<UserInfoContract.View> rootViewProvider;

  public UserInfoPresenter_Factory(
      MembersInjector<UserInfoPresenter> userInfoPresenterMembersInjector,
      Provider<UserInfoContract.Model> modelProvider,
      Provider<UserInfoContract.View> rootViewProvider) {
    this.userInfoPresenterMembersInjector = userInfoPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public UserInfoPresenter get() {
    // Both providers are called on every get, so no presenter or dependency value is reused here.
    UserInfoPresenter instance = new UserInfoPresenter(modelProvider.get(), rootViewProvider.get());
    // Comes after construction because it needs the built instance.
    userInfoPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserInfoPresenter> create(
      MembersInjector<UserInfoPresenter> userInfoPresenterMembersInjector,
      Provider<UserInfoContract.Model> modelProvider,
      Provider<UserInfoContract.View> rootViewProvider) {
    // Holds the three dependencies for later get calls and does no other work.
    return new UserInfoPresenter_Factory(userInfoPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
