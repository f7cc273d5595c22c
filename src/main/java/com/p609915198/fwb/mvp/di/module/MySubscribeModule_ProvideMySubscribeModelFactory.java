/*
 * Dagger Factory for MySubscribeContract.Model. Each get() pulls a MySubscribeModel from
 * modelProvider, hands it to the module's provide method and refuses a null result. create makes a
 * new instance per call, and the static proxy goes straight to the module.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.MySubscribeContract;
import com.p609915198.fwb.mvp.model.MySubscribeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MySubscribeModule_ProvideMySubscribeModelFactory implements Factory<MySubscribeContract.Model> {
  private final MySubscribeModule module;

  private final Provider<MySubscribeModel> modelProvider;

  public MySubscribeModule_ProvideMySubscribeModelFactory(MySubscribeModule module,
      Provider<MySubscribeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MySubscribeContract.Model get() {
    // A null result throws NullPointerException carrying this message at lookup time.
    return Preconditions.checkNotNull(module.provideMySubscribeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MySubscribeContract.Model> create(MySubscribeModule module,
      Provider<MySubscribeModel> modelProvider) {
    return new MySubscribeModule_ProvideMySubscribeModelFactory(module, modelProvider);
  }

  /**
   * This path does no null check; the module's return value goes back unchanged.
   */
  public static MySubscribeContract.Model proxyProvideMySubscribeModel(MySubscribeModule instance,
      MySubscribeModel model) {
    return instance.provideMySubscribeModel(model);
  }
}
