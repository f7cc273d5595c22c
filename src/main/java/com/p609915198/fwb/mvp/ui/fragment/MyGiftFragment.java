/*
 * Shows the current user's gifts in a list fetched once per initData call. initData finds the
 * RecyclerView in the fragment's root view, then requests gifts for the user id with arguments 0
 * and 100, bound to the fragment's lifecycle. On success it builds a MyGiftAdapter with a vertical
 * divider and a linear layout. mApi comes from the Dagger component built in
 * setupFragmentComponent, so injection must happen before initData.
 */
package com.p609915198.fwb.mvp.ui.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.basemodule.net.ProgressSubscriber;
import com.p609915198.basemodule.net.SubscriberOnNextListener;
import com.p609915198.basemodule.net.response.MyGiftResponse;
import com.p609915198.basemodule.utils.RxUtils;
import com.p609915198.fwb.R;
import com.p609915198.fwb.app.AppConfig;
import com.p609915198.fwb.mvp.contract.MyGiftContract;
import com.p609915198.fwb.mvp.di.component.DaggerMyGiftComponent;
import com.p609915198.fwb.mvp.di.module.MyGiftModule;
import com.p609915198.fwb.mvp.presenter.MyGiftPresenter;
import com.p609915198.fwb.mvp.ui.FloatViewBaseFragment;
import com.app.fwb.mvp.ui.adapter.MyGiftAdapter;

import java.util.List;

import javax.inject.Inject;

public class MyGiftFragment extends FloatViewBaseFragment<MyGiftPresenter> implements MyGiftContract.View {
    RecyclerView rv;

    /**
     * Injected Api, read only by initData.
     */
    @Inject
    Api mApi;

    public static MyGiftFragment newInstance() {
        Bundle args = new Bundle();
        MyGiftFragment fragment = new MyGiftFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(BaseComponent appComponent) {
        DaggerMyGiftComponent.builder()
                .baseComponent(appComponent)
                .myGiftModule(new MyGiftModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        // getView() is null before the fragment's view exists, so initData must run after view
        // creation.
        rv = getView().findViewById(R.id.rv);
        mApi.myGift(AppConfig.getUserId(), 0, 100)
                .compose(RxUtils.bindToLifecycle(this))
                .subscribe(new ProgressSubscriber<List<MyGiftResponse>>(new SubscriberOnNextListener<List<MyGiftResponse>>() {
                    @Override
                    protected void onNext(List<MyGiftResponse> list) {
                        // The adapter, divider and layout manager are all set only here, so the
                        // list stays empty until data arrives, and each success adds another
                        // divider decoration.
                        MyGiftAdapter adapter = new MyGiftAdapter(list);
                        rv.addItemDecoration(new DividerItemDecoration(mActivity,DividerItemDecoration.VERTICAL));
                        rv.setLayoutManager(new LinearLayoutManager(mActivity));
                        rv.setAdapter(adapter);
                    }
                }, mActivity, false));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_my_gift;
    }
}
