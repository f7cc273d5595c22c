/*
 * Generic injector for any FloatViewBaseDaggerActivity whose presenter type P implements
 * IPresenter. It stores one presenter provider and, on each injectMembers call, passes it to the
 * base-activity injector to set the presenter.
 */
package com.p609915198.fwb.mvp.ui;

import com.p609915198.basemodule.base.BaseDaggerActivity_MembersInjector;
import com.p609915198.basemodule.base.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * P is fixed when the injector is built, so it only accepts activities with that same presenter
 * type.
 */
public final class FloatViewBaseDaggerActivity_MembersInjector<P extends IPresenter> implements MembersInjector<FloatViewBaseDaggerActivity<P>> {

    private final Provider<P> mPresenterProvider;

    public FloatViewBaseDaggerActivity_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends IPresenter> MembersInjector<FloatViewBaseDaggerActivity<P>> create(Provider<P> mPresenterProvider) {
        return new FloatViewBaseDaggerActivity_MembersInjector<>(mPresenterProvider);
    }

    @Override
    public void injectMembers(FloatViewBaseDaggerActivity<P> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The only field set here is the presenter, and the base injector sets it.
        BaseDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

}
