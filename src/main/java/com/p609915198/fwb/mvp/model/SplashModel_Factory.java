/*
 * Supplies SplashModel objects: get() constructs a new model with the no-argument constructor and
 * hands it to the stored injector before returning it.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SplashModel_Factory implements Factory<SplashModel> {
  private final MembersInjector<SplashModel> splashModelMembersInjector;

  public SplashModel_Factory(MembersInjector<SplashModel> splashModelMembersInjector) {
    this.splashModelMembersInjector = splashModelMembersInjector;
  }

  @Override
  public SplashModel get() {
    SplashModel instance = new SplashModel();
    // Skipping this would return a model whose @Inject fields still hold null.
    splashModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SplashModel> create(
      MembersInjector<SplashModel> splashModelMembersInjector) {
    return new SplashModel_Factory(splashModelMembersInjector);
  }
}
