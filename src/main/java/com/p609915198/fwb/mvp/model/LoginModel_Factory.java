/*
 * Supplies LoginModel objects to the dependency graph; get() constructs a new model on each call
 * and runs the stored members injector on it before handing it back.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginModel_Factory implements Factory<LoginModel> {
  private final MembersInjector<LoginModel> loginModelMembersInjector;

  public LoginModel_Factory(MembersInjector<LoginModel> loginModelMembersInjector) {
    this.loginModelMembersInjector = loginModelMembersInjector;
  }

  @Override
  public LoginModel get() {
    LoginModel instance = new LoginModel();
    loginModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginModel> create(
      MembersInjector<LoginModel> loginModelMembersInjector) {
    // Wraps the given injector in a new factory, the same as calling the constructor.
    return new LoginModel_Factory(loginModelMembersInjector);
  }
}
