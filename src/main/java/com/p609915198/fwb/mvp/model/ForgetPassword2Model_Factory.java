/*
 * Builds ForgetPassword2Model objects for the injector. get creates the model with its no-argument
 * constructor, then calls the stored MembersInjector, which sets mApi. Only then does it return
 * the model, so resetPassword has an Api to call. Each call gives a new instance. create is a
 * static shortcut for the constructor.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ForgetPassword2Model_Factory implements Factory<ForgetPassword2Model> {
  private final MembersInjector<ForgetPassword2Model> forgetPassword2ModelMembersInjector;

  public ForgetPassword2Model_Factory(
      MembersInjector<ForgetPassword2Model> forgetPassword2ModelMembersInjector) {
    this.forgetPassword2ModelMembersInjector = forgetPassword2ModelMembersInjector;
  }

  @Override
  public ForgetPassword2Model get() {
    ForgetPassword2Model instance = new ForgetPassword2Model();
    forgetPassword2ModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ForgetPassword2Model> create(
      MembersInjector<ForgetPassword2Model> forgetPassword2ModelMembersInjector) {
    return new ForgetPassword2Model_Factory(forgetPassword2ModelMembersInjector);
  }
}
