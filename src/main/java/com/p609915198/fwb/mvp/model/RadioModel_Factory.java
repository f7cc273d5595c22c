/*
 * Provides RadioModel objects. The factory stores the members injector given to create(). Each
 * get() call builds a new model, injects its fields and returns it.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RadioModel_Factory implements Factory<RadioModel> {
  private final MembersInjector<RadioModel> radioModelMembersInjector;

  public RadioModel_Factory(MembersInjector<RadioModel> radioModelMembersInjector) {
    this.radioModelMembersInjector = radioModelMembersInjector;
  }

  @Override
  public RadioModel get() {
    RadioModel instance = new RadioModel();
    radioModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RadioModel> create(MembersInjector<RadioModel> radioModelMembersInjector) {
    return new RadioModel_Factory(radioModelMembersInjector);
  }
}
