/*
 * Dagger factory for the List<RoomsMoreResponse> binding. It delegates to
 * RoomsMoreModule.provideRoomsMoreResponses and refuses a null list.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.net.response.RoomsMoreResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class RoomsMoreModule_ProvideRoomsMoreResponsesFactory implements Factory<List<RoomsMoreResponse>> {
  private final RoomsMoreModule module;

  public RoomsMoreModule_ProvideRoomsMoreResponsesFactory(RoomsMoreModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here, so each call returns whatever list the module method gives at that
   * moment. A null result throws NullPointerException.
   */
  @Override
  public List<RoomsMoreResponse> get() {
    return Preconditions.checkNotNull(
        module.provideRoomsMoreResponses(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<RoomsMoreResponse>> create(RoomsMoreModule module) {
    return new RoomsMoreModule_ProvideRoomsMoreResponsesFactory(module);
  }

  /**
   * Direct call to the module, without the null check.
   */
  public static List<RoomsMoreResponse> proxyProvideRoomsMoreResponses(RoomsMoreModule instance) {
    return instance.provideRoomsMoreResponses();
  }
}
