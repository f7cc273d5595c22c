/*
 * Supplies SetPasswordModel objects: get() constructs one with the no-argument constructor, then
 * the stored injector sets mApi, so register can be called on the result at once.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SetPasswordModel_Factory implements Factory<SetPasswordModel> {
  private final MembersInjector<SetPasswordModel> setPasswordModelMembersInjector;

  public SetPasswordModel_Factory(
      MembersInjector<SetPasswordModel> setPasswordModelMembersInjector) {
    this.setPasswordModelMembersInjector = setPasswordModelMembersInjector;
  }

  @Override
  public SetPasswordModel get() {
    SetPasswordModel instance = new SetPasswordModel();
    // Until this runs, mApi is null and register would throw NullPointerException.
    setPasswordModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SetPasswordModel> create(
      MembersInjector<SetPasswordModel> setPasswordModelMembersInjector) {
    return new SetPasswordModel_Factory(setPasswordModelMembersInjector);
  }
}
