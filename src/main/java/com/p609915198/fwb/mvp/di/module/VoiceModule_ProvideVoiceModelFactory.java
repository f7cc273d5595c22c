/*
 * Supplies VoiceContract.Model by pulling a VoiceModel from modelProvider on every get() call and
 * passing it through VoiceModule.provideVoiceModel, which hands it back under the contract type;
 * no instance is kept here.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.VoiceContract;
import com.p609915198.fwb.mvp.model.VoiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VoiceModule_ProvideVoiceModelFactory implements Factory<VoiceContract.Model> {
  private final VoiceModule module;

  private final Provider<VoiceModel> modelProvider;

  public VoiceModule_ProvideVoiceModelFactory(VoiceModule module,
      Provider<VoiceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VoiceContract.Model get() {
    // The provider is queried before the module method, and a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideVoiceModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VoiceContract.Model> create(VoiceModule module,
      Provider<VoiceModel> modelProvider) {
    return new VoiceModule_ProvideVoiceModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link VoiceModule#provideVoiceModel(VoiceModel)}.
   */
  public static VoiceContract.Model proxyProvideVoiceModel(VoiceModule instance,
      VoiceModel model) {
    // Unchecked variant for callers already holding a VoiceModel.
    return instance.provideVoiceModel(model);
  }
}
