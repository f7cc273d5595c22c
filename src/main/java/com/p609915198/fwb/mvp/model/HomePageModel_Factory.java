/*
 * Supplies HomePageModel objects. get makes one with the empty constructor and hands it to the
 * stored MembersInjector, which completes field injection before the model is returned. Each call
 * creates a separate instance. create is a static shortcut for the constructor.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomePageModel_Factory implements Factory<HomePageModel> {
  private final MembersInjector<HomePageModel> homePageModelMembersInjector;

  public HomePageModel_Factory(MembersInjector<HomePageModel> homePageModelMembersInjector) {
    this.homePageModelMembersInjector = homePageModelMembersInjector;
  }

  @Override
  public HomePageModel get() {
    HomePageModel instance = new HomePageModel();
    homePageModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HomePageModel> create(
      MembersInjector<HomePageModel> homePageModelMembersInjector) {
    return new HomePageModel_Factory(homePageModelMembersInjector);
  }
}
