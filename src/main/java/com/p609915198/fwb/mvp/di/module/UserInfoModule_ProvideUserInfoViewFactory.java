/*
 * Exposes the UserInfoContract.View held by a UserInfoModule as a Dagger Factory; each get() reads
 * the view from the module and refuses null, while the static proxy reads it with no check.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.UserInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInfoModule_ProvideUserInfoViewFactory implements Factory<UserInfoContract.View> {
  private final UserInfoModule module;

  public UserInfoModule_ProvideUserInfoViewFactory(UserInfoModule module) {
    this.module = module;
  }

  @Override
  public UserInfoContract.View get() {
    return Preconditions.checkNotNull(module.provideUserInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module; nothing is read from it until get() is called.
   */
  public static Factory<UserInfoContract.View> create(UserInfoModule module) {
    return new UserInfoModule_ProvideUserInfoViewFactory(module);
  }

  /**
   * Proxies {@link UserInfoModule#provideUserInfoView()}.
   */
  public static UserInfoContract.View proxyProvideUserInfoView(UserInfoModule instance) {
    return instance.provideUserInfoView();
  }
}
