/*
 * Supplies RegisterModel objects: get() calls the no-argument constructor, then lets the stored
 * injector set mApi, so send can be called on the result straight away.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RegisterModel_Factory implements Factory<RegisterModel> {
  private final MembersInjector<RegisterModel> registerModelMembersInjector;

  public RegisterModel_Factory(MembersInjector<RegisterModel> registerModelMembersInjector) {
    this.registerModelMembersInjector = registerModelMembersInjector;
  }

  @Override
  public RegisterModel get() {
    RegisterModel instance = new RegisterModel();
    // Until this line runs, mApi is null and any call to send would throw NullPointerException.
    registerModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RegisterModel> create(
      MembersInjector<RegisterModel> registerModelMembersInjector) {
    return new RegisterModel_Factory(registerModelMembersInjector);
  }
}
