/*
 * Dagger factory for QualityPresenter. Each get() call takes the model and view from their
 * providers, calls the constructor with them, then runs the members injector on the new object
 * before returning it. The static create method is a shortcut for the constructor.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.QualityContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QualityPresenter_Factory implements Factory<QualityPresenter> {
  private final MembersInjector<QualityPresenter> qualityPresenterMembersInjector;

  private final Provider<QualityContract.Model> modelProvider;

  private final Provider<QualityContract.View> rootViewProvider;

  public QualityPresenter_Factory(
      MembersInjector<QualityPresenter> qualityPresenterMembersInjector,
      Provider<QualityContract.Model> modelProvider,
      Provider<QualityContract.View> rootViewProvider) {
    this.qualityPresenterMembersInjector = qualityPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public QualityPresenter get() {
    // Construction comes before injection, so field-injected members such as mApi are still null
    // while the constructor runs.
    QualityPresenter instance = new QualityPresenter(modelProvider.get(), rootViewProvider.get());
    qualityPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Only stores the three arguments; nothing is resolved until get() is called.
   */
  public static Factory<QualityPresenter> create(
      MembersInjector<QualityPresenter> qualityPresenterMembersInjector,
      Provider<QualityContract.Model> modelProvider,
      Provider<QualityContract.View> rootViewProvider) {
    return new QualityPresenter_Factory(
        qualityPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
