/*
 * Supplies AboutUsContract.Model to Dagger by taking an AboutUsModel from the held provider and
 * passing it through AboutUsModule.provideAboutUsModel, which decides what is returned.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.AboutUsContract;
import com.p609915198.fwb.mvp.model.AboutUsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutUsModule_ProvideAboutUsModelFactory implements Factory<AboutUsContract.Model> {
  private final AboutUsModule module;

  private final Provider<AboutUsModel> modelProvider;

  public AboutUsModule_ProvideAboutUsModelFactory(AboutUsModule module,
      Provider<AboutUsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AboutUsContract.Model get() {
    // The model provider is asked on every call, so whether callers share one model depends on how
    // that provider is scoped; a null from the module throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideAboutUsModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AboutUsContract.Model> create(AboutUsModule module,
      Provider<AboutUsModel> modelProvider) {
    return new AboutUsModule_ProvideAboutUsModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link AboutUsModule#provideAboutUsModel(AboutUsModel)}.
   */
  public static AboutUsContract.Model proxyProvideAboutUsModel(AboutUsModule instance,
      AboutUsModel model) {
    // Calls the module method with a model the caller already has, skipping both the provider
    // lookup and the null check done in get.
    return instance.provideAboutUsModel(model);
  }
}
