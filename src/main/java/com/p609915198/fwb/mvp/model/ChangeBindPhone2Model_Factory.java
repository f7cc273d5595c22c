/*
 * Supplies ChangeBindPhone2Model instances: get() relies on a public no-argument constructor, then
 * runs the members injector given at creation on the new object before returning it. Repeated
 * get() calls each produce their own instance; any sharing comes from scoping applied around this
 * factory.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChangeBindPhone2Model_Factory implements Factory<ChangeBindPhone2Model> {
  private final MembersInjector<ChangeBindPhone2Model> changeBindPhone2ModelMembersInjector;

  public ChangeBindPhone2Model_Factory(
      MembersInjector<ChangeBindPhone2Model> changeBindPhone2ModelMembersInjector) {
    this.changeBindPhone2ModelMembersInjector = changeBindPhone2ModelMembersInjector;
  }

  @Override
  public ChangeBindPhone2Model get() {
    ChangeBindPhone2Model instance = new ChangeBindPhone2Model();
    changeBindPhone2ModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChangeBindPhone2Model> create(
      MembersInjector<ChangeBindPhone2Model> changeBindPhone2ModelMembersInjector) {
    return new ChangeBindPhone2Model_Factory(changeBindPhone2ModelMembersInjector);
  }
}
