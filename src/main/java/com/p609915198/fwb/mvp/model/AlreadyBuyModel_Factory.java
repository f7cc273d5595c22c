/*
 * Produces AlreadyBuyModel for Dagger in two steps: constructor injection with an Api taken from
 * apiProvider, then member injection through the stored injector. Both collaborators are supplied
 * once and reused by every get(), which still builds a new model each time.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.net.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AlreadyBuyModel_Factory implements Factory<AlreadyBuyModel> {
  private final MembersInjector<AlreadyBuyModel> alreadyBuyModelMembersInjector;

  private final Provider<Api> apiProvider;

  public AlreadyBuyModel_Factory(
      MembersInjector<AlreadyBuyModel> alreadyBuyModelMembersInjector, Provider<Api> apiProvider) {
    this.alreadyBuyModelMembersInjector = alreadyBuyModelMembersInjector;
    this.apiProvider = apiProvider;
  }

  @Override
  public AlreadyBuyModel get() {
    // Asks the provider on every call, so each model receives whatever Api the provider yields at
    // that moment.
    AlreadyBuyModel instance = new AlreadyBuyModel(apiProvider.get());
    alreadyBuyModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AlreadyBuyModel> create(
      MembersInjector<AlreadyBuyModel> alreadyBuyModelMembersInjector, Provider<Api> apiProvider) {
    return new AlreadyBuyModel_Factory(alreadyBuyModelMembersInjector, apiProvider);
  }
}
