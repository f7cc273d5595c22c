/*
 * Creates QualityModel objects. get() builds a new model, then uses the stored members injector to
 * set mApi, so both lookup methods can reach the Api once the object is returned.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class QualityModel_Factory implements Factory<QualityModel> {
  private final MembersInjector<QualityModel> qualityModelMembersInjector;

  public QualityModel_Factory(MembersInjector<QualityModel> qualityModelMembersInjector) {
    this.qualityModelMembersInjector = qualityModelMembersInjector;
  }

  @Override
  public QualityModel get() {
    QualityModel instance = new QualityModel();
    qualityModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<QualityModel> create(
      MembersInjector<QualityModel> qualityModelMembersInjector) {
    return new QualityModel_Factory(qualityModelMembersInjector);
  }
}
