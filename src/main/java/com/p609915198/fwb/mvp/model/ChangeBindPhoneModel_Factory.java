/*
 * Supplies ChangeBindPhoneModel to Dagger by calling its no-argument constructor and then the held
 * members injector, once per get(). The injector is fixed when the factory is built via the
 * constructor or create(), and no instance is reused between calls.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChangeBindPhoneModel_Factory implements Factory<ChangeBindPhoneModel> {
  private final MembersInjector<ChangeBindPhoneModel> changeBindPhoneModelMembersInjector;

  public ChangeBindPhoneModel_Factory(
      MembersInjector<ChangeBindPhoneModel> changeBindPhoneModelMembersInjector) {
    this.changeBindPhoneModelMembersInjector = changeBindPhoneModelMembersInjector;
  }

  @Override
  public ChangeBindPhoneModel get() {
    ChangeBindPhoneModel instance = new ChangeBindPhoneModel();
    changeBindPhoneModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChangeBindPhoneModel> create(
      MembersInjector<ChangeBindPhoneModel> changeBindPhoneModelMembersInjector) {
    return new ChangeBindPhoneModel_Factory(changeBindPhoneModelMembersInjector);
  }
}
