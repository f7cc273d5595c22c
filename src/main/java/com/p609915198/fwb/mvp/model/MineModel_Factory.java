/*
 * Supplies MineModel objects to the dependency graph; get() creates a fresh model each call and
 * runs the stored members injector on it before returning it.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MineModel_Factory implements Factory<MineModel> {
  private final MembersInjector<MineModel> mineModelMembersInjector;

  public MineModel_Factory(MembersInjector<MineModel> mineModelMembersInjector) {
    this.mineModelMembersInjector = mineModelMembersInjector;
  }

  @Override
  public MineModel get() {
    MineModel instance = new MineModel();
    mineModelMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Same result as the constructor; it exists as a static entry point.
   */
  public static Factory<MineModel> create(MembersInjector<MineModel> mineModelMembersInjector) {
    return new MineModel_Factory(mineModelMembersInjector);
  }
}
