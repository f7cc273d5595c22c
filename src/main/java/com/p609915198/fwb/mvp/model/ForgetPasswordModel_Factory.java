/*
 * Produces ForgetPasswordModel instances. get calls the empty constructor, then passes the object
 * to the stored MembersInjector, which assigns mApi, before returning it. Without that step, send
 * would dereference a null Api. Every call creates a new model. create is a static wrapper around
 * the constructor.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ForgetPasswordModel_Factory implements Factory<ForgetPasswordModel> {
  private final MembersInjector<ForgetPasswordModel> forgetPasswordModelMembersInjector;

  public ForgetPasswordModel_Factory(
      MembersInjector<ForgetPasswordModel> forgetPasswordModelMembersInjector) {
    this.forgetPasswordModelMembersInjector = forgetPasswordModelMembersInjector;
  }

  @Override
  public ForgetPasswordModel get() {
    ForgetPasswordModel instance = new ForgetPasswordModel();
    forgetPasswordModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ForgetPasswordModel> create(
      MembersInjector<ForgetPasswordModel> forgetPasswordModelMembersInjector) {
    return new ForgetPasswordModel_Factory(forgetPasswordModelMembersInjector);
  }
}
