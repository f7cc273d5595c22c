/*
 * Supplies SearchModel objects: get() constructs a new model on each call and hands it to the
 * stored injector, which sets mApi before the model is returned.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchModel_Factory implements Factory<SearchModel> {
  private final MembersInjector<SearchModel> searchModelMembersInjector;

  public SearchModel_Factory(MembersInjector<SearchModel> searchModelMembersInjector) {
    this.searchModelMembersInjector = searchModelMembersInjector;
  }

  @Override
  public SearchModel get() {
    SearchModel instance = new SearchModel();
    // Without this step the returned model's mApi would still be null.
    searchModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SearchModel> create(
      MembersInjector<SearchModel> searchModelMembersInjector) {
    return new SearchModel_Factory(searchModelMembersInjector);
  }
}
