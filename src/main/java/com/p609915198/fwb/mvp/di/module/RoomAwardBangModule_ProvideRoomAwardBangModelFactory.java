/*
 * Yields RoomAwardBangContract.Model for injection. get() asks modelProvider for a
 * RoomAwardBangModel, hands it to RoomAwardBangModule.provideRoomAwardBangModel, and throws
 * NullPointerException with a fixed message if the module returns null. The provider is resolved
 * before the module is called, so a failure while building the model comes first. create builds
 * the factory, and the static proxy calls the module method with a caller-supplied model and no
 * check.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.RoomAwardBangContract;
import com.p609915198.fwb.mvp.model.RoomAwardBangModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomAwardBangModule_ProvideRoomAwardBangModelFactory implements Factory<RoomAwardBangContract.Model> {
  private final RoomAwardBangModule module;

  /**
   * Consulted on each get() call, because the factory keeps no model between calls.
   */
  private final Provider<RoomAwardBangModel> modelProvider;

  public RoomAwardBangModule_ProvideRoomAwardBangModelFactory(RoomAwardBangModule module,
      Provider<RoomAwardBangModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RoomAwardBangContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideRoomAwardBangModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RoomAwardBangContract.Model> create(RoomAwardBangModule module,
      Provider<RoomAwardBangModel> modelProvider) {
    return new RoomAwardBangModule_ProvideRoomAwardBangModelFactory(module, modelProvider);
  }

  /** Proxies {@link RoomAwardBangModule#provideRoomAwardBangModel(RoomAwardBangModel)}. */
  public static RoomAwardBangContract.Model proxyProvideRoomAwardBangModel(
      RoomAwardBangModule instance, RoomAwardBangModel model) {
    // Returns the module's result unchecked, so null passes through here where get() would throw.
    return instance.provideRoomAwardBangModel(model);
  }
}
