/*
 * Supplies SearchResultModel objects: get() creates a new model with the no-argument constructor
 * and passes it to the members injector held since construction before returning it.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchResultModel_Factory implements Factory<SearchResultModel> {
  private final MembersInjector<SearchResultModel> searchResultModelMembersInjector;

  public SearchResultModel_Factory(
      MembersInjector<SearchResultModel> searchResultModelMembersInjector) {
    this.searchResultModelMembersInjector = searchResultModelMembersInjector;
  }

  @Override
  public SearchResultModel get() {
    SearchResultModel instance = new SearchResultModel();
    // The injector writes into an existing object, so it must run after the constructor and before
    // the model is handed out.
    searchResultModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SearchResultModel> create(
      MembersInjector<SearchResultModel> searchResultModelMembersInjector) {
    return new SearchResultModel_Factory(searchResultModelMembersInjector);
  }
}
