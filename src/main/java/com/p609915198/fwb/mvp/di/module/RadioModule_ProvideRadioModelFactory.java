/*
 * Provides RadioContract.Model. get() fetches a RadioModel from modelProvider, feeds it through
 * RadioModule.provideRadioModel and checks the result against null before returning it, throwing
 * NullPointerException on null. create pairs a module with a provider. The static proxy calls the
 * module method directly when a RadioModel is already at hand.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.RadioContract;
import com.p609915198.fwb.mvp.model.RadioModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RadioModule_ProvideRadioModelFactory implements Factory<RadioContract.Model> {
  private final RadioModule module;

  /**
   * Called once per get(), since the factory holds no cached model itself.
   */
  private final Provider<RadioModel> modelProvider;

  public RadioModule_ProvideRadioModelFactory(RadioModule module,
      Provider<RadioModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RadioContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideRadioModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RadioContract.Model> create(RadioModule module,
      Provider<RadioModel> modelProvider) {
    return new RadioModule_ProvideRadioModelFactory(module, modelProvider);
  }

  /** Proxies {@link RadioModule#provideRadioModel(RadioModel)}. */
  public static RadioContract.Model proxyProvideRadioModel(RadioModule instance,
      RadioModel model) {
    // Skips the null check that get() applies.
    return instance.provideRadioModel(model);
  }
}
