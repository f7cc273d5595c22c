/*
 * Produces DowloadAllBuyModel instances for the injector. get builds a new object with the
 * no-argument constructor, then runs the stored MembersInjector on it, so field injection is
 * complete before it is returned.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DowloadAllBuyModel_Factory implements Factory<DowloadAllBuyModel> {
  private final MembersInjector<DowloadAllBuyModel> dowloadAllBuyModelMembersInjector;

  public DowloadAllBuyModel_Factory(
      MembersInjector<DowloadAllBuyModel> dowloadAllBuyModelMembersInjector) {
    this.dowloadAllBuyModelMembersInjector = dowloadAllBuyModelMembersInjector;
  }

  @Override
  public DowloadAllBuyModel get() {
    DowloadAllBuyModel instance = new DowloadAllBuyModel();
    // Injection must run before the return. Skipping it would hand out a model whose injected
    // fields are still unset.
    dowloadAllBuyModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DowloadAllBuyModel> create(
      MembersInjector<DowloadAllBuyModel> dowloadAllBuyModelMembersInjector) {
    return new DowloadAllBuyModel_Factory(dowloadAllBuyModelMembersInjector);
  }
}
