/*
 * Sets the injected fields of an AboutUsDaggerActivity from two Dagger providers. The providers
 * are stored when the injector is built and are queried only inside injectMembers, so each
 * injection asks them afresh. The presenter is set through the shared base-activity injector, and
 * the Api is written straight into the activity's field.
 */
package com.app.fwb.mvp.ui.activity;

import com.p609915198.basemodule.base.BaseDaggerActivity_MembersInjector;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.presenter.AboutUsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsDaggerActivity_MembersInjector implements MembersInjector<AboutUsDaggerActivity> {
    private final Provider<AboutUsPresenter> mPresenterProvider;

    private final Provider<Api> mApiProvider;

    public AboutUsDaggerActivity_MembersInjector(Provider<AboutUsPresenter> mPresenterProvider, Provider<Api> mApiProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mApiProvider = mApiProvider;
    }

    public static MembersInjector<AboutUsDaggerActivity> create(Provider<AboutUsPresenter> mPresenterProvider, Provider<Api> mApiProvider) {
        return new com.app.fwb.mvp.ui.activity.AboutUsDaggerActivity_MembersInjector(mPresenterProvider, mApiProvider);
    }

    @Override
    public void injectMembers(AboutUsDaggerActivity instance) {
        // A null activity is rejected before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        // The Api is assigned after the presenter, so it is not yet set while the base injector
        // runs.
        instance.mApi = mApiProvider.get();
    }

}
