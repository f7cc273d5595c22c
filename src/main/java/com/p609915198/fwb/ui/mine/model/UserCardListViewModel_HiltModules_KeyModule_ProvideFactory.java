/*
 * Gives Dagger the UserCardListViewModel key as a Factory<String>; get(), provide() and create()
 * all lead to KeyModule.provide() through one null-checked path and one shared instance.
 */
package com.p609915198.fwb.ui.mine.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Implementing Factory lets this be passed wherever a javax.inject.Provider<String> is expected.
 */
public final class UserCardListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserCardListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserCardListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserCardListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserCardListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
