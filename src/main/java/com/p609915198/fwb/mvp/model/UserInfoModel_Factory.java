/*
 * Dagger Factory that builds a UserInfoModel on each get() call by running its no-argument
 * constructor and then passing the new object to the stored MembersInjector.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserInfoModel_Factory implements Factory<UserInfoModel> {
  private final MembersInjector<UserInfoModel> userInfoModelMembersInjector;

  public UserInfoModel_Factory(MembersInjector<UserInfoModel> userInfoModelMembersInjector) {
    this.userInfoModelMembersInjector = userInfoModelMembersInjector;
  }

  @Override
  public UserInfoModel get() {
    UserInfoModel instance = new UserInfoModel();
    // Injection follows construction, so any field the injector fills is still unset while the
    // constructor body runs.
    userInfoModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserInfoModel> create(MembersInjector<UserInfoModel> userInfoModelMembersInjector) {
    return new UserInfoModel_Factory(userInfoModelMembersInjector);
  }
}
