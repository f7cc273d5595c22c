/*
 * Provides BindPhoneModel to Dagger. The stored members injector is applied to every freshly built
 * model in get(), so each call returns a separate, fully injected instance.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BindPhoneModel_Factory implements Factory<BindPhoneModel> {
  private final MembersInjector<BindPhoneModel> bindPhoneModelMembersInjector;

  public BindPhoneModel_Factory(MembersInjector<BindPhoneModel> bindPhoneModelMembersInjector) {
    this.bindPhoneModelMembersInjector = bindPhoneModelMembersInjector;
  }

  @Override
  public BindPhoneModel get() {
    BindPhoneModel instance = new BindPhoneModel();
    // Applied post-construction because field injection needs an existing object.
    bindPhoneModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BindPhoneModel> create(
      MembersInjector<BindPhoneModel> bindPhoneModelMembersInjector) {
    return new BindPhoneModel_Factory(bindPhoneModelMembersInjector);
  }
}
