/*
 * Dagger factory for AboutUsModel: get() builds a fresh instance with the no-argument constructor
 * and passes it through the stored members injector before returning it, so repeated calls never
 * share an object.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AboutUsModel_Factory implements Factory<AboutUsModel> {
  private final MembersInjector<AboutUsModel> aboutUsModelMembersInjector;

  public AboutUsModel_Factory(MembersInjector<AboutUsModel> aboutUsModelMembersInjector) {
    this.aboutUsModelMembersInjector = aboutUsModelMembersInjector;
  }

  @Override
  public AboutUsModel get() {
    AboutUsModel instance = new AboutUsModel();
    // Runs only after construction, so no injected field is available inside the constructor.
    aboutUsModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AboutUsModel> create(MembersInjector<AboutUsModel> aboutUsModelMembersInjector) {
    return new AboutUsModel_Factory(aboutUsModelMembersInjector);
  }
}
