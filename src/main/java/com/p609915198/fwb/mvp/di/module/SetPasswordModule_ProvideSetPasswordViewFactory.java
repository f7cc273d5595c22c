/*
 * Dagger factory that returns the set-password view from SetPasswordModule.provideSetPasswordView.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.SetPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetPasswordModule_ProvideSetPasswordViewFactory
    implements Factory<SetPasswordContract.View> {
  private final SetPasswordModule module;

  public SetPasswordModule_ProvideSetPasswordViewFactory(SetPasswordModule module) {
    this.module = module;
  }

  /**
   * Delegates to the module on each call and throws NullPointerException if the returned view is
   * null.
   */
  @Override
  public SetPasswordContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSetPasswordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetPasswordContract.View> create(SetPasswordModule module) {
    return new SetPasswordModule_ProvideSetPasswordViewFactory(module);
  }

  /**
   * Same delegation without the null check.
   */
  public static SetPasswordContract.View proxyProvideSetPasswordView(SetPasswordModule instance) {
    return instance.provideSetPasswordView();
  }
}
