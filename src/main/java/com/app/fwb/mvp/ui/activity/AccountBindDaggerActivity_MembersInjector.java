/*
 * Sets the injected fields of an AccountBindDaggerActivity from a presenter provider and an Api
 * provider. The presenter goes through the base-activity injector, and the Api is assigned
 * directly. Nothing is fetched until injectMembers is called, and each call fetches again.
 */
package com.app.fwb.mvp.ui.activity;

import com.p609915198.basemodule.base.BaseDaggerActivity_MembersInjector;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.presenter.AccountBindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountBindDaggerActivity_MembersInjector implements MembersInjector<AccountBindDaggerActivity> {
    private final Provider<AccountBindPresenter> mPresenterProvider;

    private final Provider<Api> mApiProvider;

    public AccountBindDaggerActivity_MembersInjector(Provider<AccountBindPresenter> mPresenterProvider, Provider<Api> mApiProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mApiProvider = mApiProvider;
    }

    public static MembersInjector<AccountBindDaggerActivity> create(Provider<AccountBindPresenter> mPresenterProvider, Provider<Api> mApiProvider) {
        return new com.app.fwb.mvp.ui.activity.AccountBindDaggerActivity_MembersInjector(mPresenterProvider, mApiProvider);
    }

    @Override
    public void injectMembers(AccountBindDaggerActivity instance) {
        // A null target fails fast, before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        // mApi must be visible from this package, because it is assigned here without a setter.
        instance.mApi = mApiProvider.get();
    }

}
