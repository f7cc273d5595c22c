/*
 * Factory Dagger uses for BangModel: each get() creates a model, passes it through the stored
 * members injector, and returns it; nothing is cached here.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BangModel_Factory implements Factory<BangModel> {
  private final MembersInjector<BangModel> bangModelMembersInjector;

  public BangModel_Factory(MembersInjector<BangModel> bangModelMembersInjector) {
    this.bangModelMembersInjector = bangModelMembersInjector;
  }

  @Override
  public BangModel get() {
    BangModel instance = new BangModel();
    // Injection happens after the constructor, before the caller ever sees the object.
    bangModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BangModel> create(MembersInjector<BangModel> bangModelMembersInjector) {
    return new BangModel_Factory(bangModelMembersInjector);
  }
}
