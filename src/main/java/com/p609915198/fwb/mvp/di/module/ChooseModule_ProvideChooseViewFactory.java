/*
 * Returns the view held by a ChooseModule whenever Dagger asks for ChooseContract.View, and
 * refuses null.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.ChooseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseModule_ProvideChooseViewFactory implements Factory<ChooseContract.View> {
  private final ChooseModule module;

  public ChooseModule_ProvideChooseViewFactory(ChooseModule module) {
    this.module = module;
  }

  @Override
  public ChooseContract.View get() {
    // If the module was built with a null view, this throws NullPointerException instead of
    // handing null to the presenter.
    return Preconditions.checkNotNull(
        module.provideChooseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChooseContract.View> create(ChooseModule module) {
    return new ChooseModule_ProvideChooseViewFactory(module);
  }

  /**
   * Calls the module directly, skipping the null check that get() applies.
   */
  public static ChooseContract.View proxyProvideChooseView(ChooseModule instance) {
    return instance.provideChooseView();
  }
}
