/*
 * Supplies GeneralSettingsModel objects to the injector. get creates the model with the
 * no-argument constructor, runs the stored MembersInjector on it so any injected fields are
 * filled, and returns it. Nothing is cached, so repeated calls produce distinct instances. create
 * offers the constructor as a static method.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GeneralSettingsModel_Factory implements Factory<GeneralSettingsModel> {
  private final MembersInjector<GeneralSettingsModel> generalSettingsModelMembersInjector;

  public GeneralSettingsModel_Factory(
      MembersInjector<GeneralSettingsModel> generalSettingsModelMembersInjector) {
    this.generalSettingsModelMembersInjector = generalSettingsModelMembersInjector;
  }

  @Override
  public GeneralSettingsModel get() {
    GeneralSettingsModel instance = new GeneralSettingsModel();
    generalSettingsModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GeneralSettingsModel> create(
      MembersInjector<GeneralSettingsModel> generalSettingsModelMembersInjector) {
    return new GeneralSettingsModel_Factory(generalSettingsModelMembersInjector);
  }
}
