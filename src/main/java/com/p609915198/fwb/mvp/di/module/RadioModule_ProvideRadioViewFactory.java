/*
 * Returns the RadioContract.View stored in a RadioModule. get() calls the module's provider method
 * every time and converts a null view into a NullPointerException. create and the unchecked static
 * proxy reach the same method.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.RadioContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RadioModule_ProvideRadioViewFactory implements Factory<RadioContract.View> {
  private final RadioModule module;

  public RadioModule_ProvideRadioViewFactory(RadioModule module) {
    this.module = module;
  }

  @Override
  public RadioContract.View get() {
    // This check is where a null view passed to the RadioModule constructor first fails.
    return Preconditions.checkNotNull(
        module.provideRadioView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RadioContract.View> create(RadioModule module) {
    return new RadioModule_ProvideRadioViewFactory(module);
  }

  /** Proxies {@link RadioModule#provideRadioView()}. */
  public static RadioContract.View proxyProvideRadioView(RadioModule instance) {
    return instance.provideRadioView();
  }
}
