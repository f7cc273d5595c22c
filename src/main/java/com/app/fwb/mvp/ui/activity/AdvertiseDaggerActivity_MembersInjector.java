/*
 * Injects only the presenter into an AdvertiseDaggerActivity, through the base-activity injector.
 * The provider is stored at construction and is asked for a presenter on each injectMembers call.
 */
package com.app.fwb.mvp.ui.activity;

import com.p609915198.basemodule.base.BaseDaggerActivity_MembersInjector;
import com.p609915198.fwb.mvp.presenter.AdvertisePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvertiseDaggerActivity_MembersInjector implements MembersInjector<AdvertiseDaggerActivity> {
    private final Provider<AdvertisePresenter> mPresenterProvider;

    public AdvertiseDaggerActivity_MembersInjector(Provider<AdvertisePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AdvertiseDaggerActivity> create(Provider<AdvertisePresenter> mPresenterProvider) {
        return new com.app.fwb.mvp.ui.activity.AdvertiseDaggerActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AdvertiseDaggerActivity instance) {
        // Rejects a null target before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter is the only field this activity gets by injection.
        BaseDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

}
