/*
 * Produces HistoryModel instances for the injector. get calls the no-argument constructor, passes
 * the result to the stored MembersInjector so injected fields are set, and then returns it. A new
 * object comes back on every call. create wraps the constructor.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HistoryModel_Factory implements Factory<HistoryModel> {
  private final MembersInjector<HistoryModel> historyModelMembersInjector;

  public HistoryModel_Factory(MembersInjector<HistoryModel> historyModelMembersInjector) {
    this.historyModelMembersInjector = historyModelMembersInjector;
  }

  @Override
  public HistoryModel get() {
    HistoryModel instance = new HistoryModel();
    historyModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HistoryModel> create(
      MembersInjector<HistoryModel> historyModelMembersInjector) {
    return new HistoryModel_Factory(historyModelMembersInjector);
  }
}
