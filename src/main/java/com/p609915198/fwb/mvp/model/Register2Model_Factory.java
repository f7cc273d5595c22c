/*
 * Supplies Register2Model objects: get() constructs a new model on every call and runs the stored
 * members injector on it before returning it.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class Register2Model_Factory implements Factory<Register2Model> {
  private final MembersInjector<Register2Model> register2ModelMembersInjector;

  public Register2Model_Factory(MembersInjector<Register2Model> register2ModelMembersInjector) {
    this.register2ModelMembersInjector = register2ModelMembersInjector;
  }

  @Override
  public Register2Model get() {
    Register2Model instance = new Register2Model();
    // Injection has to follow construction, since the injector only writes fields into an object
    // that already exists.
    register2ModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<Register2Model> create(
      MembersInjector<Register2Model> register2ModelMembersInjector) {
    return new Register2Model_Factory(register2ModelMembersInjector);
  }
}
