/*
 * Sets the injected fields of an AlreadyBuyDaggerActivity from five Dagger providers: the
 * presenter, a list adapter, a RecyclerView layout manager, an item decoration and the Api.
 * injectMembers sets the presenter through the base-activity injector and then assigns the other
 * four fields in a fixed order. The static inject methods each set one field from a given
 * provider, so a caller can fill a single field without building this injector.
 */
package com.app.fwb.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.p609915198.basemodule.base.BaseDaggerActivity_MembersInjector;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.presenter.AlreadyBuyPresenter;
import com.app.fwb.mvp.ui.adapter.AlreadyBuyAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlreadyBuyDaggerActivity_MembersInjector implements MembersInjector<AlreadyBuyDaggerActivity> {
    private final Provider<AlreadyBuyPresenter> mPresenterProvider;

    private final Provider<AlreadyBuyAdapter> mAlreadyBuyAdapterProvider;

    private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

    private final Provider<RecyclerView.ItemDecoration> mItemDecorationProvider;

    private final Provider<Api> mApiProvider;

    /**
     * The constructor and create take the providers in the same order as the fields, so swapping
     * two arguments of the same type would mix up the injected objects.
     */
    public AlreadyBuyDaggerActivity_MembersInjector(Provider<AlreadyBuyPresenter> mPresenterProvider, Provider<AlreadyBuyAdapter> mAlreadyBuyAdapterProvider, Provider<RecyclerView.LayoutManager> mLayoutManagerProvider, Provider<RecyclerView.ItemDecoration> mItemDecorationProvider, Provider<Api> mApiProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mAlreadyBuyAdapterProvider = mAlreadyBuyAdapterProvider;
        this.mLayoutManagerProvider = mLayoutManagerProvider;
        this.mItemDecorationProvider = mItemDecorationProvider;
        this.mApiProvider = mApiProvider;
    }

    public static MembersInjector<AlreadyBuyDaggerActivity> create(Provider<AlreadyBuyPresenter> mPresenterProvider, Provider<AlreadyBuyAdapter> mAlreadyBuyAdapterProvider, Provider<RecyclerView.LayoutManager> mLayoutManagerProvider, Provider<RecyclerView.ItemDecoration> mItemDecorationProvider, Provider<Api> mApiProvider) {
        return new com.app.fwb.mvp.ui.activity.AlreadyBuyDaggerActivity_MembersInjector(mPresenterProvider, mAlreadyBuyAdapterProvider, mLayoutManagerProvider, mItemDecorationProvider, mApiProvider);
    }

    @Override
    public void injectMembers(AlreadyBuyDaggerActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each get() is made on every injection, so the activity receives whatever instance each
        // provider's scope yields at that moment.
        BaseDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        instance.mAlreadyBuyAdapter = mAlreadyBuyAdapterProvider.get();
        instance.mLayoutManager = mLayoutManagerProvider.get();
        instance.mItemDecoration = mItemDecorationProvider.get();
        instance.mApi = mApiProvider.get();
    }

    /**
     * Sets only the adapter and leaves the other fields untouched.
     */
    public static void injectMAlreadyBuyAdapter(AlreadyBuyDaggerActivity instance, Provider<AlreadyBuyAdapter> mAlreadyBuyAdapterProvider) {
        instance.mAlreadyBuyAdapter = mAlreadyBuyAdapterProvider.get();
    }

    /**
     * Sets only the layout manager from the given provider.
     */
    public static void injectMLayoutManager(AlreadyBuyDaggerActivity instance, Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
        instance.mLayoutManager = mLayoutManagerProvider.get();
    }

    /**
     * Sets only the item decoration from the given provider.
     */
    public static void injectMItemDecoration(AlreadyBuyDaggerActivity instance, Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
        instance.mItemDecoration = mItemDecorationProvider.get();
    }

    /**
     * Sets only the Api; like the other static methods, it has no null check on instance.
     */
    public static void injectMApi(AlreadyBuyDaggerActivity instance, Provider<Api> mApiProvider) {
        instance.mApi = mApiProvider.get();
    }

}
