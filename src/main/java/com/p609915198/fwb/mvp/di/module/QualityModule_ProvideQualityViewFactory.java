/*
 * Hands out the QualityContract.View held by a QualityModule. get() asks the module each time and
 * throws NullPointerException with a fixed message when the module holds null.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.QualityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QualityModule_ProvideQualityViewFactory implements Factory<QualityContract.View> {
  private final QualityModule module;

  public QualityModule_ProvideQualityViewFactory(QualityModule module) {
    this.module = module;
  }

  @Override
  public QualityContract.View get() {
    // A module built with a null view passes construction and fails here on the first get().
    return Preconditions.checkNotNull(
        module.provideQualityView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QualityContract.View> create(QualityModule module) {
    return new QualityModule_ProvideQualityViewFactory(module);
  }

  /** Proxies {@link QualityModule#provideQualityView()}. */
  public static QualityContract.View proxyProvideQualityView(QualityModule instance) {
    // Does no null check, so it returns null if the module's view is null.
    return instance.provideQualityView();
  }
}
