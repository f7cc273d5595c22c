/*
 * Dagger Factory returning the GeneralSettingsContract.View stored in a GeneralSettingsModule. get
 * delegates to the module on each call and throws NullPointerException if it holds null. create is
 * the way to build this factory.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.GeneralSettingsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeneralSettingsModule_ProvideGeneralSettingsViewFactory
    implements Factory<GeneralSettingsContract.View> {
  private final GeneralSettingsModule module;

  public GeneralSettingsModule_ProvideGeneralSettingsViewFactory(GeneralSettingsModule module) {
    this.module = module;
  }

  @Override
  public GeneralSettingsContract.View get() {
    return Preconditions.checkNotNull(
        module.provideGeneralSettingsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GeneralSettingsContract.View> create(GeneralSettingsModule module) {
    return new GeneralSettingsModule_ProvideGeneralSettingsViewFactory(module);
  }

  /**
   * Calls the module directly and returns the stored view, including null, since no check is
   * applied.
   */
  public static GeneralSettingsContract.View proxyProvideGeneralSettingsView(
      GeneralSettingsModule instance) {
    return instance.provideGeneralSettingsView();
  }
}
