/*
 * Generic injector for a FloatViewBaseFragment with presenter type P. It keeps one presenter
 * provider and, on each injectMembers call, sets the fragment's presenter through the base
 * fragment injector, not the activity one.
 */
package com.p609915198.fwb.mvp.ui;

import com.p609915198.basemodule.base.BaseFragment_MembersInjector;
import com.p609915198.basemodule.base.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FloatViewBaseFragment_MembersInjector<P extends IPresenter> implements MembersInjector<FloatViewBaseFragment<P>> {

    private final Provider<P> mPresenterProvider;

    public FloatViewBaseFragment_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends IPresenter> MembersInjector<FloatViewBaseFragment<P>> create(Provider<P> mPresenterProvider) {
        return new FloatViewBaseFragment_MembersInjector<>(mPresenterProvider);
    }

    @Override
    public void injectMembers(FloatViewBaseFragment<P> instance) {
        // A null fragment throws before the provider is asked for a presenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fragment's only injected field is the presenter, set through the base fragment
        // injector.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

}
