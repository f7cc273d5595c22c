/*
 * Produces the UserInfoContract.Model binding in two steps on each get(): obtain a UserInfoModel
 * from modelProvider, then pass it through UserInfoModule.provideUserInfoModel and return the
 * result under the contract type.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.UserInfoContract;
import com.p609915198.fwb.mvp.model.UserInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInfoModule_ProvideUserInfoModelFactory implements Factory<UserInfoContract.Model> {
  private final UserInfoModule module;

  /**
   * Supplies the concrete model; it is consulted only when get() runs, not at construction.
   */
  private final Provider<UserInfoModel> modelProvider;

  public UserInfoModule_ProvideUserInfoModelFactory(UserInfoModule module,
      Provider<UserInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserInfoContract.Model get() {
    return Preconditions.checkNotNull(module.provideUserInfoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfoContract.Model> create(UserInfoModule module,
      Provider<UserInfoModel> modelProvider) {
    return new UserInfoModule_ProvideUserInfoModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link UserInfoModule#provideUserInfoModel(UserInfoModel)}.
   */
  public static UserInfoContract.Model proxyProvideUserInfoModel(UserInfoModule instance,
      UserInfoModel model) {
    // Returns the module's result as is, with no null check, unlike get().
    return instance.provideUserInfoModel(model);
  }
}
