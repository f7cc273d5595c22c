/*
 * Dagger Factory that builds a TitleModel on each get() call by running its no-argument
 * constructor and then handing the new object to the stored MembersInjector.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TitleModel_Factory implements Factory<TitleModel> {
  private final MembersInjector<TitleModel> titleModelMembersInjector;

  public TitleModel_Factory(MembersInjector<TitleModel> titleModelMembersInjector) {
    this.titleModelMembersInjector = titleModelMembersInjector;
  }

  @Override
  public TitleModel get() {
    TitleModel instance = new TitleModel();
    // Members are injected only after construction, so injected fields are still unset while the
    // constructor runs.
    titleModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TitleModel> create(MembersInjector<TitleModel> titleModelMembersInjector) {
    return new TitleModel_Factory(titleModelMembersInjector);
  }
}
